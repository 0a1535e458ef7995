/*
 * Defines three armor sets, peasant, artillerist and artillerist netherite, each backed by a
 * material registered under the artificers namespace. Static fields initialize in declaration
 * order: the entries list first, then the three materials, then each set, whose create call
 * appends its entry to that list. register hands the gathered entries and a configs map to
 * Armor.register with Items.KEY. Calling register first initializes the class, so all three
 * entries are present by then. Per-piece damage modifiers use rangedDamageAttribute, which falls
 * back to plain attack damage when the ranged_weapon_api mod is absent.
 */
package com.midadex.artificers;

import com.midadex.artificers.armors.ArtilleristArmor;
import com.midadex.artificers.armors.PeasantArmor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.spell_engine.rpg_series.config.ArmorSetConfig;
import net.spell_engine.rpg_series.config.AttributeModifier;
import net.spell_engine.rpg_series.item.Armor;
import net.spell_engine.rpg_series.item.Equipment;

public class Armors {
    /**
     * Builds a material whose four protection values are keyed by the four class_8051 constants in
     * parameter order (head, chest, legs, feet). It has one layer entry named artificers:<name>,
     * and both trailing float values are 0.0f. The material is passed to class_2378.method_47985
     * with the registry field class_7923.field_48976. The holder that call returns is what the
     * static material fields store.
     */
    public static class_6880<class_1741> material(String name, int protectionHead, int protectionChest, int protectionLegs, int protectionFeet, int enchantability, class_6880<class_3414> equipSound, Supplier<class_1856> repairIngredient){
        class_1741 material = new class_1741(
                Map.of(
                        class_1738.class_8051.field_41934, protectionHead,
                        class_1738.class_8051.field_41935, protectionChest,
                        class_1738.class_8051.field_41936, protectionLegs,
                        class_1738.class_8051.field_41937, protectionFeet
                ),
                enchantability,
                equipSound,
                repairIngredient,

                List.of(new class_1741.class_9196(class_2960.method_60655("artificers",name
                ))),
                0.0f,
                0.0f

        );
        // The same artificers:<name> id names both the material's layer entry and its registry
        // entry, so the two always share one name.
        return class_2378.method_47985(class_7923.field_48976, class_2960.method_60655("artificers",name), material);
    }
    /**
     * Collects every Armor.Entry built through create. It is declared before the material and set
     * fields, so it already exists when their initializers run; otherwise create would add to a
     * null list.
     */
    public static final ArrayList<Armor.Entry> entries = new ArrayList<>();

    /**
     * Wraps Armor.Entry.create and turns tier into Equipment.LootProperties.of(tier). It records
     * the entry in entries before returning it, and the set fields then call armorSet() on the
     * result.
     */
    private static Armor.Entry create(class_6880<class_1741> material, class_2960 id, int durability, Armor.Set.ItemFactory factory, ArmorSetConfig defaults, int tier) {
        var armor = Armor.Entry.create(material, id, durability, factory, defaults, Equipment.LootProperties.of(tier));
        entries.add(armor);
        return armor;
    }

    /**
     * Peasant repair accepts any of three items; each artillerist material accepts one. Protection
     * per slot, for example peasant 3/6/4/2, matches the Piece values given to the matching set
     * below. All three materials use enchantability 20 and the same equip sound.
     */
    public static class_6880<class_1741> peasant_material = material("peasant", 3, 6, 4, 2, 20, class_3417.field_15191, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8620, class_1802.field_8745,class_1802.field_23983}));
    public static class_6880<class_1741> material_Artillerist = material("artillerist", 3, 8, 6, 3, 20, class_3417.field_15191, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8620}));
    public static class_6880<class_1741> material_ArtilleristNetherite = material("artillerist_netherite", 3, 8, 6, 3, 20, class_3417.field_15191, () -> class_1856.method_8091(new class_1935[]{class_1802.field_22020}));
    /**
     * Returns the ranged weapon API's DAMAGE id when the mod ranged_weapon_api is loaded, else the
     * generic.attack_damage id. In the fallback case every piece below carries two multipliers on
     * the same attribute; the peasant head, for example, gets 0.03 and 0.04 on attack damage. It
     * is called once per modifier while the class initializes.
     */
    private static class_2960 rangedDamageAttribute() {
        return FabricLoader.getInstance().isModLoaded("ranged_weapon_api") ? EntityAttributes_RangedWeapon.DAMAGE.id : class_2960.method_60656("generic.attack_damage");
    }
    /**
     * Tier 1, durability 20. Every piece gets a 3% ranged-damage multiplier and a 3% attack-damage
     * multiplier, except the first piece (protection 3), whose attack-damage multiplier is 4%.
     */
    final public static Armor.Set peasant = create(peasant_material,
            class_2960.method_60655("artificers", "peasant"), 20,
            PeasantArmor::new,
            ArmorSetConfig.with(
                    new ArmorSetConfig.Piece(3)
                            .addAll(List.of(
                                AttributeModifier.multiply(rangedDamageAttribute(), 0.03f),
                                AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"), 0.04f)))
                    ,
                    new ArmorSetConfig.Piece(6)
                            .addAll(List.of(
                                    AttributeModifier.multiply(rangedDamageAttribute(), 0.03f),
                                    AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"), 0.03f))),
                    new ArmorSetConfig.Piece(4)
                            .addAll(List.of(
                                    AttributeModifier.multiply(rangedDamageAttribute(), 0.03f),
                                    AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"), 0.03f))),
                    new ArmorSetConfig.Piece(2)
                            .addAll(List.of(
                                    AttributeModifier.multiply(rangedDamageAttribute(), 0.03f),
                                    AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"), 0.03f)))
                    ),1).armorSet();
    /**
     * Tier 2, durability 25. The base modifiers follow the peasant pattern. The conditional list
     * keyed by "extraspellattributes" instead gives every piece a 3% ranged multiplier, a 4%
     * attack-damage multiplier and a flat bonus of 0.5 to extraspellattributes:defiance.
     */
    final public static Armor.Set artillerist = create(material_Artillerist,
            class_2960.method_60655("artificers", "artillerist"), 25,
            ArtilleristArmor::new,
            ArmorSetConfig.with(
                            new ArmorSetConfig.Piece(3)
                                    .addAll(List.of(AttributeModifier.multiply(rangedDamageAttribute(), 0.03f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f))).addConditional("extraspellattributes",List.of(AttributeModifier
                                                    .multiply(rangedDamageAttribute(), 0.03f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),AttributeModifier.bonus(class_2960.method_60655("extraspellattributes","defiance"),0.5f))),
                            new ArmorSetConfig.Piece(8)
                                    .addAll(List.of(AttributeModifier.multiply(rangedDamageAttribute(), 0.03f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.03f))).addConditional("extraspellattributes",List.of(AttributeModifier
                                                    .multiply(rangedDamageAttribute(), 0.03f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),AttributeModifier.bonus(class_2960.method_60655("extraspellattributes","defiance"),0.5f))),
                            new ArmorSetConfig.Piece(6)
                                    .addAll(List.of(AttributeModifier.multiply(rangedDamageAttribute(), 0.03f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.03f))).addConditional("extraspellattributes",List.of(AttributeModifier
                                                    .multiply(rangedDamageAttribute(), 0.03f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),AttributeModifier.bonus(class_2960.method_60655("extraspellattributes","defiance"),0.5f))),
                            new ArmorSetConfig.Piece(3)
                                    .addAll(List.of(AttributeModifier.multiply(rangedDamageAttribute(), 0.03f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.03f))).addConditional("extraspellattributes",List.of(AttributeModifier
                                                    .multiply(rangedDamageAttribute(), 0.03f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),AttributeModifier.bonus(class_2960.method_60655("extraspellattributes","defiance"),0.5f)))
                    ), 2).armorSet();
    /**
     * Tier 3, durability 30, built with ArtilleristArmor like the plain artillerist set and with
     * the same per-piece protection. Every base list raises both multipliers to 4% and adds a flat
     * armor_toughness bonus of 1. The conditional list repeats those and adds the 0.5 defiance
     * bonus.
     */
    final public static Armor.Set artilleristNetherite = create(material_ArtilleristNetherite,
            class_2960.method_60655("artificers", "artillerist_netherite"), 30,
            ArtilleristArmor::new,
            ArmorSetConfig.with(
                            new ArmorSetConfig.Piece(3)
                                    .addAll(List.of(AttributeModifier.multiply(rangedDamageAttribute(), 0.04f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),
                                            AttributeModifier.bonus(class_2960.method_60656("generic.armor_toughness"), 1))).addConditional("extraspellattributes",List.of(AttributeModifier
                                            .multiply(rangedDamageAttribute(), 0.04f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),
                                            AttributeModifier.bonus(class_2960.method_60655("extraspellattributes","defiance"),0.5f),
                                            AttributeModifier.bonus(class_2960.method_60656("generic.armor_toughness"), 1))),
                            new ArmorSetConfig.Piece(8)
                                    .addAll(List.of(AttributeModifier.multiply(rangedDamageAttribute(), 0.04f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),
                                            AttributeModifier.bonus(class_2960.method_60656("generic.armor_toughness"), 1))).addConditional("extraspellattributes",List.of(AttributeModifier
                                                    .multiply(rangedDamageAttribute(), 0.04f),
                                                    AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),
                                            AttributeModifier.bonus(class_2960.method_60655("extraspellattributes","defiance"),0.5f),
                                            AttributeModifier.bonus(class_2960.method_60656("generic.armor_toughness"), 1))),
                            new ArmorSetConfig.Piece(6)
                                    .addAll(List.of(AttributeModifier.multiply(rangedDamageAttribute(), 0.04f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),
                                            AttributeModifier.bonus(class_2960.method_60656("generic.armor_toughness"), 1))).addConditional("extraspellattributes",List.of(AttributeModifier
                                                    .multiply(rangedDamageAttribute(), 0.04f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),
                                            AttributeModifier.bonus(class_2960.method_60655("extraspellattributes","defiance"),0.5f),
                                            AttributeModifier.bonus(class_2960.method_60656("generic.armor_toughness"), 1))),
                            new ArmorSetConfig.Piece(3)
                                    .addAll(List.of(AttributeModifier.multiply(rangedDamageAttribute(), 0.04f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),
                                            AttributeModifier.bonus(class_2960.method_60656("generic.armor_toughness"), 1))).addConditional("extraspellattributes",List.of(AttributeModifier
                                                    .multiply(rangedDamageAttribute(), 0.04f),
                                            AttributeModifier.multiply(class_2960.method_60656("generic.attack_damage"),0.04f),
                                            AttributeModifier.bonus(class_2960.method_60655("extraspellattributes","defiance"),0.5f),
                                            AttributeModifier.bonus(class_2960.method_60656("generic.armor_toughness"), 1)))
                    ), 3).armorSet();

    /**
     * Because invoking this static method initializes the class first, all three entries have
     * already been added when Armor.register receives the list together with the caller's per-set
     * config map.
     */
    public static void register(Map<String, ArmorSetConfig> configs) {
        Armor.register(configs, entries, Items.KEY);
    }
}
