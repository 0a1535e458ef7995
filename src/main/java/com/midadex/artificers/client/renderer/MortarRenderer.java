/*
 * Draws the mortar entity. The config pairs fixed geometry with MortarModel's texture, supplies
 * MortarAnimator, and sets a render type built from the same texture path. On each frame the pose
 * is rotated before the library draws the model.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.client.models.MortarModel;
import com.midadex.artificers.entity.MortarEntity;

import mod.azure.azurelib.common.render.entity.AzEntityRenderer;
import mod.azure.azurelib.common.render.entity.AzEntityRendererConfig;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

public class MortarRenderer<T extends MortarEntity> extends AzEntityRenderer<T> {
    private static final class_2960 TEX = class_2960.method_60655("artificers", "textures/mob/mortartexture.png");
    private static final class_2960 GEO = class_2960.method_60655("artificers", "geo/mortar.geo.json");

    public MortarRenderer(class_5617.class_5618 ctx) {
        super(AzEntityRendererConfig.builder(
                                GEO, MortarModel.getTextureResource())
                        .setAnimatorProvider(MortarAnimator::new)
                        .setRenderType(class_1921.method_23580(TEX))
                        .build(),
                ctx);
    }

    @Override
    public void method_3936(
            T entity,
            float entityYaw,
            float partialTick,
            class_4587 poseStack,
            class_4597 bufferSource,
            int packedLight) {
        // Rotates the pose by -180 degrees about a fixed axis before delegating. The angle depends
        // on neither the entity nor entityYaw. Because it is applied first, the rotation affects
        // everything the parent draws.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(-180));
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
