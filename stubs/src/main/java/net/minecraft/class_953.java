// Stand-in for the game's FlyingItemEntityRenderer (intermediary class_953): draws the item the entity shows (model = item id).
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vcp, int light) {
        class_1799 stack = entity.method_7495();
        if (!stack.method_7960()) {
            vcp.draw(null, class_7923.field_41178.method_10221(stack.method_7909()), matrices.matrix());
        }
        super.method_3936(entity, yaw, tickDelta, matrices, vcp, light);
    }
}
