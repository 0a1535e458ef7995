/*
 * Hooks the start of class_876's render method and cancels the call when the projectile implements
 * ArrowInterface and reports isRepeater, so none of the default drawing runs for those arrows.
 */
package com.midadex.artificers.mixin;

import com.midadex.artificers.ArrowInterface;

import net.minecraft.class_1665;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_876;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_876.class)
public class ArrowRendererMixin<T extends class_1665> {

    // Skip the default arrow rendering for repeater arrows.
    @Inject(method = "render",at=@At(value = "HEAD"), cancellable = true)
    private void renderArti(T persistentProjectileEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci){
        // Projectiles that do not implement ArrowInterface skip both checks and render normally.
        if(persistentProjectileEntity instanceof ArrowInterface arrow){

            if(arrow.isRepeater()){
                // Cancelling at HEAD returns before any of render's body runs, which only works
                // because the injection is marked cancellable.
                ci.cancel();
            }

        }

    }

}
