// Stand-in for the game's PlayerInventory (intermediary class_1661): 36 main slots, slot 0 is the selected hotbar slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037)); // main
    public class_1661(class_1657 player) {}

    public class_1799 method_5438(int slot) { return field_7547.get(slot); } // getStack

    public void method_5431() {} // markDirty

    public void method_7378(class_1799 stack) { // removeOne: the slot holding this very stack is emptied
        for (int i = 0; i < field_7547.size(); i++)
            if (field_7547.get(i) == stack) {
                field_7547.set(i, class_1799.field_8037);
                return;
            }
    }
}
