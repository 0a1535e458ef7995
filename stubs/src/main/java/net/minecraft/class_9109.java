// Stand-in for the game's ProjectileDeflection (intermediary class_9109): how a projectile bounces off.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_9109 {
    class_9109 field_48347 = (projectile, hitEntity, random) -> {}; // NONE
    class_9109 field_48348 = (projectile, hitEntity, random) -> { // SIMPLE: bounce back at half speed
        projectile.method_18799(projectile.method_18798().method_1021(-0.5));
        projectile.method_36456(projectile.method_36454() + 180.0F);
    };

    void deflect(class_1676 projectile, @Nullable class_1297 hitEntity, class_5819 random);
}
