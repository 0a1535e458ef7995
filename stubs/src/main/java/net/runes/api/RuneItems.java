// Stand-in for the runes library's rune items: one item per rune type, registered as runes:<type>_stone when first touched.
package net.runes.api;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class RuneItems {
    public enum RuneType {
        ARCANE, FIRE, FROST, HEALING
    }

    private static final Map<RuneType, class_1792> ITEMS = new EnumMap<>(RuneType.class);

    static {
        for (RuneType type : RuneType.values()) {
            class_2960 id = class_2960.method_60655("runes", type.name().toLowerCase(Locale.ROOT) + "_stone");
            ITEMS.put(type, class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793())));
        }
    }

    private RuneItems() {}

    public static class_1792 get(RuneType type) {
        return ITEMS.get(type);
    }
}
