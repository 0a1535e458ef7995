/*
 * Defines a player-owned projectile entity that registers entity collisions only with targets its
 * owner may harm, and only once it has existed long enough. The spell id and impact context are
 * stored in its own fields and saved to and loaded from NBT as Bomb does, as a string and a Gson
 * JSON string. The entity-hit override has an empty body, so this class adds no handling of its
 * own for a struck entity.
 */
package com.midadex.artificers.entity;

import com.google.gson.Gson;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3856;
import net.minecraft.class_3966;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.target.EntityRelations;
import net.spell_engine.internals.target.SpellTarget;

import org.jetbrains.annotations.Nullable;

public class Mine extends Explosive implements class_3856 {
    private boolean shotprojectile;
    private class_2960 spellId;
    private SpellExecution.ImpactContext context;

    public Mine(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    public Mine(class_1299<? extends class_1665> entityType, class_1657 owner, class_1937 world, class_2960 spellId, SpellExecution.ImpactContext context) {
        super(entityType, owner, world, spellId, context);
        this.method_7432(owner);
        this.spellId = spellId;
        this.context = context;
    }

    @Override
    public SpellExecution.ImpactContext getImpactContext() {
        return this.context;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);

        var gson = new Gson();

        // Without a spellId the mine is saved without a spell, as in Bomb.
        if (spellId != null) {
            nbt.method_10582(NBT_SPELL_ID, spellId.toString());
            nbt.method_10582(NBT_IMPACT_CONTEXT, gson.toJson(context));
        }
    }
    private static String NBT_SPELL_ID = "Spell.ID";
    private static String NBT_PERKS = "Perks";
    private static String NBT_IMPACT_CONTEXT = "Impact.Context";
    private static String NBT_ITEM_MODEL_ID = "Item.Model.ID";
    private boolean channeling = false;
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // The id key's tag type is checked before parsing. A parse failure is logged and the mine
        // still loads, possibly with spellId set and context unchanged.
        if (nbt.method_10573(NBT_SPELL_ID, 8)) {
            try {
                var gson = new Gson();
                spellId = class_2960.method_12829(nbt.method_10558(NBT_SPELL_ID));
                context = gson.fromJson(nbt.method_10558(NBT_IMPACT_CONTEXT), SpellExecution.ImpactContext.class);
            } catch (Exception exception) {
                System.err.println("SpellProjectile - Failed to read spell data from NBT " + exception.getMessage());
            }

        }



    }



    @Override
    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }


    @Override
    protected class_1799 method_57314() {
        return class_1802.field_22020.method_7854();
    }

    @Nullable
    @Override
    protected class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        // Unlike in Bomb, the box is not swept along the velocity but only grown by 1.0 around the
        // current bounds, so candidates are sought around where the mine sits.
        return class_1675.method_18077(this.method_37908(),this, currentPosition,nextPosition, this.method_5829().method_1014(1.0D), this::method_26958);
    }

    // Only hostile targets trigger the mine, and only after it has been armed for 40 ticks
    @Override
    protected boolean method_26958(class_1297 entity){
        // field_6012 must exceed 40, so 41 is the first value that passes. A mine whose owner is
        // not a player never matches any entity.
        return this.method_24921() instanceof class_1657 player && EntityRelations.actionAllowed(SpellTarget.FocusMode.AREA, SpellTarget.Intent.HARMFUL,player, entity) && field_6012 > 40;
    }
    protected void method_7450(class_1309 target)
    {

    }

    /**
     * The body is empty and super is not called, so the inherited entity-hit handling does not run
     * for a mine.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {

    }

    /**
     * Same computation as Bomb.launchPoint: a point 0.1 above the caster, moved forward along the
     * look vector by forward.
     */
    public static class_243 launchPoint(class_1297 caster, float forward) {
        var look = caster.method_5720().method_1021(forward);
        return caster.method_19538().method_1031(0, 0.1, 0).method_1019(look);
    }

    public boolean method_49108() {
        return false;
    }
    public boolean method_5732(){
        return false;
    }
    public boolean method_5643(class_1282 damageSource, float amount) {
        return false;
    }
    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public class_1799 method_7495() {
        return class_1802.field_22020.method_7854();
    }
}
