// Stand-in for the spell engine's TargetHelper: the living entities around an entity, nearest first.
package net.spell_engine.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.spell_engine.api.spell.Spell;

public class TargetHelper {
    public static List<class_1297> targetsFromArea(class_1297 center, float range, Spell.Target.Area area, Predicate<class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : center.method_37908().method_8335(center, center.method_5829().method_1014(range))) {
            if (e instanceof class_1309 && center.method_5739(e) <= range && predicate.test(e)) found.add(e);
        }
        found.sort(Comparator.comparingDouble(e -> center.method_5739(e)));
        return found;
    }
}
