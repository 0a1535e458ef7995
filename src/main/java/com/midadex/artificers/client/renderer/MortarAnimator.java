/*
 * Sets up animation for the mortar entity. It registers two controllers, idle and shoot, each with
 * a transition length of 3 and Catmull-Rom easing. Both draw clips from one animation file that is
 * returned for every mortar. MortarRenderer plugs this class in through MortarAnimator::new.
 */
package com.midadex.artificers.client.renderer;

import com.midadex.artificers.entity.MortarEntity;

import mod.azure.azurelib.common.animation.controller.AzAnimationController;
import mod.azure.azurelib.common.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.common.animation.easing.AzEasingTypes;
import mod.azure.azurelib.common.animation.impl.AzEntityAnimator;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class MortarAnimator<T extends MortarEntity> extends AzEntityAnimator<T> {
    private static final class_2960 ANIMATIONS = class_2960.method_60655("artificers", "animations/mortar.animations.json");

    @Override
    public void registerControllers(
            AzAnimationControllerContainer<T> animationControllerContainer) {

        // Both controllers are added in one call. Their names, idle and shoot, are the only
        // handles this class gives them.
        animationControllerContainer.add(
                AzAnimationController.builder(this, "idle")
                        .setTransitionLength(3)
                        .setEasingType(AzEasingTypes.CATMULLROM)
                        .build(),
                AzAnimationController.builder(this, "shoot")

                        .setTransitionLength(3)
                        .setEasingType(AzEasingTypes.CATMULLROM)
                        .build()
        );
    }


    @Override
    public @NotNull class_2960 getAnimationLocation(MortarEntity animatable) {
        return ANIMATIONS;
    }
}
