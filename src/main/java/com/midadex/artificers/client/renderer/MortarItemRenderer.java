/*
 * Builds the mortar's item renderer from fixed geometry and texture locations, the same pair
 * MortarRenderer uses for the entity. No animator is set in this config.
 */
package com.midadex.artificers.client.renderer;

import mod.azure.azurelib.common.render.item.AzItemRenderer;
import mod.azure.azurelib.common.render.item.AzItemRendererConfig;

import net.minecraft.class_2960;

public class MortarItemRenderer extends AzItemRenderer {
    private static final class_2960 GEO = class_2960.method_60655("artificers", "geo/mortar.geo.json");


    public MortarItemRenderer() {
        super(
                AzItemRendererConfig.builder(
                                GEO,  class_2960.method_60655("artificers", "textures/mob/mortartexture.png"))
                        .build());
    }
}
