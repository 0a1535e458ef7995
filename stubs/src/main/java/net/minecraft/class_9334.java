// Stand-in for the game's DataComponentTypes (intermediary class_9334): the component types the project uses.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = class_9331.of("minecraft:custom_data");
    public static final class_9331<class_9285> field_49636 = class_9331.of("minecraft:attribute_modifiers");
    public static final class_9331<class_3902> field_49642 = class_9331.of("minecraft:intangible_projectile");
    public static final class_9331<class_9278> field_49649 = class_9331.of("minecraft:charged_projectiles");

    private class_9334() {}
}
