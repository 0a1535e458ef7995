/*
 * Defines three ranged gadget spell schools, for fire, arcane and frost, all of the archery
 * archetype and sharing colour 0xB3B3B3, damage type class_8111.field_42349 and the physical
 * ranged attribute entry. All three are built while the class initializes. register then gives
 * each school a power source that adds the entity's base spell power in the matching standard
 * school, configures the school as magic and registers it.
 */
package com.midadex.artificers;

import net.minecraft.class_2960;
import net.minecraft.class_8111;
import net.spell_engine.api.spell.ExternalSpellSchools;
import net.spell_power.api.SpellPower;
import net.spell_power.api.SpellSchool;
import net.spell_power.api.SpellSchools;

public class ArtificersSchools {
    /**
     * For example, an entity whose fire spell power has a base value of 5 gets 5 added to its
     * ranged_gadget_fire power through the ADD source. The same holds for frost and arcane.
     */
    public static void register(){
        {
            var school = RANGED_FROST;
            school.addSource(SpellSchool.Trait.POWER, SpellSchool.Apply.ADD, queryArgs -> SpellPower.getSpellPower(SpellSchools.FROST, queryArgs.entity()).baseValue());
            SpellSchools.configureAsMagic(school);
            SpellSchools.register(school);
        }

        {
            var school = RANGED_ARCANE;
            school.addSource(SpellSchool.Trait.POWER, SpellSchool.Apply.ADD, queryArgs -> SpellPower.getSpellPower(SpellSchools.ARCANE, queryArgs.entity()).baseValue());
            SpellSchools.configureAsMagic(school);
            SpellSchools.register(school);
        }

        {
            var school = RANGED_FIRE;
            school.addSource(SpellSchool.Trait.POWER, SpellSchool.Apply.ADD, queryArgs -> SpellPower.getSpellPower(SpellSchools.FIRE, queryArgs.entity()).baseValue());
            SpellSchools.configureAsMagic(school);
            SpellSchools.register(school);
        }
    }

    public static SpellSchool RANGED_FIRE = new SpellSchool(
            SpellSchool.Archetype.ARCHERY,
            class_2960.method_60655("spell_power", "ranged_gadget_fire"),
            0xB3B3B3,
            class_8111.field_42349,
            ExternalSpellSchools.PHYSICAL_RANGED.attributeEntry);
    /**
     * This field is assigned in the static block below instead of inline. Initializers and that
     * block run in textual order (fire, arcane, then frost), all before register can be called.
     */
    public static SpellSchool RANGED_FROST;
    public static SpellSchool RANGED_ARCANE = new SpellSchool(
            SpellSchool.Archetype.ARCHERY,
            class_2960.method_60655("spell_power", "ranged_gadget_arcane"),
            0xB3B3B3,
            class_8111.field_42349,
            ExternalSpellSchools.PHYSICAL_RANGED.attributeEntry);

    static {
        RANGED_FROST = new SpellSchool(
                SpellSchool.Archetype.ARCHERY,
                class_2960.method_60655("spell_power", "ranged_gadget_frost"),
                0xB3B3B3,
                class_8111.field_42349,
                ExternalSpellSchools.PHYSICAL_RANGED.attributeEntry);
    }

}
