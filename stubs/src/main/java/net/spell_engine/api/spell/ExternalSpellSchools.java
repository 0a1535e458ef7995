// Stand-in for the spell engine's ExternalSpellSchools: the physical ranged school on the ranged damage attribute.
package net.spell_engine.api.spell;

import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.minecraft.class_2960;
import net.minecraft.class_8111;
import net.spell_power.api.SpellSchool;

public class ExternalSpellSchools {
    public static final SpellSchool PHYSICAL_RANGED = new SpellSchool(SpellSchool.Archetype.ARCHERY,
            class_2960.method_60655("spell_engine", "physical_ranged"), 0xB3B3B3, class_8111.field_42349,
            EntityAttributes_RangedWeapon.DAMAGE.entry);
}
