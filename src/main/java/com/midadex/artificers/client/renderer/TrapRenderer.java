/*
 * Renders trap entities at half size, rotated by an angle taken from the entity. Traps owned by a
 * player are hidden when the viewing entity is beyond a range derived from that owner's trap
 * visibility attribute. Geometry is fixed, the texture comes from TrapModel's per-entity function,
 * and TrapAnimator drives animation.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.ArtificersAttributes;
import com.midadex.artificers.Helper;
import com.midadex.artificers.Sign;
import com.midadex.artificers.client.models.TrapModel;
import com.midadex.artificers.entity.Trap;

import mod.azure.azurelib.common.render.entity.AzEntityRenderer;
import mod.azure.azurelib.common.render.entity.AzEntityRendererConfig;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

public class TrapRenderer<T extends Trap> extends AzEntityRenderer<T> {

    private static final class_2960 GEO = class_2960.method_60655("artificers", "geo/trapmodel.geo.json");


    public TrapRenderer(class_5617.class_5618 ctx) {
        super(AzEntityRendererConfig.builder(
                        e -> GEO,  TrapModel::getTextureLocation)
                .setAnimatorProvider(TrapAnimator::new)
                .build(), ctx);
    }
    @Override
    public void method_3936(
            T entity,
            float entityYaw,
            float partialTick,
            class_4587 poseStack,
            class_4597 bufferSource,
            int packedLight) {
// Player-owned traps are hidden beyond the owner's trap visibility range
if(entity.method_24921() instanceof class_1657 player && entity.method_5739(class_310.method_1551().field_1719) > Math.min(8,Helper.applyAttributeModifiers(8,Sign.POSITIVE.wrap(player.method_5996(ArtificersAttributes.TRAPVISIBILITY))))){
    // The limit is the value Helper.applyAttributeModifiers derives from base 8, capped at 8 by
    // Math.min. If it gives 5, a trap 6 blocks from the viewer is skipped; if it gives 12, the cap
    // holds the limit at 8. Returning here skips drawing entirely, and traps whose method_24921 is
    // not a player are always drawn.
    return;
}
        // Halves the model on all three axes. This happens before the rotation, and both happen
        // before the parent draws.
        poseStack.method_22905(0.5f,0.5f,0.5f);
        // Rotates about a fixed axis by the negated method_36454 angle minus 90. For example, an
        // angle of 0 gives -90 degrees and an angle of 90 gives -180.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(-entity.method_36454()-90));
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
