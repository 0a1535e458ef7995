// Stand-in for the game's DamageTypes (intermediary class_8111): keys of the damage types the code names.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_8111 {
    private static final class_5321<class_2378<class_8110>> REGISTRY = class_5321.method_29180(class_2960.method_60656("damage_type"));
    private static final Map<class_5321<class_8110>, class_6880<class_8110>> ENTRIES = new HashMap<>();

    public static final class_5321<class_8110> field_42349 = class_5321.method_29179(REGISTRY, class_2960.method_60656("arrow"));

    private class_8111() {}

    /** The (single, cached) entry for a damage type key. */
    public static synchronized class_6880<class_8110> entryOf(class_5321<class_8110> key) {
        return ENTRIES.computeIfAbsent(key, k -> class_6880.method_40223(new class_8110(k.method_29177().method_12832())));
    }
}
