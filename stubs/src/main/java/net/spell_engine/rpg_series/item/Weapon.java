// Stand-in for the RPG series Weapon: melee weapon entries registered from the config map.
package net.spell_engine.rpg_series.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1322;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_1856;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.spell_engine.api.spell.container.SpellContainer;
import net.spell_engine.api.spell.container.SpellContainers;
import net.spell_engine.rpg_series.config.WeaponConfig;

public class Weapon {
    public interface Factory {
        class_1792 create(CustomMaterial material, class_1792.class_1793 settings);
    }

    // A vanilla tool tier's durability with its own repair ingredient.
    public static class CustomMaterial {
        private final class_1834 base;
        private final Supplier<class_1856> repairIngredient;

        private CustomMaterial(class_1834 base, Supplier<class_1856> repairIngredient) {
            this.base = base;
            this.repairIngredient = repairIngredient;
        }

        public static CustomMaterial matching(class_1834 base, Supplier<class_1856> repairIngredient) {
            return new CustomMaterial(base, repairIngredient);
        }

        public int durability() {
            return base.method_8025();
        }

        public Supplier<class_1856> repairIngredient() {
            return repairIngredient;
        }
    }

    public static class Entry {
        private final class_2960 id;
        private final CustomMaterial material;
        private final Factory factory;
        private final WeaponConfig defaults;
        private Equipment.LootProperties loot = Equipment.LootProperties.EMPTY;
        private SpellContainer container;
        private class_1792 item;

        public Entry(String namespace, String name, CustomMaterial material, Factory factory, WeaponConfig defaults, Equipment.WeaponType type) {
            this.id = class_2960.method_60655(namespace, name);
            this.material = material;
            this.factory = factory;
            this.defaults = defaults;
        }

        // The entry's namespace names the mod it belongs to.
        public boolean isRequiredModInstalled() {
            return FabricLoader.getInstance().isModLoaded(id.method_12836());
        }

        public Entry loot(Equipment.LootProperties loot) {
            this.loot = loot;
            return this;
        }

        public Entry spellContainer(SpellContainer container) {
            this.container = container;
            return this;
        }

        public Entry withAdditionalSpell(String spellId) {
            SpellContainer base = container != null ? container : SpellContainers.forMeleeWeapon();
            container = base.withSpellId(class_2960.method_60654(spellId));
            return this;
        }

        public class_1792 item() {
            return item;
        }

        public Equipment.LootProperties lootProperties() {
            return loot;
        }
    }

    public static void register(Map<String, WeaponConfig> configs, List<Entry> entries, class_5321<class_1761> group) {
        for (Entry entry : entries) {
            WeaponConfig config = configs.computeIfAbsent(entry.id.toString(), key -> entry.defaults);
            // Only the damage is applied: the config's attack_speed is not, whereas the RPG series
            // also gives the weapon an attack speed modifier from it.
            var modifiers = class_9285.method_57480().method_57487(class_5134.field_23721,
                    new class_1322(class_2960.method_60656("base_attack_damage"), config.damage(), class_1322.class_1323.field_6328), class_9274.field_49217);
            var settings = new class_1792.class_1793().method_7895(entry.material.durability()).method_57348(modifiers.method_57486());
            if (entry.container != null) settings.method_57349(SpellContainers.COMPONENT, entry.container);
            entry.item = entry.factory.create(entry.material, settings);
            Equipment.register(entry.id, entry.item, group);
        }
    }
}
