// Stand-in for the game's ToolMaterials (intermediary class_1834): the vanilla tiers the project names.
package net.minecraft;

import java.util.function.Supplier;

public enum class_1834 implements class_1832 {
    field_8927(131, () -> class_1856.method_8091(class_1802.field_20412)),   // STONE
    field_8923(250, () -> class_1856.method_8091(class_1802.field_8620)),    // IRON
    field_8930(1561, () -> class_1856.method_8091(class_1802.field_8477)),   // DIAMOND
    field_8929(32, () -> class_1856.method_8091(class_1802.field_8695)),     // GOLD
    field_22033(2031, () -> class_1856.method_8091(class_1802.field_22020)); // NETHERITE

    private final int durability;
    private final Supplier<class_1856> repair; // lazy: class_1802 is not touched while this enum initialises

    class_1834(int durability, Supplier<class_1856> repair) {
        this.durability = durability;
        this.repair = repair;
    }

    @Override
    public int method_8025() { return durability; }

    @Override
    public class_1856 method_8023() { return repair.get(); }
}
