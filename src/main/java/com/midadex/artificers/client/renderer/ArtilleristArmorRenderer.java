/*
 * Builds an armor renderer for one Artillerist armor item from the fixed geometry and the texture
 * that ArtilleristArmorModel picks from the item's material.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.armors.ArtilleristArmor;
import com.midadex.artificers.client.models.ArtilleristArmorModel;

import mod.azure.azurelib.common.render.armor.AzArmorRenderer;
import mod.azure.azurelib.common.render.armor.AzArmorRendererConfig;

import net.minecraft.class_2960;

public class ArtilleristArmorRenderer extends AzArmorRenderer {
    private static final class_2960 GEO = class_2960.method_60655("artificers", "geo/artillerist.geo.json");

    public ArtilleristArmorRenderer(ArtilleristArmor item) {
        // The texture is resolved once, here, so a renderer built for a netherite item keeps the
        // netherite texture for its lifetime.
        super(
                AzArmorRendererConfig.builder(GEO, ArtilleristArmorModel.getTextureResource(item))
                        .build());
    }
}
