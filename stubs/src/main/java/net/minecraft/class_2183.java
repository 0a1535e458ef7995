// Stand-in for the game's EntityAnchorArgumentType (intermediary class_2183): holds the anchor enum.
package net.minecraft;

public class class_2183 {
    public enum class_2184 { field_9851 } // EntityAnchor EYES
}
