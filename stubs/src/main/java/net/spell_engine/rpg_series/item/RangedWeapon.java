// Stand-in for the RPG series RangedWeapon: ranged weapon entries registered from the config map (the mod adds them to its item group).
package net.spell_engine.rpg_series.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.fabric_extras.ranged_weapon.api.AttributeModifierIDs;
import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.fabric_extras.ranged_weapon.api.RangedConfig;
import net.minecraft.class_1322;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.spell_engine.api.spell.container.SpellContainer;
import net.spell_engine.api.spell.container.SpellContainers;

public class RangedWeapon {
    public interface Factory {
        class_1792 create(class_1792.class_1793 settings, RangedConfig config, Supplier<class_1856> repairIngredient);
    }

    public static class Entry {
        private final class_2960 id;
        private final Factory factory;
        private final RangedConfig defaults;
        private final Supplier<class_1856> repairIngredient;
        private Equipment.LootProperties loot = Equipment.LootProperties.EMPTY;
        private SpellContainer container;
        private class_1792 item;

        public Entry(class_2960 id, Equipment.Tier tier, Factory factory, RangedConfig defaults, Supplier<class_1856> repairIngredient, Equipment.WeaponType type) {
            this.id = id;
            this.factory = factory;
            this.defaults = defaults;
            this.repairIngredient = repairIngredient;
        }

        public Entry spellContainer(SpellContainer container) {
            this.container = container;
            return this;
        }

        public Entry loot(int tier, String theme) {
            this.loot = new Equipment.LootProperties(tier, theme);
            return this;
        }

        public class_1792 item() {
            return item;
        }

        public Equipment.LootProperties lootProperties() {
            return loot;
        }
    }

    public static void register(Map<String, RangedConfig> configs, List<Entry> entries, class_5321<class_1761> group) {
        for (Entry entry : entries) {
            RangedConfig config = configs.computeIfAbsent(entry.id.toString(), key -> entry.defaults);
            // The config's damage is the weapon's ranged damage modifier in the main hand (modifiers the item sets itself replace it).
            var settings = new class_1792.class_1793().method_7889(1).method_57348(class_9285.method_57480().method_57487(EntityAttributes_RangedWeapon.DAMAGE.entry,
                    new class_1322(AttributeModifierIDs.WEAPON_DAMAGE_ID, config.damage(), class_1322.class_1323.field_6328), class_9274.field_49217).method_57486());
            if (entry.container != null) settings.method_57349(SpellContainers.COMPONENT, entry.container);
            entry.item = entry.factory.create(settings, config, entry.repairIngredient);
            class_2378.method_10230(class_7923.field_41178, entry.id, entry.item);
        }
    }
}
