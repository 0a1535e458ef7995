/*
 * Builds an armor renderer for a Peasant armor item from the fixed peasant geometry and the
 * texture PeasantArmorModel returns. That texture is the same for every item, since the lookup
 * ignores its argument.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.armors.PeasantArmor;
import com.midadex.artificers.client.models.PeasantArmorModel;

import mod.azure.azurelib.common.render.armor.AzArmorRenderer;
import mod.azure.azurelib.common.render.armor.AzArmorRendererConfig;

import net.minecraft.class_2960;

public class PeasantArmorRenderer extends AzArmorRenderer {
    private static final class_2960 GEO = class_2960.method_60655("artificers", "geo/peasant.geo.json");

    public PeasantArmorRenderer(PeasantArmor item) {
        super(
                AzArmorRendererConfig.builder(GEO, PeasantArmorModel.getTextureResource(item))
                        .build());
    }
}
