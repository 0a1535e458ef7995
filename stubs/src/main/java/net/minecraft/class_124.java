// Stand-in for the game's Formatting (intermediary class_124): the text colours the project uses.
package net.minecraft;

public enum class_124 {
    field_1080, // GRAY
    field_1054  // YELLOW
}
