// Stand-in for the game's AttributeModifierSlot (intermediary class_9274): which equipment slots a modifier applies in.
package net.minecraft;

public enum class_9274 {
    field_49217, // MAINHAND
    field_49218, // OFFHAND
    field_49219, // HAND (either hand)
    field_49220, // FEET
    field_49221, // LEGS
    field_49222, // CHEST
    field_49223; // HEAD

    // Host-internal.
    public boolean matches(class_1304 slot) {
        return switch (this) {
            case field_49217 -> slot == class_1304.field_6173;
            case field_49218 -> slot == class_1304.field_6171;
            case field_49219 -> slot == class_1304.field_6173 || slot == class_1304.field_6171;
            case field_49220 -> slot == class_1304.field_6166;
            case field_49221 -> slot == class_1304.field_6172;
            case field_49222 -> slot == class_1304.field_6174;
            case field_49223 -> slot == class_1304.field_6169;
        };
    }
}
