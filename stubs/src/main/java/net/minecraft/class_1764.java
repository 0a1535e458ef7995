// Stand-in for the game's CrossbowItem (intermediary class_1764): charges from ammo while used, then shoots the loaded arrows.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public class class_1764 extends class_1811 {
    public class_1764(class_1792.class_1793 settings) { super(settings); }

    /**
     * Only plain arrows count here; the game accepts any arrow-tagged item and loads firework
     * rockets too.
     */
    @Override
    public Predicate<class_1799> method_19268() { return stack -> stack.method_7909() == class_1802.field_8107; }

    @Override
    public int method_24792() { return 8; }

    public static int method_7775(class_1799 stack, class_1309 user) { return 25; }

    // Host-internal: the ticks this crossbow takes to charge (a library crossbow sets its own).
    public int pullTime(class_1799 stack, class_1309 user) { return method_7775(stack, user); }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) { return pullTime(stack, user) + 3; }

    private static boolean charged(class_1799 stack) {
        return !stack.method_57825(class_9334.field_49649, class_9278.field_49298).method_57442();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (charged(stack)) {
            method_7777(world, user, hand, stack, 3.15f, 1.0f, null);
            return class_1271.method_22428(stack);
        }
        if (user.method_18808(stack).method_7960()) return class_1271.method_22431(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    /**
     * Loads once the pull time is reached during use; the game loads when use stops.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        int usedTicks = method_7881(stack, user) - remainingUseTicks;
        if (usedTicks < pullTime(stack, user) || charged(stack)) return;
        List<class_1799> loaded = method_57390(stack, user.method_18808(stack), user);
        if (!loaded.isEmpty()) stack.method_57379(class_9334.field_49649, class_9278.method_57441(loaded));
    }

    // Shoots every charged projectile (server side) and leaves the crossbow uncharged.
    public void method_7777(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, @Nullable class_1309 target) {
        if (world.method_8608()) return;
        class_9278 charged = stack.method_57379(class_9334.field_49649, class_9278.field_49298);
        if (charged == null) return;
        List<class_1799> projectiles = charged.projectiles();
        // The crossbow takes no damage here; the game damages it per projectile.
        for (int i = 0; i < projectiles.size(); i++) {
            class_1676 projectile = method_57344(world, shooter, stack, projectiles.get(i), true);
            float yaw = projectiles.size() == 1 ? 0.0f : 20.0f * i / (projectiles.size() - 1) - 10.0f;
            method_7763(shooter, projectile, i, speed, divergence, yaw, target);
            world.method_8649(projectile);
        }
    }

    protected class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weaponStack, class_1799 projectileStack, boolean critical) {
        return new class_1667(world, shooter, projectileStack, weaponStack);
    }

    /**
     * The target is ignored here; the game aims at a given target.
     */
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0f, speed, divergence);
    }

    // Takes the ammo for one load: one projectile from the ammo stack.
    protected static List<class_1799> method_57390(class_1799 weapon, class_1799 projectileStack, class_1309 shooter) {
        if (projectileStack.method_7960()) return List.of();
        class_1799 piece = projectileStack.method_7971(1);
        if (projectileStack.method_7960() && shooter instanceof class_1657 player) player.method_31548().method_7378(projectileStack);
        return List.of(piece);
    }
}
