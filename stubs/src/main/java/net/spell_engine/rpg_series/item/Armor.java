// Stand-in for the RPG series Armor: armor set entries whose four pieces register from the config map.
package net.spell_engine.rpg_series.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.spell_engine.rpg_series.config.ArmorSetConfig;
import net.spell_engine.rpg_series.config.AttributeModifier;

public class Armor {
    private static final class_1738.class_8051[] TYPES = {class_1738.class_8051.field_41934, class_1738.class_8051.field_41935, class_1738.class_8051.field_41936, class_1738.class_8051.field_41937};
    private static final String[] SUFFIXES = {"helmet", "chestplate", "leggings", "boots"};
    private static final int[] DURABILITY_FACTORS = {11, 16, 15, 13};
    private static final class_9274[] SLOTS = {class_9274.field_49223, class_9274.field_49222, class_9274.field_49221, class_9274.field_49220};

    public static class CustomItem extends class_1738 {
        public CustomItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
            super(material, type, settings);
        }
    }

    public static class Set {
        private final List<class_1792> pieces = new ArrayList<>(); // filled by register

        public List<class_1792> pieces() {
            return pieces;
        }

        public interface ItemFactory {
            class_1792 create(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings);
        }
    }

    public static class Entry {
        private final class_6880<class_1741> material;
        private final class_2960 id;
        private final int durability;
        private final Set.ItemFactory factory;
        private final ArmorSetConfig defaults;
        private final Set armorSet = new Set();

        private Entry(class_6880<class_1741> material, class_2960 id, int durability, Set.ItemFactory factory, ArmorSetConfig defaults) {
            this.material = material;
            this.id = id;
            this.durability = durability;
            this.factory = factory;
            this.defaults = defaults;
        }

        /**
         * The loot properties are dropped here, while the RPG series entry keeps them for its loot
         * tags.
         */
        public static Entry create(class_6880<class_1741> material, class_2960 id, int durability, Set.ItemFactory factory, ArmorSetConfig defaults, Equipment.LootProperties loot) {
            return new Entry(material, id, durability, factory, defaults);
        }

        public Set armorSet() {
            return armorSet;
        }
    }

    public static void register(Map<String, ArmorSetConfig> configs, List<Entry> entries, class_5321<class_1761> group) {
        for (Entry entry : entries) {
            ArmorSetConfig config = configs.computeIfAbsent(entry.id.toString(), key -> entry.defaults);
            ArmorSetConfig.Piece[] pieces = {config.head, config.chest, config.legs, config.feet};
            for (int i = 0; i < 4; i++) {
                class_2960 id = class_2960.method_60655(entry.id.method_12836(), entry.id.method_12832() + "_" + SUFFIXES[i]);
                var settings = new class_1792.class_1793().method_7895(entry.durability * DURABILITY_FACTORS[i])
                        .method_57348(modifiers(id, pieces[i], SLOTS[i]));
                class_1792 item = entry.factory.create(entry.material, TYPES[i], settings);
                Equipment.register(id, item, group);
                entry.armorSet.pieces.add(item);
            }
        }
    }

    // The piece's armor, then its modifiers: the list of the first conditional mod that is loaded, else the plain list.
    private static class_9285 modifiers(class_2960 itemId, ArmorSetConfig.Piece piece, class_9274 slot) {
        List<AttributeModifier> list = piece.attributes;
        for (var conditional : piece.conditional_attributes.entrySet()) {
            if (FabricLoader.getInstance().isModLoaded(conditional.getKey())) {
                list = conditional.getValue();
                break;
            }
        }
        var builder = class_9285.method_57480();
        builder.method_57487(class_5134.field_23724, new class_1322(modifierId(itemId, 0), piece.armor, class_1322.class_1323.field_6328), slot);
        for (int i = 0; i < list.size(); i++) {
            AttributeModifier m = list.get(i);
            var operation = m.operation == AttributeModifier.Operation.ADDITION ? class_1322.class_1323.field_6328 : class_1322.class_1323.field_6330;
            Equipment.addModifier(builder, m.attribute, modifierId(itemId, i + 1), m.value, operation, slot);
        }
        return builder.method_57486();
    }

    private static class_2960 modifierId(class_2960 itemId, int index) {
        return class_2960.method_60655(itemId.method_12836(), itemId.method_12832() + "_" + index);
    }
}
