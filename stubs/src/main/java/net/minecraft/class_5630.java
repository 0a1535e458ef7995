// Stand-in for the game's StackReference (intermediary class_5630): a settable place holding a stack (e.g. the cursor).
package net.minecraft;

public interface class_5630 {
    boolean method_32332(class_1799 stack);
}
