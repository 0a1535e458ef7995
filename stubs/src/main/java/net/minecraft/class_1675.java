// Stand-in for the game's ProjectileUtil (intermediary class_1675): finds the entity a path hits first.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public final class class_1675 {
    private class_1675() {}

    /** getEntityCollision: among entities in box passing the predicate, the nearest one whose (grown) box the path enters. */
    @Nullable
    public static class_3966 method_18077(class_1937 world, class_1297 projectile, class_243 from, class_243 to, class_238 box, Predicate<class_1297> predicate) {
        class_3966 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (class_1297 entity : world.method_8335(projectile, box)) {
            if (!predicate.test(entity)) continue;
            Optional<class_243> hit = entity.method_5829().method_1014(0.3).method_992(from, to);
            if (hit.isEmpty()) continue;
            double distance = hit.get().method_1020(from).method_1033();
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new class_3966(entity, hit.get());
            }
        }
        return best;
    }
}
