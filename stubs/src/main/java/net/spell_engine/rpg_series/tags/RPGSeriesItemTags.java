// Stand-in for the RPG series item tags: loot tier tags "rpg_series:loot_tier/tier_<n>_<category>".
package net.spell_engine.rpg_series.tags;

import java.util.Locale;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public class RPGSeriesItemTags {
    public enum LootCategory { WEAPONS }

    public static class LootTiers {
        public static class_6862<class_1792> get(int tier, LootCategory category) {
            String path = "loot_tier/tier_" + tier + "_" + category.name().toLowerCase(Locale.ROOT);
            return class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("rpg_series", path));
        }
    }
}
