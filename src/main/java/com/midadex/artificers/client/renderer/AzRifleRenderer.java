/*
 * Builds an AzureLib item renderer for a rifle from the rifle_dwarven geometry, RifleModel's tier
 * texture and a RifleAnimator.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.client.models.RifleModel;
import com.midadex.artificers.items.Rifle;

import mod.azure.azurelib.common.render.item.AzItemRenderer;
import mod.azure.azurelib.common.render.item.AzItemRendererConfig;

import net.minecraft.class_2960;

public class AzRifleRenderer extends AzItemRenderer {

    private static final class_2960 GEO =   class_2960.method_60655("artificers", "geo/rifle_dwarven.geo.json");

    public AzRifleRenderer(Rifle rifle) {
        // The texture is fixed at construction. The animator is supplied as the constructor
        // reference RifleAnimator::new.
        super(AzItemRendererConfig.builder(GEO, RifleModel.getTextureResource(rifle)).setAnimatorProvider(RifleAnimator::new).build());
    }

}
