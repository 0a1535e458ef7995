// Stand-in for the spell engine's TargetHelper: the living entities around an entity, nearest first, and the one in its line of sight.
package net.spell_engine.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_243;
import net.minecraft.class_3966;
import net.spell_engine.api.spell.Spell;
import org.jetbrains.annotations.Nullable;

public class TargetHelper {
    public static List<class_1297> targetsFromArea(class_1297 center, float range, Spell.Target.Area area, Predicate<class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : center.method_37908().method_8335(center, center.method_5829().method_1014(range))) {
            if (e instanceof class_1309 && center.method_5739(e) <= range && predicate.test(e)) found.add(e);
        }
        found.sort(Comparator.comparingDouble(e -> center.method_5739(e)));
        return found;
    }

    // The nearest living entity in the caster's line of sight within range, or null.
    @Nullable
    public static class_1297 targetFromRaycast(class_1297 caster, float range) {
        class_243 from = caster.method_33571(), path = caster.method_5720().method_1021(range);
        class_3966 hit = class_1675.method_18077(caster.method_37908(), caster, from, from.method_1019(path), caster.method_5829().method_18804(path).method_1014(1), e -> e instanceof class_1309);
        return hit == null ? null : hit.method_17782();
    }
}
