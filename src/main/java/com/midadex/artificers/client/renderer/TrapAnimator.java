/*
 * Animates the trap entity with one controller named shoot, using a transition length of 3 and
 * Catmull-Rom easing. Clips come from one animation file returned for every trap, and TrapRenderer
 * supplies this class as its animator.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.entity.Trap;

import mod.azure.azurelib.common.animation.controller.AzAnimationController;
import mod.azure.azurelib.common.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.common.animation.easing.AzEasingTypes;
import mod.azure.azurelib.common.animation.impl.AzEntityAnimator;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class TrapAnimator<T extends Trap> extends AzEntityAnimator<T> {
    private static final class_2960 ANIMATIONS = class_2960.method_60655("artificers", "animations/trapmodel.animations.json");

    @Override
    public void registerControllers(
            AzAnimationControllerContainer<T> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this, "shoot")

                        .setTransitionLength(3)
                        .setEasingType(AzEasingTypes.CATMULLROM)
                        .build()
        );
    }


    @Override
    public @NotNull class_2960 getAnimationLocation(T animatable) {
        return ANIMATIONS;
    }
}
