// Stand-in for the game's ToolMaterial (intermediary class_1832): durability and repair ingredient.
package net.minecraft;

public interface class_1832 {
    int method_8025();

    class_1856 method_8023();
}
