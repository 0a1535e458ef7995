// Stand-in for the game's Direction (intermediary class_2350): only the floor's side is needed here.
package net.minecraft;

public enum class_2350 {
    field_11036 // UP
}
