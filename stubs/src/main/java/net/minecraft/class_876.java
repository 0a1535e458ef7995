// Stand-in for the game's ProjectileEntityRenderer (intermediary class_876): draws an arrow-like projectile.
package net.minecraft;

public abstract class class_876<T extends class_1665> extends class_897<T> {
    private static final class_2960 ARROW = class_2960.method_60656("textures/entity/projectiles/arrow.png");

    public class_876(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vcp, int light) {
        // Always the arrow texture here; the game uses the subclass's own texture.
        vcp.draw(ARROW, null, matrices.matrix());
        super.method_3936(entity, yaw, tickDelta, matrices, vcp, light);
    }
}
