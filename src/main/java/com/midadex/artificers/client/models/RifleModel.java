/*
 * Maps a Rifle to a fixed geometry path and a texture chosen by which weapon loot-tier tag, from 1
 * to 4, method_7854() carries. Tiers are tested in ascending order.
 */
package com.midadex.artificers.client.models;

import com.midadex.artificers.items.Rifle;

import net.minecraft.class_2960;
import net.spell_engine.rpg_series.tags.RPGSeriesItemTags;

public class RifleModel {

    /**
     * AzRifleRenderer does not call this method and builds from its own rifle_dwarven geometry
     * path.
     */
    public static class_2960 getModelResource(Rifle rifle) {
        return class_2960.method_60655("artificers", "geo/rifle.geo.json");
    }

    public static class_2960 getTextureResource(Rifle rifle) {
        if(rifle.method_7854().method_31573(RPGSeriesItemTags.LootTiers.get(1, RPGSeriesItemTags.LootCategory.WEAPONS))){
            // Tiers 1 and 2 and the untagged fallback all resolve to gun_texture.png. Only tiers 3
            // and 4 get textures of their own.
            return class_2960.method_60655("artificers", "textures/item/gun_texture.png");

        }
        else if(rifle.method_7854().method_31573(RPGSeriesItemTags.LootTiers.get(2, RPGSeriesItemTags.LootCategory.WEAPONS))){
            return class_2960.method_60655("artificers", "textures/item/gun_texture.png");
        }
        else if(rifle.method_7854().method_31573(RPGSeriesItemTags.LootTiers.get(3, RPGSeriesItemTags.LootCategory.WEAPONS))){
            return class_2960.method_60655("artificers", "textures/item/netherite_gun_texture.png");
        }
        else if(rifle.method_7854().method_31573(RPGSeriesItemTags.LootTiers.get(4, RPGSeriesItemTags.LootCategory.WEAPONS))){
            return class_2960.method_60655("artificers", "textures/item/ruby_gun_texture.png");
        }

        return class_2960.method_60655("artificers", "textures/item/gun_texture.png");
    }



}
