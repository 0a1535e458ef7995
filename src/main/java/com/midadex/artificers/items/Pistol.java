/*
 * Crossbow-based weapon item that never starts a draw: use hands the held stack straight back, the
 * use time and range are 0, and the per-projectile setup hook is empty. It widens repair to a
 * supplied ingredient, adds two description lines, and accepts only the runes:fire_stone item as
 * ammunition; each instance built is collected in a shared static set.
 */
package com.midadex.artificers.items;

import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.fabric_extras.ranged_weapon.api.CustomCrossbow;
import net.fabric_extras.ranged_weapon.api.RangedConfig;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class Pistol extends CustomCrossbow {
    /**
     * Filled only from the constructor, so code iterating it sees every Pistol constructed so far.
     */
    public static final HashSet<Pistol> instances = new HashSet<>();
    private final Supplier<class_1856> repairIngredientSupplier;

    public Pistol(class_1792.class_1793 settings,
                     RangedConfig config, Supplier<class_1856> repairIngredientSupplier, int magsize) {
        super(settings, config, repairIngredientSupplier);
        this.repairIngredientSupplier = repairIngredientSupplier;
        instances.add(this);

    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Repair accepts either the supplied ingredient or whatever the parent accepts; the
        // supplier is called again on every check.
        return repairIngredientSupplier.get().method_8093(ingredient) || super.method_7878(stack,ingredient);
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

            // Returns the held stack wrapped in a result right away, so no use or charging begins.
            return class_1271.method_22430(user.method_5998(hand));

    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }



    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.artificers.rifle.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.artificers.rifle.desc_2").method_27692(class_124.field_1080));
        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public int method_24792() {
        return 0;
    }

    @Override
    public Predicate<class_1799> method_19268() {
        // The ammo check compares the item's registry entry with the id runes:fire_stone, so no
        // other item counts as ammunition.
        return itemStack -> itemStack.method_7909().method_40131().method_40226(class_2960.method_60655("runes", "fire_stone"));
    }

    @Override
    public Predicate<class_1799> method_20310() {
        return super.method_20310();
    }

    /**
     * Empty body: the parent's per-projectile setup, which receives speed, divergence and yaw, is
     * not run.
     */
    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {

    }


}
