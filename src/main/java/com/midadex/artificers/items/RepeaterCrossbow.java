/*
 * Crossbow that fires several charged shots per load. Its item settings get attribute modifiers
 * for haste and for a magazine size from the constructor, arrows it creates are flagged as
 * repeater arrows, and after each shot it reloads the same charged projectiles while a "fired"
 * counter in the stack's custom data stays below the shooter's magazine limit. The counter goes
 * back to 0 once reloading stops, so each fresh load starts its own count.
 */
package com.midadex.artificers.items;

import com.midadex.artificers.ArrowInterface;
import com.midadex.artificers.ArtificersAttributes;
import com.midadex.artificers.Helper;
import com.midadex.artificers.Sign;

import java.util.List;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.fabric_extras.ranged_weapon.api.CustomCrossbow;
import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.fabric_extras.ranged_weapon.api.RangedConfig;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_9274;
import net.minecraft.class_9278;
import net.minecraft.class_9279;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class RepeaterCrossbow extends CustomCrossbow {

    /**
     * Adds two modifiers under fixed artificers ids in the same slot group: haste +0.5 with one
     * operation, and the magsize argument with another on the MAGSIZE attribute, which shooting
     * later reads back from the shooter.
     */
    private static class_1792.class_1793 withSpellHaste(class_1792.class_1793 settings, int magsize) {
        return settings.method_57348(class_9285
                                .method_57480()
                                .method_57487(EntityAttributes_RangedWeapon.HASTE.entry,
                                        new class_1322(class_2960.method_60655("artificers", "repeating_crossbow_spell_haste"),
                                                0.5f,
                                                class_1322.class_1323.field_6330),
                                        class_9274.field_49217)
                                .method_57487(ArtificersAttributes.MAGSIZE,
                                        new class_1322(class_2960.method_60655("artificers", "repeating_crossbow_mag_size"),
                                                magsize,
                                                class_1322.class_1323.field_6328),
                                        class_9274.field_49217)
                                .method_57486());
    }

    public RepeaterCrossbow(class_1792.class_1793 settings,
                      RangedConfig config, Supplier<class_1856> repairIngredientSupplier, int magsize
                      ) {
        // Settings are wrapped before reaching the parent, so the modifiers are part of the item
        // from construction.
        super(withSpellHaste(settings, magsize), config, repairIngredientSupplier);
    }





    /**
     * Arrows from the parent's factory get the repeater flag when the entity implements
     * ArrowInterface; other projectiles pass through unchanged.
     */
    @Override
    protected class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weaponStack, class_1799 projectileStack, boolean critical) {
        var entity = super.method_57344(world, shooter, weaponStack, projectileStack, critical);
        if(entity instanceof ArrowInterface arrowInterface){
            arrowInterface.setRepeater(true);
        }
        return entity;
    }
    /**
     * The parent fires first; everything after decides whether the charged projectiles are loaded
     * again for another shot.
     */
    @Override
    public void method_7777(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, @Nullable class_1309 target) {
        super.method_7777(world, shooter, hand, stack, speed, divergence, target);
        // This compares by reference against class_1799.field_8037, not by content. A shooter with
        // no ammo left still goes on when the stack holds a count, so that count is reset below.
        if(shooter.method_18808(stack) != class_1799.field_8037 || stack.method_57824(class_9334.field_49628) != null) {
            // Ammo is taken only while the magazine has a shot left.
            boolean shotLeft = stack.method_57824(class_9334.field_49628) == null || stack.method_57824(class_9334.field_49628).method_57461().method_10550("fired") < (int) Math.max(1,
                    Helper.applyAttributeModifiers(1,Sign.POSITIVE.wrap(shooter.method_5996(ArtificersAttributes.MAGSIZE))))-1;
            // Worked limit: if the helper yields 4.0, the limit is (int) max(1, 4.0) - 1 = 3, so
            // fired values 0, 1 and 2 reload and 3 does not; a result of 1 or less gives a limit
            // of 0, where stored data never allows a reload.
            List<class_1799> list = shotLeft ? method_57390(stack, shooter.method_18808(stack), shooter) : List.of();
            if (stack.method_57824(class_9334.field_49628) != null) {
                if (!list.isEmpty()) {
                    // Reload the same projectiles until the magazine size is used up (shotLeft
                    // loaded them only while a shot was left).
                    var nbt = stack.method_57824(class_9334.field_49628).method_57461();
                    // Each reload adds one to the counter and sets the charged projectiles from
                    // the new list; with a limit of 3 this gives a first reload (counter 1) and
                    // two more, four shots in all.
                    nbt.method_10569("fired", stack.method_57824(class_9334.field_49628).method_57461().method_10550("fired") + 1);
                    stack.method_57381(class_9334.field_49628);
                    stack.method_57368(class_9334.field_49628, class_9279.method_57456(nbt), UnaryOperator.identity());
                    stack.method_57379(class_9334.field_49649, class_9278.method_57441(list));
                } else{

                    // With nothing to reload (the magazine used up or no ammo left), the counter
                    // goes back to 0 so the next load starts a fresh count.
                    var nbt = stack.method_57824(class_9334.field_49628).method_57461();
                    nbt.method_10569("fired", 0);
                    stack.method_57381(class_9334.field_49628);
                    stack.method_57368(class_9334.field_49628, class_9279.method_57456(nbt), UnaryOperator.identity());
                }
            } else {
                // First reload on a stack without custom data: the counter starts at 1, counting
                // this reload.
                if (!list.isEmpty()) {
                    class_2487 nbtCompound = new class_2487();
                    nbtCompound.method_10569("fired", 1);
                    stack.method_57381(class_9334.field_49628);
                    stack.method_57368(class_9334.field_49628, class_9279.method_57456(nbtCompound), UnaryOperator.identity());
                    stack.method_57379(class_9334.field_49649, class_9278.method_57441(list));
                } else {
                    // No data to keep: fresh data holding only the reset count is written.
                    var nbt = new class_2487();
                    nbt.method_10569("fired", 0);
                    stack.method_57381(class_9334.field_49628);
                    stack.method_57368(class_9334.field_49628, class_9279.method_57456(nbt), UnaryOperator.identity());
                }
            }
        }
    }
    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
        super.method_7763(shooter, projectile, index, speed, divergence, yaw, target);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        super.method_7840(stack, world, user, remainingUseTicks);
    }

    /**
     * Client-only tooltip that shows just what the parent adds.
     */
    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
    }
}
