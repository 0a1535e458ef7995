// Stand-in for the spell power library's SpellSchool: an id, a damage type, an attribute and added power sources.
package net.spell_power.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

public class SpellSchool {
    public enum Archetype { ARCHERY, MAGIC }
    public enum Trait { POWER }
    public enum Apply { ADD }
    public record QueryArgs(class_1309 entity) {}

    public final class_2960 id;
    public final class_5321<class_8110> damageType;
    public final class_6880<class_1320> attributeEntry;
    final List<Function<QueryArgs, Double>> powerSources = new ArrayList<>();

    public SpellSchool(Archetype archetype, class_2960 id, int color, class_5321<class_8110> damageType, class_6880<class_1320> attributeEntry) {
        this.id = id;
        this.damageType = damageType;
        this.attributeEntry = attributeEntry;
    }

    // Only POWER / ADD exist here: the source's value is added to the school's power.
    public void addSource(Trait trait, Apply apply, Function<QueryArgs, Double> source) {
        powerSources.add(source);
    }
}
