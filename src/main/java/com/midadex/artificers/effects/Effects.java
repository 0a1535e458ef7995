/*
 * Registers five status effects in a registry and keeps the returned registry references in static
 * fields for other code to read. Three effects share one category constant and two share another,
 * and all five use the same colour value. INSPIRATION, LIGHTS_OUT and SUNDERED attach attribute
 * modifiers, each with its own amount and operation, while TRUE_SHOT and SHROUDED carry none. The
 * fields stay null until register() has run.
 */
package com.midadex.artificers.effects;

import com.midadex.artificers.ArtificersAttributes;

import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.spell_engine.api.spell.ExternalSpellSchools;

public class Effects {
    public static class_6880.class_6883<class_1291> INSPIRATION;
    public static class_6880.class_6883<class_1291> SHROUDED;
    public static class_6880.class_6883<class_1291> TRUE_SHOT;

    public static class_6880.class_6883<class_1291> LIGHTS_OUT;
    public static class_6880.class_6883<class_1291> SUNDERED;

    /**
     * Must run before any field is read. The modifier amounts are 0.125 on haste and on magazine
     * size, 1 on the physical ranged school attribute, and -0.2 under the id
     * artificers:armor_shred.
     */
    public static void register(){
        INSPIRATION =  class_2378.method_47985(class_7923.field_41174,class_2960.method_60655("artificers", "inspiration"), new CustomStatusEffect(class_4081.field_18271, 16731101).method_5566(EntityAttributes_RangedWeapon.HASTE.entry, class_2960.method_60655("artificers","haste"),0.125, class_1322.class_1323.field_6330).method_5566(ArtificersAttributes.MAGSIZE, class_2960.method_60655("artificers","magsize"),0.125, class_1322.class_1323.field_6331));
        // TRUE_SHOT is registered under the path coup_de_grace, so a lookup by identifier must use
        // that path and not the field name.
        TRUE_SHOT = class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("artificers","coup_de_grace"), new CustomStatusEffect(class_4081.field_18271, 16731101));
        LIGHTS_OUT =  class_2378.method_47985(class_7923.field_41174,class_2960.method_60655("artificers", "lights_out"), new CustomStatusEffect(class_4081.field_18271, 16731101).method_5566(ExternalSpellSchools.PHYSICAL_RANGED.attributeEntry,class_2960.method_60655("artificers","lights_out"),1, class_1322.class_1323.field_6331));
        SHROUDED = class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("artificers","shrouded"), new CustomStatusEffect(class_4081.field_18272, 16731101));
        SUNDERED =  class_2378.method_47985(class_7923.field_41174,class_2960.method_60655("artificers", "sundered"), new CustomStatusEffect(class_4081.field_18272, 16731101).method_5566(class_5134.field_23724,class_2960.method_60655("artificers","armor_shred"),-0.2F, class_1322.class_1323.field_6331));
    }
}
