// Stand-in for the game's MobEntity (intermediary class_1308): a living entity with a target and a brain.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1308 extends class_1309 {
    private final class_4095<class_1308> brain = new class_4095<>();
    private class_1309 target;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /** createMobAttributes */
    public static class_5132.class_5133 method_26828() { return class_1309.method_26827(); }

    @Nullable public class_1309 method_5968() { return target; } // getTarget
    public void method_5980(@Nullable class_1309 target) { this.target = target; } // setTarget
    public class_4095<?> method_18868() { return brain; } // getBrain
}
