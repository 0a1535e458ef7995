// Stand-in for the game's StatusEffectCategory (intermediary class_4081).
package net.minecraft;

public enum class_4081 {
    field_18271, // BENEFICIAL
    field_18272  // HARMFUL
}
