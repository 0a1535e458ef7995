/*
 * Keeps the mod's tweaks config and three static maps of per-item configs, and offers the setup
 * steps for config, entities, items, effects, attributes and spells. registerItems passes the maps
 * to Items and Armors and then registers the four gadget items itself, so any later reader of the
 * maps sees whatever those registrations left in them. Most steps only delegate to one class each;
 * registerSpells is the one that calls three in a fixed order.
 */
package com.midadex.artificers;

import com.midadex.artificers.config.TweaksConfig;
import com.midadex.artificers.effects.Effects;
import com.midadex.artificers.items.BombItem;
import com.midadex.artificers.items.MineItem;
import com.midadex.artificers.items.Mortar;
import com.midadex.artificers.items.TrapItem;
import com.midadex.artificers.spells.ArtificersCustomImpacts;

import java.util.HashMap;
import java.util.Map;

import net.fabric_extras.ranged_weapon.api.RangedConfig;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.spell_engine.rpg_series.config.ArmorSetConfig;
import net.spell_engine.rpg_series.config.WeaponConfig;
import net.tinyconfig.ConfigManager;

/**
 * The mod's common setup, called in this order by FabricMod.
 */
public class Artificers {
    public static final String MOD_ID = "artificers";

    /**
     * Built with the artificers directory, the name tweaks and sanitize(true); init's refresh call
     * is the only place in this code that asks it to read the file.
     */
    public static ConfigManager<TweaksConfig> tweaksConfig = new ConfigManager<TweaksConfig>("tweaks", new TweaksConfig())
            .builder()
            .setDirectory(MOD_ID)
            .sanitize(true)
            .build();

    /**
     * Item configs by item id; a missing entry gets the item's defaults.
     */
    public static final Map<String, RangedConfig> rangedConfig = new HashMap<>();
    /**
     * Handed to Items.registerWeapons in registerItems, as rangedConfig goes to
     * Items.registerRanged.
     */
    public static final Map<String, WeaponConfig> weaponConfig = new HashMap<>();
    /**
     * Handed to Armors.register in registerItems.
     */
    public static final Map<String, ArmorSetConfig> armorConfig = new HashMap<>();

    public static void init() {
        tweaksConfig.refresh();
    }

    public static void registerEntities() {
        Entities.register();
    }

    /**
     * Ranged weapons come first, then melee weapons, the alchemy refresh and the armors; the four
     * gadget items are registered last.
     */
    public static void registerItems() {
        Items.registerRanged(rangedConfig);
        Items.registerWeapons(weaponConfig);
        Items.alchemyRefresh();
        Armors.register(armorConfig);
        // Each gadget gets its own new settings object, so none of them shares settings with
        // another item.
        registerItem("bomb", new BombItem(new class_1792.class_1793()));
        registerItem("mine", new MineItem(new class_1792.class_1793()));
        registerItem("mortar", new Mortar(new class_1792.class_1793()));
        registerItem("trap", new TrapItem(new class_1792.class_1793()));
    }

    /**
     * Registers the item in class_7923.field_41178 under the id artificers:<name>, so "bomb"
     * becomes artificers:bomb.
     */
    private static void registerItem(String name, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, name), item);
    }

    public static void registerEffects() {
        Effects.register();
    }

    public static void registerAttributes() {
        ArtificersAttributes.register();
    }

    /**
     * Schools are registered before deliveries and custom impacts.
     */
    public static void registerSpells() {
        ArtificersSchools.register();
        Spells.registerDeliveries();
        ArtificersCustomImpacts.registerImpacts();
    }
}
