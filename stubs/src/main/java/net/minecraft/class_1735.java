// Stand-in for the game's Slot (intermediary class_1735): one index of a stack list.
package net.minecraft;

import java.util.List;

public class class_1735 {
    private final List<class_1799> stacks;
    private final int index;

    // Host-internal.
    public class_1735(List<class_1799> stacks, int index) {
        this.stacks = stacks;
        this.index = index;
    }

    public class_1799 method_7677() { return stacks.get(index); }

    public boolean method_32754(class_1657 player) { return true; }

    // Puts as much of the stack as fits into the slot; returns what is left of it.
    public class_1799 method_32756(class_1799 stack) {
        if (stack.method_7960()) return stack;
        class_1799 here = method_7677();
        int max = stack.method_7909().maxCount;
        if (here.method_7960()) {
            stacks.set(index, stack.method_7971(Math.min(max, stack.method_7947())));
        } else if (class_1799.canCombine(here, stack)) {
            int moved = Math.min(max - here.method_7947(), stack.method_7947());
            if (moved > 0) {
                stack.method_7934(moved);
                here.method_7939(here.method_7947() + moved);
            }
        }
        return stack;
    }
}
