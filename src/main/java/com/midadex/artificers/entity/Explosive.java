/*
 * Base for gadget entities that carry a payload spell id and an impact context, and apply that
 * spell to entities around them. Subclasses build it with an owner, a spell id and a context, and
 * call perhapsExplode when they trigger. perhapsExplode resolves the id against the world's spell
 * registry on every call, so an unknown id only makes it report that nothing went off. Reading
 * from NBT restores only the spell id here; this class writes nothing to NBT.
 */
package com.midadex.artificers.entity;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.impact.SpellImpacts;
import net.spell_engine.internals.target.EntityRelations;
import net.spell_engine.internals.target.SpellTarget;
import net.spell_engine.utils.SoundHelper;
import net.spell_engine.utils.TargetHelper;

/**
 * A gadget that carries a payload spell and sets it off around itself.
 */
public abstract class Explosive extends class_1665 {
    /**
     * Stays null after the world-only constructor until an NBT read sets it, and a null id makes
     * perhapsExplode return false.
     */
    protected class_2960 spellId;
    /**
     * Passed unchanged to every impact the payload performs.
     */
    protected SpellExecution.ImpactContext context;

    protected Explosive(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The owner is not stored here; Trap passes it on to method_7432 itself.
     */
    protected Explosive(class_1299<? extends class_1665> entityType, class_1657 owner, class_1937 world, class_2960 spellId, SpellExecution.ImpactContext context) {
        super(entityType, world);
        this.spellId = spellId;
        this.context = context;
    }

    public SpellExecution.ImpactContext getImpactContext() {
        return context;
    }

    /**
     * On the server, performs the payload spell's impacts on every entity in its range that the
     * caster may harm, except the excluded ones. Returns whether the payload went off.
     */
    public boolean perhapsExplode(List<class_1297> excluded, class_1657 caster) {
        var world = this.method_37908();
        // The id is looked up each time rather than cached, so a missing registry entry yields
        // null instead of an exception.
        var spell = spellId == null ? null : SpellRegistry.from(world).method_55841(spellId).orElse(null);
        // Both the client side and an unresolved spell report "not exploded", so a caller such as
        // Trap keeps the entity and can try again.
        if (world.method_8608() || spell == null) {
            return false;
        }
        // Candidates are gathered around this entity within the spell's range, using a default
        // Spell.Target.Area. Each one must be absent from excluded and pass the harmful
        // area-relation check against the caster.
        var targets = TargetHelper.targetsFromArea(this, spell.comp_349().range, new Spell.Target.Area(), target ->
                !excluded.contains(target) && EntityRelations.actionAllowed(SpellTarget.FocusMode.AREA, SpellTarget.Intent.HARMFUL, caster, target));
        // Every target gets the spell's full impact list with the stored context. With no targets
        // at all, the sound still plays and true is still returned.
        for (var target : targets) {
            SpellImpacts.performImpacts(world, caster, target, this, spell, spell.comp_349().impacts, getImpactContext());
        }
        SoundHelper.playSound(world, this, spell.comp_349().release.sound);
        return true;
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Type 8 is the NBT string tag, so a missing key or a tag of any other type leaves spellId
        // as it was.
        if (nbt.method_10573("Spell.ID", 8)) {
            spellId = class_2960.method_12829(nbt.method_10558("Spell.ID"));
        }
    }
}
