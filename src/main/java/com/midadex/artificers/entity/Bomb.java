/*
 * Defines a player-owned projectile that calls the inherited perhapsExplode when it strikes an
 * entity or a block, and removes itself when that call returns true. On an entity hit, a roll
 * against the DOUBLEDONK attribute can instead slow the projectile, pass the target and owner to
 * method_59859, and retry detonation five ticks later through the world scheduler. The spell id
 * and impact context are kept in fields that are written to NBT as a string and a Gson JSON
 * string, and read back the same way.
 */
package com.midadex.artificers.entity;

import com.midadex.artificers.ArtificersAttributes;
import com.midadex.artificers.Helper;
import com.midadex.artificers.Sign;
import com.google.gson.Gson;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_9109;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.utils.WorldScheduler;

import org.jetbrains.annotations.Nullable;

public class Bomb extends Explosive implements class_3856 {
    private boolean shotprojectile;
    private class_2960 spellId;
    private SpellExecution.ImpactContext context;

    public Bomb(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }
    /**
     * The owner is set here as well as being passed to the superclass. The spell id and context go
     * into this class's own fields, which getImpactContext and the NBT methods use.
     */
    public Bomb(class_1299<? extends class_1665> entityType, class_1657 owner, class_1937 world, class_2960 spellId, SpellExecution.ImpactContext context) {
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

        // The world-only constructor assigns no spellId; such a bomb is saved without a spell.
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
        return class_1802.field_8543.method_7854();
    }

    @Nullable
    @Override
    protected class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        // The search box is swept along the velocity and then grown by 1.0. The filter is the
        // projectile's own hit check, which skips the thrower until the bomb has left it.
        return class_1675.method_18077(this.method_37908(),this, currentPosition, nextPosition, this.method_5829().method_18804(this.method_18798()).method_1014(1.0D),this::method_26958);
    }
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if(this.method_24921() instanceof class_1657 player){
            if(entityHitResult.method_17782() != null && this.perhapsExplode(List.of(), player)) {
                // The attribute value is clamped at zero, then the random draw is compared with
                // mult - 1. For example, mult 1.5 gives a threshold of 0.5, so a draw of 0.7
                // discards the bomb and 0.3 keeps it. With mult 0 the threshold is -1, and any
                // non-negative draw discards it.
                float mult = (float) Math.max(0, Helper.applyAttributeModifiers(1F, Sign.POSITIVE.wrap(player.method_5996(ArtificersAttributes.DOUBLEDONK))));

                // The DOUBLEDONK bonus decides whether the bomb lingers on the target for a second blast
                if(this.method_59922().method_43057()>-1F + mult ){
                    this.method_31472();

                }
                else{
                    // Keeping 5% of the velocity nearly halts the bomb at the target before the
                    // delayed second call to perhapsExplode.
                    this.method_18799(this.method_18798().method_1021(0.05F));

                    this.method_59859(class_9109.field_48348, entityHitResult.method_17782(), player, false);
                    ((WorldScheduler) this.method_37908()).schedule(5, () -> {
                        if(this.perhapsExplode(List.of(), player)){
                            this.method_31472();

                        }
                    });
                }
            }
        }

        // The superclass handler runs on every entity hit, including after the bomb has been
        // discarded above.
        super.method_7454(entityHitResult);
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Block hits do not roll for lingering: a successful perhapsExplode discards the bomb at
        // once.
        if(this.method_24921() instanceof class_1657 player && this.perhapsExplode(List.of(), player)) {
            this.method_31472();
        }
        super.method_24920(blockHitResult);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
    }

    /**
     * Returns a point 0.1 above the caster's position, pushed along the look vector by forward.
     * Looking straight along +x with forward 2 gives an offset of (2, 0.1, 0).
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
        return class_1802.field_8543.method_7854();
    }
}
