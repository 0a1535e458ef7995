/*
 * Registers a custom spell impact under the id artificers:delay_refresh. When the impact fires, it
 * queues a task on the world scheduler for 10 ticks later and returns at once. If by then the hit
 * entity is missing or no longer alive, the task sets the caster's lights_out cooldown to zero,
 * plays a sound at the caster and, when the caster is a player, casts the same spell again.
 */
package com.midadex.artificers.spells;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.event.SpellHandlers;
import net.spell_engine.api.spell.fx.Sound;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.internals.casting.SpellCasterEntity;
import net.spell_engine.internals.target.SpellTarget;
import net.spell_engine.utils.SoundHelper;
import net.spell_engine.utils.WorldScheduler;
import net.spell_power.api.SpellPower;

import org.jetbrains.annotations.Nullable;

public class ArtificersCustomImpacts {
    public static void registerImpacts(){
        // Must run during setup so that spells naming this id find the handler; it binds only this
        // one impact.
        SpellHandlers.registerCustomImpact(class_2960.method_60655("artificers", "delay_refresh"), new DelayRefresh());

    }
    public static class DelayRefresh implements SpellHandlers.CustomImpact {
        @Override
        public SpellHandlers.ImpactResult onSpellImpact(class_6880<Spell> registryEntry, SpellPower.Result result, class_1309 livingEntity, @Nullable class_1297 entity, SpellExecution.ImpactContext impactContext) {


            // After 10 ticks, if the target is gone or dead, reset the lights_out cooldown and recast on the caster
            ((WorldScheduler)livingEntity.method_37908()).schedule(10,()-> {

                // A null entity means the impact had no target entity, so it is treated the same
                // as a target that has since died.
                if (entity==null || !entity.method_5805() || (entity instanceof class_1309 living && living.method_29504())) {
                    ((SpellCasterEntity)livingEntity).getCooldownManager().set(SpellRegistry.from(livingEntity.method_37908()).method_55841(class_2960.method_60655("artificers","lights_out")).get(),0,true);

                    SoundHelper.playSound(livingEntity.method_37908(), livingEntity, new Sound(class_3417.field_17265.method_14833()));
                    if(livingEntity instanceof class_1657 player) {
                        // Only players can cast here, and the spell is released at full strength
                        // with the caster as its single target.
                        SpellExecution.performSpell(livingEntity.method_37908(),player,registryEntry,SpellTarget.SearchResult.of(List.of(livingEntity)), SpellCast.Action.RELEASE,1.0F);
                    }
                }
            }
            );
            // The caster's world scheduler runs the refresh logic later, so this result is
            // returned before the target's fate is known.
            return new SpellHandlers.ImpactResult(true, false);
        }
    }

}
