/*
 * Client-side setup that registers renderers for the four mod entities, for each piece of the
 * armor sets in Armors.entries, for every pistol and rifle instance, and for the mortar and trap
 * items looked up by id. It then hooks the play connection join event to refill the AlchemyPouch
 * reagent lists from item tags. init reads the Entities fields, so Entities.register must have
 * assigned them first; an unassigned field would be passed to the renderer registry as null.
 */
package com.midadex.artificers;

import com.midadex.artificers.armors.ArtilleristArmor;
import com.midadex.artificers.armors.PeasantArmor;
import com.midadex.artificers.client.renderer.ArtilleristArmorRenderer;
import com.midadex.artificers.client.renderer.AzPistolRenderer;
import com.midadex.artificers.client.renderer.AzRifleRenderer;
import com.midadex.artificers.client.renderer.MortarItemRenderer;
import com.midadex.artificers.client.renderer.MortarRenderer;
import com.midadex.artificers.client.renderer.PeasantArmorRenderer;
import com.midadex.artificers.client.renderer.TrapRenderer;
import com.midadex.artificers.client.renderer.TrapitemRenderer;
import com.midadex.artificers.items.AlchemyPouch;
import com.midadex.artificers.items.Pistol;
import com.midadex.artificers.items.Rifle;

import mod.azure.azurelib.common.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.common.render.item.AzItemRendererRegistry;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_953;

public class ArtificersClient {
    public static void init(){
        EntityRendererRegistry.register(Entities.TRAP, TrapRenderer::new);
        // Bombs and mines share the class_953 renderer instead of a custom one.
        EntityRendererRegistry.register(Entities.BOMB, class_953::new);
        EntityRendererRegistry.register(Entities.MINE, class_953::new);
        EntityRendererRegistry.register(Entities.MORTAR, MortarRenderer::new);
        // Walks every piece of every set in Armors.entries. Pieces that are PeasantArmor or
        // ArtilleristArmor get a renderer built around that piece, and any other piece type gets
        // none here. Both artillerist sets end up with ArtilleristArmorRenderer because both use
        // ArtilleristArmor pieces.
        for (var entry : Armors.entries) {
            for (var item : entry.armorSet().pieces()) {
                if (item instanceof PeasantArmor armor) {
                    AzArmorRendererRegistry.register(armor, () -> new PeasantArmorRenderer(armor));
                }
                if (item instanceof ArtilleristArmor armor) {
                    AzArmorRendererRegistry.register(armor, () -> new ArtilleristArmorRenderer(armor));
                }

            }
        }
        // Only guns already present in Pistol.instances and Rifle.instances when init runs get a
        // renderer, so they must be created before this point.
        for (Pistol pistol : Pistol.instances) {
            AzItemRendererRegistry.register(pistol, () -> new AzPistolRenderer(pistol));
        }
        for (Rifle rifle : Rifle.instances) {
            AzItemRendererRegistry.register(rifle, () -> new AzRifleRenderer(rifle));
        }
        // The mortar and trap items are fetched from the item registry by their artificers ids
        // rather than through fields, and each gets its renderer through a constructor reference.
        AzItemRendererRegistry.register(class_7923.field_41178.method_10223(class_2960.method_60655("artificers", "mortar")), MortarItemRenderer::new);
        AzItemRendererRegistry.register(class_7923.field_41178.method_10223(class_2960.method_60655("artificers", "trap")), TrapitemRenderer::new);
        // Reagent lists are rebuilt from item tags on every join
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            {
                // Streams every item in the registry, keeps those whose default stack carries the
                // runes:rune_crafting/reagent/arcane_small tag, and replaces the list wholesale.
                // The tag key is rebuilt inside the filter for each item.
                AlchemyPouch.arcane_small = class_7923.field_41178.method_10220().filter(item -> item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/arcane_small")))).toList();
            }

            {
                // Each "large" list reads the matching "medium" tag; arcane_large, for example,
                // comes from rune_crafting/reagent/arcane_medium. The same pattern repeats below
                // for fire, frost and healing.
                AlchemyPouch.arcane_large = class_7923.field_41178.method_10220().filter(item -> item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/arcane_medium")))).toList();
            }

            {
                AlchemyPouch.fire_small = class_7923.field_41178.method_10220().filter(item -> item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/fire_small")))).toList();
            }

            {
                AlchemyPouch.fire_large = class_7923.field_41178.method_10220().filter(item -> item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/fire_medium")))).toList();
            }

            {
                AlchemyPouch.frost_small = class_7923.field_41178.method_10220().filter(item -> item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/frost_small")))).toList();
            }

            {
                AlchemyPouch.frost_large = class_7923.field_41178.method_10220().filter(item -> item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/frost_medium")))).toList();
            }

            {
                AlchemyPouch.healing_small = class_7923.field_41178.method_10220().filter(item -> item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/healing_small")))).toList();
            }

            {
                AlchemyPouch.healing_large = class_7923.field_41178.method_10220().filter(item -> item.method_7854().method_31573(class_6862.method_40092(class_7923.field_41178.method_30517(), class_2960.method_60655("runes", "rune_crafting/reagent/healing_medium")))).toList();
            }
        });

    }
}
