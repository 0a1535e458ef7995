// Stand-in for the ranged weapon library's crossbow: repair ingredient and a pull time from its config; haste speeds up a held pull.
package net.fabric_extras.ranged_weapon.api;

import java.util.function.Supplier;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;

public class CustomCrossbow extends class_1764 {
    private final RangedConfig config;
    private final Supplier<class_1856> repair;

    public CustomCrossbow(class_1792.class_1793 settings, RangedConfig config, Supplier<class_1856> repair) {
        super(settings);
        this.config = config;
        this.repair = repair;
    }

    /** Ticks to charge: 25 plus 20 per second of pull time bonus; haste does not change it. */
    @Override
    public int pullTime(class_1799 stack, class_1309 user) {
        return Math.round(25 + 20 * config.pull_time_bonus());
    }

    /** A held pull counts its use ticks times the user's haste multiplier. */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        float haste = EntityAttributes_RangedWeapon.HASTE.asMultiplier((float) user.method_45325(EntityAttributes_RangedWeapon.HASTE.entry));
        int maxUse = method_7881(stack, user);
        super.method_7840(stack, world, user, maxUse - Math.round((maxUse - remainingUseTicks) * haste));
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return repair.get().method_8093(ingredient) || super.method_7878(stack, ingredient);
    }
}
