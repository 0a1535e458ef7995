/*
 * Builds the trap item renderer from the fixed trap geometry and TrapModel.DEFAULT_LOCATION. That
 * is the same texture TrapRenderer resolves for every trap entity, so the item and the placed trap
 * share one texture.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.client.models.TrapModel;

import mod.azure.azurelib.common.render.item.AzItemRenderer;
import mod.azure.azurelib.common.render.item.AzItemRendererConfig;

import net.minecraft.class_2960;

public class TrapitemRenderer extends AzItemRenderer {
    private static final class_2960 GEO = class_2960.method_60655("artificers", "geo/trapmodel.geo.json");


    public TrapitemRenderer() {
        super(
                AzItemRendererConfig.builder(
                                GEO,  TrapModel.DEFAULT_LOCATION)
                        .build());
    }
}
