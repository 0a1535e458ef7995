/*
 * Sets up one data pack whose only provider writes item tags. The provider fills a fixed
 * artificers:ammo tag with three vanilla items. It then walks Items.rangedEntries and
 * Items.entries and adds each item to a weapons loot tier tag chosen by that entry's tier. An
 * entry with a negative tier gets no loot tag.
 */
package com.midadex.artificers.data;

import com.midadex.artificers.Items;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.spell_engine.rpg_series.item.Equipment;
import net.spell_engine.rpg_series.tags.RPGSeriesItemTags;

/**
 * Generates the item tags: the arrows the bundle of plentiful arrows holds, and the loot tier
 * weapon tags of the ranged weapons and pikes.
 */
public class ArtificersDataGen {
    public static void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        pack.addProvider(ItemTagGenerator::new);
    }

    public static class ItemTagGenerator extends FabricTagProvider.ItemTagProvider {
        public ItemTagGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
            super(output, registries);
        }

        @Override
        protected void method_10514(class_7225.class_7874 lookup) {
            // The tag id is artificers:ammo in the item registry, and the three items added here
            // are all this generator puts in it.
            getOrCreateTagBuilder(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("artificers", "ammo")))
                    .add(class_1802.field_8107, class_1802.field_8236, class_1802.field_8087);
            // Ranged entries are handled first, but both loops use the same rule, so a ranged
            // weapon and a pike of equal tier land in one shared tag.
            for (var entry : Items.rangedEntries) {
                addLootTier(entry.lootProperties(), entry.item());
            }
            for (var entry : Items.entries) {
                addLootTier(entry.lootProperties(), entry.item());
            }
        }

        /**
         * A tier below 0 is skipped, and a tier of 0 or more selects
         * RPGSeriesItemTags.LootTiers.get(tier, WEAPONS). For example, tier 2 adds the item to the
         * tier 2 weapons tag, and tier -1 adds nothing.
         */
        private void addLootTier(Equipment.LootProperties loot, class_1792 item) {
            if (loot.tier() >= 0) {
                getOrCreateTagBuilder(RPGSeriesItemTags.LootTiers.get(loot.tier(), RPGSeriesItemTags.LootCategory.WEAPONS)).add(item);
            }
        }
    }
}
