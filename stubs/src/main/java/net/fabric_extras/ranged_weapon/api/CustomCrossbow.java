// Stand-in for the ranged weapon library's crossbow: repair ingredient and a pull time from its config, sped up by haste.
package net.fabric_extras.ranged_weapon.api;

import java.util.function.Supplier;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;

public class CustomCrossbow extends class_1764 {
    private final RangedConfig config;
    private final Supplier<class_1856> repair;

    public CustomCrossbow(class_1792.class_1793 settings, RangedConfig config, Supplier<class_1856> repair) {
        super(settings);
        this.config = config;
        this.repair = repair;
    }

    /** Ticks to charge: 25 plus 20 per second of pull time bonus, divided by the user's haste multiplier. */
    @Override
    public int pullTime(class_1799 stack, class_1309 user) {
        float ticks = 25 + 20 * config.pull_time_bonus();
        float haste = user == null ? 1f
                : EntityAttributes_RangedWeapon.HASTE.asMultiplier((float) user.method_45325(EntityAttributes_RangedWeapon.HASTE.entry));
        return Math.max(1, Math.round(ticks / haste));
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return repair.get().method_8093(ingredient) || super.method_7878(stack, ingredient);
    }
}
