// Stand-in for the game's EntityAttributes (intermediary class_5134): the vanilla attributes, registered on class init.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0, 1.0, 1024.0, true);
    public static final class_6880<class_1320> field_23718 = register("generic.knockback_resistance", 0.0, 0.0, 1.0, false);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7, 0.0, 1024.0, true);
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0, 0.0, 2048.0, false);
    public static final class_6880<class_1320> field_23724 = register("generic.armor", 0.0, 0.0, 30.0, true);
    public static final class_6880<class_1320> field_23725 = register("generic.armor_toughness", 0.0, 0.0, 20.0, true);

    private static class_6880<class_1320> register(String id, double fallback, double min, double max, boolean tracked) {
        class_1320 attribute = new class_1329("attribute.name." + id, fallback, min, max).method_26829(tracked);
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60656(id), attribute);
    }
}
