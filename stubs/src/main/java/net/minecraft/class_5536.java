// Stand-in for the game's ClickType (intermediary class_5536).
package net.minecraft;

public enum class_5536 {
    field_27013, // LEFT
    field_27014  // RIGHT
}
