// Stand-in for the spell power library's SpellPower: a school's power = its attribute value + its added sources.
package net.spell_power.api;

import net.minecraft.class_1309;

public class SpellPower {
    public record Result(SpellSchool school, double baseValue) {}

    public static Result getSpellPower(SpellSchool school, class_1309 entity) {
        if (school == null) return new Result(null, 0);
        double value = 0;
        if (school.attributeEntry != null && entity.method_5996(school.attributeEntry) != null) {
            value = entity.method_45325(school.attributeEntry);
        }
        for (var source : school.powerSources) value += source.apply(new SpellSchool.QueryArgs(entity));
        return new Result(school, value);
    }
}
