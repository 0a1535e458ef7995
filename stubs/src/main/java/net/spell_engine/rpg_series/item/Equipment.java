// Stand-in for the RPG series Equipment: tiers, weapon types, loot properties; registers items into the item group.
package net.spell_engine.rpg_series.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1322;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class Equipment {
    public enum Tier {
        TIER_1(1), TIER_2(2), TIER_3(3), TIER_4(4);
        private final int number;

        Tier(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    public enum WeaponType { SPEAR, RAPID_CROSSBOW, HEAVY_CROSSBOW }

    public record LootProperties(int tier, String theme) {
        public static final LootProperties EMPTY = new LootProperties(-1, null);

        public static LootProperties of(int tier) {
            return new LootProperties(tier, null);
        }
    }

    static void register(class_2960 id, class_1792 item, class_5321<class_1761> group) {
        class_2378.method_10230(class_7923.field_41178, id, item);
        ItemGroupEvents.modifyEntriesEvent(group).register(entries -> entries.method_45421(item));
    }

    // Adds a modifier on the attribute registered under attributeId; unregistered attributes are skipped.
    static void addModifier(class_9285.class_9286 builder, String attributeId, class_2960 id, double amount, class_1322.class_1323 operation, class_9274 slot) {
        class_7923.field_41190.method_55841(class_2960.method_60654(attributeId))
                .ifPresent(attribute -> builder.method_57487(attribute, new class_1322(id, amount, operation), slot));
    }
}
