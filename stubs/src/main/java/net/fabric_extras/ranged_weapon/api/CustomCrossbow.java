// Stand-in for the ranged weapon library's crossbow: repair ingredient and a pull time from its config, sped up by haste.
package net.fabric_extras.ranged_weapon.api;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

public class CustomCrossbow extends class_1764 {
    private final RangedConfig config;
    private final Supplier<class_1856> repair;

    public CustomCrossbow(class_1792.class_1793 settings, RangedConfig config, Supplier<class_1856> repair) {
        super(settings);
        this.config = config;
        this.repair = repair;
    }

    /** Ticks to charge: 25 plus 20 per second of pull time bonus, divided by the user's haste multiplier. */
    public int pullTime(class_1309 user) {
        float ticks = 25 + 20 * config.pull_time_bonus();
        float haste = user == null ? 1f
                : EntityAttributes_RangedWeapon.HASTE.asMultiplier((float) user.method_45325(EntityAttributes_RangedWeapon.HASTE.entry));
        return Math.max(1, Math.round(ticks / haste));
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return repair.get().method_8093(ingredient) || super.method_7878(stack, ingredient);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return pullTime(user) + 3;
    }

    // Loads when released after the full pull time; the game's static crossbow pull time is not consulted.
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        int used = method_7881(stack, user) - remainingUseTicks;
        if (used < pullTime(user) || !stack.method_57825(class_9334.field_49649, class_9278.field_49298).method_57442()) return;
        class_1799 ammo = user.method_18808(stack);
        if (ammo.method_7960()) return;
        List<class_1799> loaded = method_57390(stack, ammo, user);
        if (!loaded.isEmpty()) stack.method_57379(class_9334.field_49649, class_9278.method_57441(loaded));
    }
}
