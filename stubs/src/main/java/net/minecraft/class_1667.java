// Stand-in for the game's ArrowEntity (intermediary class_1667): damages the living entity it hits, then is gone.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1667 extends class_1665 {
    private static final double BASE_DAMAGE = 2.0;

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, @Nullable class_1799 shotFrom) {
        super(class_1299.field_6122, owner, world, stack, shotFrom);
    }

    @Override
    protected class_1799 method_57314() { return class_1799.field_8037; }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        if (hit.method_17782() instanceof class_1309 target) {
            float damage = (float) Math.ceil(BASE_DAMAGE * method_18798().method_1033());
            target.method_5643(new class_1282(class_8111.entryOf(class_8111.field_42349), this, method_24921()), damage);
        }
        method_31472();
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        // The arrow is discarded on landing, unlike the game's arrow, which sticks in the block.
        method_31472();
    }
}
