// Stand-in for the game's EnchantmentHelper (intermediary class_1890): no enchantments here, so bases pass through.
package net.minecraft;

public final class class_1890 {
    private class_1890() {}

    public static int method_60119(class_3218 world, class_1799 weapon, class_1297 user, int baseProjectileCount) {
        return baseProjectileCount;
    }

    public static int method_60129(class_3218 world, class_1799 weapon, class_1799 projectile, int baseAmmoUse) {
        return baseAmmoUse;
    }
}
