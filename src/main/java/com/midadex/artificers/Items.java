/*
 * Declares and registers the mod's weapons, bundles and creative item group, and fills the alchemy
 * pouch's reagent lists. Class loading runs the field initializers and the static block in textual
 * order. The four bundle items are registered in the item registry at once, while crossbow, rifle,
 * pistol and pike only build entries and collect them in rangedEntries or entries. registerWeapons
 * and registerRanged then add the entries that depend on optional mods and hand each list, with
 * KEY, to Weapon.register or RangedWeapon.register; registerRanged also creates ARTIFICERS and
 * fills it through item-group listeners. alchemyRefresh installs a listener that rebuilds the
 * AlchemyPouch lists on each data-pack sync.
 */
package com.midadex.artificers;

import com.midadex.artificers.items.AlchemyPouch;
import com.midadex.artificers.items.Pistol;
import com.midadex.artificers.items.RepeaterCrossbow;
import com.midadex.artificers.items.Rifle;
import com.midadex.artificers.items.SalvagingBundle;
import com.midadex.artificers.items.TinkersBundle;
import com.github.theredbrain.bundleapi.BundleAPI;
import com.github.theredbrain.bundleapi.component.type.CustomBundleContentsComponent;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Supplier;

import net.fabric_extras.ranged_weapon.api.AttributeModifierIDs;
import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.fabric_extras.ranged_weapon.api.RangedConfig;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1322;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1834;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.spell_engine.api.item.weapon.SpellSwordItem;
import net.spell_engine.api.spell.container.SpellContainers;
import net.spell_engine.rpg_series.config.WeaponConfig;
import net.spell_engine.rpg_series.item.Equipment;
import net.spell_engine.rpg_series.item.RangedWeapon;
import net.spell_engine.rpg_series.item.Weapon;

public class Items {
    /**
     * Spell ids attached to every rifle and every pistol entry. They sit above the static block,
     * which calls rifle and pistol, so they are already set when those calls read them.
     */
    public static final class_2960 RIFLE_BLAST = class_2960.method_60655("artificers", "rifle_blast");
    public static final class_2960 FULL_METAL_JACKET = class_2960.method_60655("artificers", "full_metal_jacket");
    /**
     * Blank finals assigned in the static block, as are the pistol fields below. ruby_rifle and
     * ruby_pistol stay null unless registerRanged finds the tweak flag set or betternether loaded.
     */
    public static final RangedWeapon.Entry diamond_rifle;
    public static final RangedWeapon.Entry netherite_rifle;
    public static RangedWeapon.Entry ruby_rifle = null;
    public static  RangedWeapon.Entry pistol;
    public static  RangedWeapon.Entry diamond_pistol;
    public static  RangedWeapon.Entry netherite_pistol;
    public static  RangedWeapon.Entry ruby_pistol = null;

    /**
     * Builds a rifle entry with id artificers:<name>, a factory that constructs Rifle with 0 as
     * its last argument, the HEAVY_CROSSBOW weapon type and a ranged spell container holding
     * RIFLE_BLAST, then appends it to rangedEntries. No item is created here: the factory is kept
     * for RangedWeapon.register to call.
     */
    private static RangedWeapon.Entry rifle(String name, Equipment.Tier tier, int durability, Supplier<class_1856> repairIngredientSupplier, RangedConfig defaults, int magazineSize) {
        var entry = new RangedWeapon.Entry(
                class_2960.method_60655("artificers", name),
                tier,
                (settings, rangedConfig, supplier) ->  new Rifle(settings, rangedConfig, supplier, 0),
                defaults,
                repairIngredientSupplier, Equipment.WeaponType.HEAVY_CROSSBOW).spellContainer(SpellContainers.forRangedWeapon()
                .withSpellId(
                        RIFLE_BLAST)

                        )
                ;
        rangedEntries.add(entry);
        return entry;
    }    private static RangedWeapon.Entry pistol(String name, Equipment.Tier tier, int durability, Supplier<class_1856> repairIngredientSupplier, RangedConfig defaults, int magazineSize) {
        var entry = new RangedWeapon.Entry(
                class_2960.method_60655("artificers", name),
                tier,
                (settings, rangedConfig, supplier) -> new Pistol(settings, rangedConfig, supplier, 0),
                defaults,
                repairIngredientSupplier,
                Equipment.WeaponType.RAPID_CROSSBOW).spellContainer(SpellContainers.forRangedWeapon()
                .withSpellId(
                        FULL_METAL_JACKET
                        )
        );
        rangedEntries.add(entry);
        return entry;    }


    /**
     * Attaches the two modifiers built from config to settings through method_57348 and returns
     * what that call returns, so it can be used inline while building item settings.
     */
    public static class_1792.class_1793 addDefaultAttributes(class_1792.class_1793 settings, RangedConfig config) {
        return settings.method_57348(createAttributeModifiers(settings, config));
    }

    private static class_9285 createAttributeModifiers(class_1792.class_1793 settings, RangedConfig config) {
        // Each modifier takes its amount straight from the config with the same operation, for
        // example a damage() of 10.5 gives a DAMAGE modifier of 10.5.
        class_1322 DAMAGE = new class_1322(AttributeModifierIDs.WEAPON_DAMAGE_ID, config.damage(), class_1322.class_1323.field_6328);
        class_1322 PULL_TIME = new class_1322(AttributeModifierIDs.WEAPON_PULL_TIME_ID, config.pull_time_bonus(), class_1322.class_1323.field_6328);


        class_9285.class_9286 builder = class_9285.method_57480();


        // Both modifiers are added for the same slot group, field_49219, and the component is
        // built only after both are in the builder.
        builder.method_57487(EntityAttributes_RangedWeapon.DAMAGE.entry, DAMAGE, class_9274.field_49219);
        builder.method_57487(EntityAttributes_RangedWeapon.PULL_TIME.entry, PULL_TIME, class_9274.field_49219);

        return builder.method_57486();
    }
    /**
     * Contract used by RangedEntry.create: it receives settings that already carry the durability,
     * plus the default config, the repair supplier and the magazine size, and returns the item.
     */
    public interface RangedFactory {
        class_1792 create(class_1792.class_1793 settings, RangedConfig config, Supplier<class_1856> repairIngredient, int magazineSize);
    }

    /**
     * Holds its construction inputs until create is called. weaponType and loot return this so
     * they can be chained after the constructor.
     */
    public static final class RangedEntry {
        private final class_2960 id;
        private final RangedFactory factory;
        private final RangedConfig defaults;
        private final Supplier<class_1856> repairIngredientSupplier;
        private final int durability;
        /**
         * Null until create runs, then the item most recently built by create.
         */
        public class_1792 item;
        public final int magazineSize;
        public int magazineSize(){
            return magazineSize;
        }
        /**
         * Starts as LootProperties.EMPTY, so an entry never given a loot call still has a non-null
         * value.
         */
        public Equipment.LootProperties lootProperties = Equipment.LootProperties.EMPTY;
        public Equipment.WeaponType weaponType;

        public RangedEntry(class_2960 id, RangedFactory factory,
                           RangedConfig defaults, Supplier<class_1856> repairIngredientSupplier,
                           int durability, int magazineSize) {
            this.id = id;
            this.factory = factory;
            this.defaults = defaults;
            this.repairIngredientSupplier = repairIngredientSupplier;
            this.durability = durability;
            this.magazineSize = magazineSize;
        }

        public class_2960 id() {
            return id;
        }

        public RangedFactory factory() {
            return factory;
        }

        public RangedConfig defaults() {
            return defaults;
        }

        public Supplier<class_1856> repairIngredientSupplier() {
            return repairIngredientSupplier;
        }

        public int durability() {
            return durability;
        }

        public class_1792 create(class_1792.class_1793 settings) {
            // The settings are first passed through method_7895 with this entry's durability, then
            // the factory builds the item from the stored defaults, repair supplier and magazine
            // size. The result replaces any item cached by an earlier call.
            this.item = factory.create(settings.method_7895(durability), defaults, repairIngredientSupplier, magazineSize);
            return item;
        }

        public class_1792 item() {
            return item;
        }
        public RangedEntry weaponType(Equipment.WeaponType weaponType) {
            this.weaponType = weaponType;
            return this;
        }
        public RangedEntry loot(Equipment.LootProperties lootProperties) {
            this.lootProperties = lootProperties;
            return this;
        }
    }

    /**
     * rangedEntries must stay above the crossbow fields and the static block. Static initializers run in
     * textual order, and crossbow, rifle and pistol all add to this list, so a later declaration
     * would leave it null when they run. The list order is also the order in which items are added
     * to the item group in registerRanged.
     */
    public static final ArrayList<RangedWeapon.Entry> rangedEntries = new ArrayList<>();
    /**
     * Unlike rifle and pistol, the factory captures magazineSize and passes it to
     * RepeaterCrossbow, and no spell container is attached. repeating_crossbow passes 3, the
     * netherite version 5 and the ruby version 7.
     */
    private static RangedWeapon.Entry crossbow(String name, Equipment.Tier tier, int durability, Supplier<class_1856> repairIngredientSupplier, RangedConfig defaults, int magazineSize) {
        var entry = new RangedWeapon.Entry(
                class_2960.method_60655("artificers", name),
                tier,
                (settings, rangedConfig, supplier) -> new RepeaterCrossbow(settings, rangedConfig, supplier, magazineSize),
                defaults,
                repairIngredientSupplier,
                Equipment.WeaponType.RAPID_CROSSBOW


        );
        rangedEntries.add(entry);
        return entry;

    }
    /**
     * Registered as soon as the class loads. The tag argument is artificers:ammo here and
     * runes:runes for both the rune bundle and the alchemy pouch. The pouch differs from the rune
     * bundle in its class and in a size_multiplier of 4 instead of 1.
     */
    public static class_1792 BUNDLE_PLENTY_ARROWS = registerItem("bundle_of_plentiful_arrows",  new TinkersBundle(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("artificers","ammo")), new class_1792.class_1793().method_7889(1).method_57349( BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT,
            CustomBundleContentsComponent.builder().size_multiplier(1).build())));
    public static class_1792 BUNDLE_PLENTY_RUNES = registerItem("bundle_of_plentiful_runes",  new TinkersBundle(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes","runes")), new class_1792.class_1793().method_7889(1).method_57349( BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT,
            CustomBundleContentsComponent.builder().size_multiplier(1).build())));
    public static class_1792 ALCHEMISTS_POUCH = registerItem("alchemy_pouch",  new AlchemyPouch(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes","runes")), new class_1792.class_1793().method_7889(1).method_57349( BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT,
            CustomBundleContentsComponent.builder().size_multiplier(4).build())));
    /**
     * SalvagingBundle takes no tag, only settings with a size_multiplier of 1.
     */
    public static class_1792 SCRAPPING_BUNDLE = registerItem("bundle_of_salvaging",  new SalvagingBundle(new class_1792.class_1793().method_7889(1).method_57349( BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT,
            CustomBundleContentsComponent.builder().size_multiplier(1).build())));

    /**
     * Registers item as artificers:<name> and returns the value of the registry call, so each
     * bundle field holds what was registered.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("artificers", name), item);
    }
    private static final int durabilityTier0 = 384;

    private static final int durabilityTier1 = 465;
    /**
     * These two values are read from class_1834 when the class initializes, so they must stay
     * above repeating_crossbow, whose initializer reads durabilityTier2. The int and float
     * literals around them are compile-time constants and don't depend on order.
     */
    private static final int durabilityTier2 = class_1834.field_8930.method_8025();
    private static final int durabilityTier3 = class_1834.field_22033.method_8025();
    private static final float pullTime_shortBow = -.2f;
    private static final float pullTime_longBow = 1;
    private static final float pullTime_flintlock = 0;
    private static final float pullTime_rapidCrossbow = 0;
    private static final float pullTime_heavyCrossbow = 0.75f;
    private static final float pullTime_repeatingCrossbow = 3f;

    /**
     * Run during class loading, after rangedEntries and durabilityTier2 are set, so these two are
     * the first entries in rangedEntries and the first ranged weapons in the group.
     * repeating_crossbow also supplies the group icon.
     */
    public static RangedWeapon.Entry repeating_crossbow = crossbow("repeating_crossbow", Equipment.Tier.TIER_2, durabilityTier2, () -> class_1856.method_8091(class_1802.field_8477), new RangedConfig(6,pullTime_repeatingCrossbow,1), 3).loot(2, "repeating");
    public static RangedWeapon.Entry netherite_repeating_crossbow = crossbow("netherite_repeating_crossbow", Equipment.Tier.TIER_3, durabilityTier3, () -> class_1856.method_8091(class_1802.field_22020), new RangedConfig(6,pullTime_repeatingCrossbow,1), 5).loot(3, "repeating");

    /**
     * Null until registerRanged builds and registers the group.
     */
    public static class_1761 ARTIFICERS;

    /**
     * Each call registers its own listener for KEY. Fabric runs listeners in the order they were
     * registered, so items added this way follow those from earlier listeners.
     */
    private static void addItemToGroup(class_1792 item){
        ItemGroupEvents.modifyEntriesEvent(KEY).register(content -> content.method_45421(item));
    }
    /**
     * Shorthand for the two-argument form with field_8477 as the fallback.
     */
    private static Supplier<class_1856> ingredient(String idString) {
        return ingredient(idString, class_1802.field_8477);
    }
    /**
     * The registry lookup is deferred until the supplier is called, so an item registered later
     * can still be found. A missing id (null, or the item registry's default, air) falls back to
     * the given item.
     */
    private static Supplier<class_1856> ingredient(String idString, class_1792 fallback) {
        // The id is parsed once, when the supplier is made. Only the registry lookup is repeated
        // each time the supplier is called.
        class_2960 id = class_2960.method_60654(idString);
        return () -> {
            class_1792 item = class_7923.field_41178.method_10223(id);
            class_1792 ingredient = item != null && item != class_1802.field_8162 ? item : fallback;
            return class_1856.method_8091(new class_1935[]{ingredient});
        };
    }
    // When the mod is absent the fallback is used directly, otherwise the id is looked up at call time.
    private static Supplier<class_1856> ingredient(String idString, boolean requirement,class_1792 item) {

        // requirement comes from the caller's isModLoaded check. When it is false no lookup is
        // tried and item is the ingredient; when true, item serves only as the fallback.
        if (!requirement) {
            return () -> class_1856.method_8091(item);
        } else {
            return ingredient(idString, item);
        }
    }
    /**
     * Static and set at class load, so callers can name the group before ARTIFICERS exists.
     * registerRanged later registers ARTIFICERS in the same registry under this key.
     */
    public static  class_5321<class_1761> KEY = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_60655("artificers", "generic"));
    /**
     * Optional pikes are added only when the tweak flag is set or the named mod is loaded. With
     * the mod loaded, the repair supplier looks the mod's material up at call time; with the flag
     * set and the mod absent, it is field_22020.
     */
    public static void registerWeapons(Map<String, WeaponConfig> config) {

        final String BETTER_NETHER = "betternether";
        if (Artificers.tweaksConfig.value.ignore_items_required_mods || FabricLoader.getInstance().isModLoaded(BETTER_NETHER)) {
            var repair = ingredient("betternether:nether_ruby", FabricLoader.getInstance().isModLoaded(BETTER_NETHER), class_1802.field_22020);
            // ruby_pike deals 10.4, and aeternium_pike deals 9 + 1.4, also 10.4. Both pass
            // class_1834.field_22033 to matching together with their repair supplier, and both use
            // loot level 5.
            pike("ruby_pike", Weapon.CustomMaterial.matching(class_1834.field_22033, repair), 10.4f).loot(Equipment.LootProperties.of(5));
        }
        if(Artificers.tweaksConfig.value.ignore_items_required_mods || FabricLoader.getInstance().isModLoaded("betterend")) {
            var repair = ingredient("betterend:aeternium_ingot", FabricLoader.getInstance().isModLoaded("betterend"), class_1802.field_22020);

                pike("aeternium_pike", Weapon.CustomMaterial.matching(class_1834.field_22033, repair), 9f + 1.4f).loot(Equipment.LootProperties.of(5));

        }
            // Runs after the optional pikes are added, so they are registered in the same call as
            // the pikes that the static block put in entries during class loading.
            Weapon.register(config, entries, KEY);



    }
    /**
     * Must stay above the static block, whose pike calls add to this list; a later declaration
     * would leave it null when they run.
     */
    public static final ArrayList<Weapon.Entry> entries = new ArrayList<>();
    /**
     * Adds the entry to entries only when isRequiredModInstalled is true. The entry is returned
     * either way, so chained calls such as loot or spellContainer still work on it.
     */
    private static Weapon.Entry entry(String requiredMod, String name, Weapon.CustomMaterial material, Weapon.Factory item, WeaponConfig defaults, Equipment.WeaponType type){
        var entry = new Weapon.Entry("artificers", name, material, item, defaults, type);
        if(entry.isRequiredModInstalled()) {
            entries.add(entry);
        }
        return entry;
    }    private static Weapon.Entry rifleEntry(String requiredMod, String name, Weapon.CustomMaterial material, Weapon.Factory item, WeaponConfig defaults, Equipment.WeaponType type){
        var entry = new Weapon.Entry("artificers", name, material, item, defaults, type);
        if(entry.isRequiredModInstalled()) {
            entries.add(entry);
        }
        return entry;
    }
    /**
     * Every pike uses SpellSwordItem::new, WeaponType.SPEAR and a WeaponConfig with the given
     * damage and -3.2F as its second value.
     */
    private static Weapon.Entry pike(String requiredMod, String name, Weapon.CustomMaterial material, float damage){
        return entry(requiredMod, name, material, SpellSwordItem::new, new WeaponConfig(damage, -3.2F), Equipment.WeaponType.SPEAR);
    }
    /**
     * Passes null as requiredMod, then chains the melee spell container and the rpg_series:thrust
     * spell onto the returned entry. That entry is the same object entry stored in the list, so
     * the list sees these additions.
     */
    private static Weapon.Entry pike(String name, Weapon.CustomMaterial material, float damage){
        return pike(null, name, material, damage)
                .spellContainer(SpellContainers.forMeleeWeapon())
                .withAdditionalSpell("rpg_series:thrust");
    }

    static {
        // The order of these calls sets the order of the entries. The five pikes go into entries
        // in this order. The rifles and pistols follow the two repeating crossbows in
        // rangedEntries, with diamond_pistol after netherite_pistol. For example, iron_pike damage
        // is 5.2 + 1.5 = 6.7.
        stone_pike = pike("stone_pike", Weapon.CustomMaterial.matching(class_1834.field_8927, () -> class_1856.method_8091(class_1802.field_20412)), 5.5f).loot(Equipment.LootProperties.of(0));
        iron_pike = pike("iron_pike", Weapon.CustomMaterial.matching(class_1834.field_8923, () -> class_1856.method_8091(class_1802.field_8620)), 5.2f + 1.5f).loot(Equipment.LootProperties.of(1));
        golden_pike = pike("golden_pike", Weapon.CustomMaterial.matching(class_1834.field_8929, () -> class_1856.method_8091(class_1802.field_8695)), 4.2f);
        diamond_pike = pike("diamond_pike", Weapon.CustomMaterial.matching(class_1834.field_8930, () -> class_1856.method_8091(class_1802.field_8477)), 7.4f).loot(Equipment.LootProperties.of(2));
        netherite_pike = pike("netherite_pike", Weapon.CustomMaterial.matching(class_1834.field_22033, () -> class_1856.method_8091(class_1802.field_22020)), 9.2f).loot(Equipment.LootProperties.of(3));
        diamond_rifle = rifle("firecannon", Equipment.Tier.TIER_2, Items.durabilityTier2, () -> class_1856.method_8091(class_1802.field_8477), new RangedConfig(10.5f,1,1), 1).loot(2, "rifle");
        netherite_rifle = rifle("netherite_firecannon", Equipment.Tier.TIER_3, Items.durabilityTier3, () -> class_1856.method_8091(class_1802.field_22020), new RangedConfig(13f,1,1), 1).loot(3, "rifle");
        pistol = pistol("flintlock", Equipment.Tier.TIER_1,Items.durabilityTier2, () -> class_1856.method_8091(class_1802.field_8620, class_1802.field_8145), new RangedConfig(7,Items.pullTime_flintlock,1), 1).loot(1, "pistol");
        netherite_pistol = pistol("netherite_flintlock", Equipment.Tier.TIER_3,Items.durabilityTier3, () -> class_1856.method_8091(class_1802.field_22020), new RangedConfig(11,Items.pullTime_flintlock,1), 1).loot(3, "pistol");
        diamond_pistol = pistol("diamond_flintlock", Equipment.Tier.TIER_2,Items.durabilityTier3, () -> class_1856.method_8091(class_1802.field_8477), new RangedConfig(9,Items.pullTime_flintlock,1), 1).loot(2, "pistol");

    }

    /**
     * Blank finals assigned in the static block above. This is allowed because the block only
     * assigns them before this declaration and never reads them.
     */
    public static final Weapon.Entry stone_pike, iron_pike,
            golden_pike,diamond_pike,netherite_pike;
    // Rebuilds the reagent lists from item tags whenever data pack contents are synced.
    public static void alchemyRefresh(){
        // Every call to alchemyRefresh adds another listener, so calling it twice runs every scan
        // twice on each sync. Each list is built by scanning the whole item registry and testing
        // each item's default stack against one tag.
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register((server, client) -> {
            AlchemyPouch.arcane_small = class_7923.field_41178.method_10220().filter((item) -> {
                return item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/arcane_small")));
            }).toList();
            // The *_large fields are filled from the tags ending in _medium. Each field gets a new
            // list rather than being changed in place, so code still holding an earlier list keeps
            // seeing its old contents.
            AlchemyPouch.arcane_large = class_7923.field_41178.method_10220().filter((item) -> {
                return item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/arcane_medium")));
            }).toList();
            AlchemyPouch.fire_small = class_7923.field_41178.method_10220().filter((item) -> {
                return item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/fire_small")));
            }).toList();
            AlchemyPouch.fire_large = class_7923.field_41178.method_10220().filter((item) -> {
                return item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/fire_medium")));
            }).toList();
            AlchemyPouch.frost_small = class_7923.field_41178.method_10220().filter((item) -> {
                return item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/frost_small")));
            }).toList();
            AlchemyPouch.frost_large = class_7923.field_41178.method_10220().filter((item) -> {
                return item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/frost_medium")));
            }).toList();
            AlchemyPouch.healing_small = class_7923.field_41178.method_10220().filter((item) -> {
                return item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/healing_small")));
            }).toList();
            AlchemyPouch.healing_large = class_7923.field_41178.method_10220().filter((item) -> {
                return item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/healing_medium")));
            }).toList();

        });
    }

    /**
     * The ruby entries are added before RangedWeapon.register, so they are registered and listed
     * with the rest. A second call would add them to rangedEntries again.
     */
    public static void registerRanged(Map<String, RangedConfig> rangedConfig) {

        final String BETTER_NETHER = "betternether";
        if(Artificers.tweaksConfig.value.ignore_items_required_mods || FabricLoader.getInstance().isModLoaded(BETTER_NETHER)) {
            var rubyRepair = ingredient("betternether:nether_ruby", FabricLoader.getInstance().isModLoaded(BETTER_NETHER), class_1802.field_22020);
            // The ruby crossbow is kept only in rangedEntries, with TIER_4 and a magazine of 7.
            // The ruby rifle and pistol are also stored in their fields, and all three share
            // rubyRepair.
            crossbow("ruby_repeating_crossbow", Equipment.Tier.TIER_4, durabilityTier3, rubyRepair, new RangedConfig(6, pullTime_repeatingCrossbow, 1), 7).loot(4, "repeating");
            ruby_rifle = rifle("ruby_firecannon", Equipment.Tier.TIER_4, durabilityTier3, rubyRepair, new RangedConfig(14.5f, 1, 1), 1).loot(4,"rifle");
            ruby_pistol = pistol("ruby_flintlock", Equipment.Tier.TIER_4, durabilityTier3, rubyRepair, new RangedConfig(13f, Items.pullTime_flintlock, 1), 1).loot(4, "pistol");
        }

        // The icon supplier is evaluated lazily. repeating_crossbow.item() only holds an item
        // after RangedWeapon.register below.
        ARTIFICERS = FabricItemGroup.builder()
                .method_47320(() -> new class_1799(repeating_crossbow.item()))
                .method_47321(class_2561.method_43471("itemGroup.artificers.general"))
                .method_47324();
        // Registers ARTIFICERS under KEY, so the listeners added below for KEY fill this group.
        class_2378.method_39197(class_7923.field_44687, KEY, ARTIFICERS);

        RangedWeapon.register(rangedConfig, rangedEntries, KEY);
        // The loop reads rangedEntries when the group's contents are built, not now. It sees every
        // entry added before then and needs register to have set each entry's item.
        ItemGroupEvents.modifyEntriesEvent(KEY).register(content -> {
            for (RangedWeapon.Entry entry : rangedEntries) {
                content.method_45421(entry.item());
            }
        });

        // These listeners are registered after the weapon loop, so the four bundles come after the
        // ranged weapons in the group.
        addItemToGroup(BUNDLE_PLENTY_ARROWS);
        addItemToGroup(BUNDLE_PLENTY_RUNES);
        addItemToGroup(ALCHEMISTS_POUCH);
        addItemToGroup(SCRAPPING_BUNDLE);



    }
}
