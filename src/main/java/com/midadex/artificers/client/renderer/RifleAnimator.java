/*
 * Supplies AzureLib item animation for rifles. It registers a single "shoot" controller and points
 * every item stack at one shared animation file.
 */
package com.midadex.artificers.client.renderer;

import mod.azure.azurelib.common.animation.controller.AzAnimationController;
import mod.azure.azurelib.common.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.common.animation.easing.AzEasingTypes;
import mod.azure.azurelib.common.animation.impl.AzItemAnimator;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class RifleAnimator extends AzItemAnimator {

    private static final class_2960 ANIMATIONS = class_2960.method_60655("artificers", "anim_artificer/gun.animation.json");

    public void registerControllers(AzAnimationControllerContainer<class_1799> animationControllerContainer) {

            // Only this one controller is added. Its transition length of 2 and Catmull-Rom easing
            // govern how it blends into whatever animation it starts.
            animationControllerContainer.add(

                    AzAnimationController.builder(this, "shoot").setTransitionLength(2)
                            .setEasingType(AzEasingTypes.CATMULLROM).build()
            );
    }


    @NotNull
    @Override
    public class_2960 getAnimationLocation(class_1799 animatable) {
        // Every stack gets the same file, and the argument is not consulted.
        return ANIMATIONS;
    }
}
