/*
 * A placed gadget entity that acts only on the server and only while its owner is a player. On
 * each tick it checks the entities touching its bounding box, and the first one the owner may harm
 * by area makes it play its shoot animation and call Explosive.perhapsExplode. A successful
 * detonation removes the trap; a failed one leaves it to trigger again on a later tick. The spell
 * id and the impact context are saved together, with the context as Gson JSON, and the context is
 * read back only when the id tag is present.
 */
package com.midadex.artificers.entity;

import com.google.gson.Gson;

import java.util.List;

import mod.azure.azurelib.common.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.common.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.target.EntityRelations;
import net.spell_engine.internals.target.SpellTarget;

/**
 * A placed trap: it stays where it lies and goes off once an entity its owner may harm steps into
 * its box.
 */
public class Trap extends Explosive {
    /**
     * The same key that Explosive's NBT reader looks for, so the id written here is the one it
     * restores.
     */
    private static final String NBT_SPELL_ID = "Spell.ID";
    private static final String NBT_IMPACT_CONTEXT = "Impact.Context";
    /**
     * An instance field, so each trap builds its own one-shot shoot command.
     */
    public AzCommand SHOOT_COMMAND = AzCommand.create("shoot", "animation.trapmodel.shoot", AzPlayBehaviors.PLAY_ONCE);

    public Trap(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    public Trap(class_1299<? extends class_1665> entityType, class_1657 owner, class_1937 world, class_2960 spellId, SpellExecution.ImpactContext context) {
        super(entityType, owner, world, spellId, context);
        // Setting the owner is what lets method_5773 find a player owner; a trap without one never
        // checks its trigger.
        this.method_7432(owner);
    }

    @Override
    public void method_5773() {
        // Client copies, and traps whose owner is missing or not a player, do nothing on their
        // tick.
        if (this.method_37908().method_8608() || !(this.method_24921() instanceof class_1657 player)) {
            return;
        }
        // One entity in the box that the owner may harm with area intent is enough to trigger.
        boolean triggered = this.method_37908().method_8335(this, this.method_5829()).stream()
                .anyMatch(entity -> EntityRelations.actionAllowed(SpellTarget.FocusMode.AREA, SpellTarget.Intent.HARMFUL, player, entity));
        if (triggered) {
            SHOOT_COMMAND.sendForEntity(this);
            // The excluded list is empty, so the triggering entity is hit as well. If the payload
            // fails, the trap stays and sends the animation again on the next triggering tick.
            if (this.perhapsExplode(List.of(), player)) {
                this.method_31472();
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Nothing is written while spellId is null, so such a trap loads back with neither an id
        // nor a context.
        if (spellId != null) {
            nbt.method_10582(NBT_SPELL_ID, spellId.toString());
            nbt.method_10582(NBT_IMPACT_CONTEXT, new Gson().toJson(context));
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10573(NBT_SPELL_ID, 8)) {
            // The context is read only when the id tag exists, matching the write side, which
            // always stores both keys together.
            context = new Gson().fromJson(nbt.method_10558(NBT_IMPACT_CONTEXT), SpellExecution.ImpactContext.class);
        }
    }

    @Override
    protected class_1799 method_57314() {
        // Returns the empty stack as this entity's default item stack.
        return class_1799.field_8037;
    }
}
