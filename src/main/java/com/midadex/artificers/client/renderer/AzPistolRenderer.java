/*
 * Builds an AzureLib item renderer for a pistol from the pistol geometry and the tier texture that
 * PistolModel selects.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.client.models.PistolModel;
import com.midadex.artificers.items.Pistol;

import mod.azure.azurelib.common.render.item.AzItemRenderer;
import mod.azure.azurelib.common.render.item.AzItemRendererConfig;

import net.minecraft.class_2960;

public class AzPistolRenderer extends AzItemRenderer {

    private static final class_2960 GEO =   class_2960.method_60655("artificers", "geo/pistol.geo.json");

    public AzPistolRenderer(Pistol pistol) {
        // The texture path is resolved once here, at construction, and handed to the config as a
        // fixed value.
        super(AzItemRendererConfig.builder(GEO, PistolModel.getTextureResource(pistol)).build());
    }

}
