// Stand-in for the game's Registries (intermediary class_7923): the built-in registries the project touches.
package net.minecraft;

import java.util.List;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = create("item");
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type");
    public static final class_2378<class_1291> field_41174 = create("mob_effect");
    public static final class_2378<class_1320> field_41190 = create("attribute");
    public static final class_2378<class_1741> field_48976 = create("armor_material");
    public static final class_2378<class_1761> field_44687 = create("item_group");
    public static final List<class_2378<?>> ALL = List.of(field_41178, field_41177, field_41174, field_41190, field_48976, field_44687);

    static {
        // The vanilla items go in once the registries exist (a no-op if class_1802 is what got us here).
        class_1802.bootstrap();
    }

    private class_7923() {}

    private static <T> class_2378<T> create(String path) {
        return new class_2378<>(class_5321.method_29180(class_2960.method_60656(path)));
    }
}
