// Stand-in for the game's ToolMaterials (intermediary class_1834): the vanilla tiers the project names.
package net.minecraft;

public enum class_1834 {
    field_8927(131),   // STONE
    field_8923(250),   // IRON
    field_8930(1561),  // DIAMOND
    field_8929(32),    // GOLD
    field_22033(2031); // NETHERITE

    private final int durability;

    class_1834(int durability) {
        this.durability = durability;
    }

    public int method_8025() { return durability; }
}
