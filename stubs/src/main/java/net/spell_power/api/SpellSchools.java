// Stand-in for the spell power library's SpellSchools: the magic schools (attributes "spell_power:<name>") and the school table.
package net.spell_power.api;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1320;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

public class SpellSchools {
    public static final Map<String, SpellSchool> ALL = new LinkedHashMap<>();
    public static final SpellSchool ARCANE = register(magic("arcane", 0xFF66FF));
    public static final SpellSchool FIRE = register(magic("fire", 0xFF6600));
    public static final SpellSchool FROST = register(magic("frost", 0x66CCFF));

    private static SpellSchool magic(String name, int color) {
        class_2960 id = class_2960.method_60655("spell_power", name);
        class_1320 attribute = new class_1320("attribute.name.spell_power." + name, 0) {}.method_26829(true);
        var school = new SpellSchool(SpellSchool.Archetype.MAGIC, id, color, class_8111.field_42349,
                class_2378.method_47985(class_7923.field_41190, id, attribute));
        configureAsMagic(school);
        return school;
    }

    public static SpellSchool register(SpellSchool school) {
        ALL.put(school.id.toString(), school);
        return school;
    }

    // The host models only the POWER trait, so a magic school needs nothing further.
    public static void configureAsMagic(SpellSchool school) {
    }

    // Host-internal: the school registered under "ns:path", or null.
    public static SpellSchool byId(String id) {
        return ALL.get(id);
    }
}
