// Stand-in for the game's Ingredient (intermediary class_1856): matches stacks of any of its items.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1856 {
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) { this.items = items; }

    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> list = new ArrayList<>();
        for (class_1935 item : items) list.add(item.method_8389());
        return new class_1856(List.copyOf(list));
    }

    /**
     * An empty ingredient matches nothing here; the game's matches empty stacks.
     */
    public boolean method_8093(class_1799 stack) {
        return stack != null && !stack.method_7960() && items.contains(stack.method_7909());
    }

    @Override
    public String toString() { return "Ingredient" + items; }
}
