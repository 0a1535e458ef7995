/*
 * Maps a Pistol to its render resources: a fixed geometry path, and a texture chosen by testing
 * method_7854() against the weapon loot-tier tags 1 through 4 in turn. AzPistolRenderer reads this
 * texture once, when it is built.
 */
package com.midadex.artificers.client.models;

import com.midadex.artificers.items.Pistol;

import net.minecraft.class_2960;
import net.spell_engine.rpg_series.tags.RPGSeriesItemTags;

public class PistolModel {

    public static class_2960 getModelResource(Pistol pistol) {
        return class_2960.method_60655("artificers", "geo/pistol.geo.json");
    }

    public static class_2960 getTextureResource(Pistol pistol) {
        // Tiers are tested from 1 upward and the first match wins, so a value tagged both tier 2
        // and tier 3 gets the diamond texture.
        if(pistol.method_7854().method_31573(RPGSeriesItemTags.LootTiers.get(1, RPGSeriesItemTags.LootCategory.WEAPONS))){
            return class_2960.method_60655("artificers", "textures/item/pistol_texture.png");

        }
        else if(pistol.method_7854().method_31573(RPGSeriesItemTags.LootTiers.get(2, RPGSeriesItemTags.LootCategory.WEAPONS))){
            return class_2960.method_60655("artificers", "textures/item/diamond_pistol_texture.png");
        }
        else if(pistol.method_7854().method_31573(RPGSeriesItemTags.LootTiers.get(3, RPGSeriesItemTags.LootCategory.WEAPONS))){
            return class_2960.method_60655("artificers", "textures/item/netherite_pistol_texture.png");
        }
        else if(pistol.method_7854().method_31573(RPGSeriesItemTags.LootTiers.get(4, RPGSeriesItemTags.LootCategory.WEAPONS))){
            return class_2960.method_60655("artificers", "textures/item/ruby_pistol_texture.png");
        }

        // Reached when none of the four tier tags match, and it shares the tier 1 texture.
        return class_2960.method_60655("artificers", "textures/item/pistol_texture.png");
    }



}
