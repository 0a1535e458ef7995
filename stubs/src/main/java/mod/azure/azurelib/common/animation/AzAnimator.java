// Stand-in for the animation library's animator: registers named controllers and plays animations from its animation file.
package mod.azure.azurelib.common.animation;

import com.google.gson.JsonObject;
import mod.azure.azurelib.common.animation.controller.AzAnimationController;
import mod.azure.azurelib.common.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.common.render.AzResources;
import net.minecraft.class_2960;

public abstract class AzAnimator<T> {
    private AzAnimationControllerContainer<T> controllers;

    public abstract void registerControllers(AzAnimationControllerContainer<T> animationControllerContainer);

    public abstract class_2960 getAnimationLocation(T animatable);

    // Host-internal: the controllers, registered on first use.
    public AzAnimationControllerContainer<T> controllers() {
        if (controllers == null) {
            controllers = new AzAnimationControllerContainer<>();
            registerControllers(controllers);
        }
        return controllers;
    }

    // Loads the animation file and, when a controller is named, plays the animation on it; throws on an unknown one.
    public void animate(T animatable, String controllerName, String animation) {
        class_2960 file = getAnimationLocation(animatable);
        JsonObject animations = AzResources.json(file).getAsJsonObject("animations");
        if (controllerName == null) {
            return;
        }
        AzAnimationController<T> controller = controllers().get(controllerName);
        if (controller == null) {
            throw new IllegalStateException("No animation controller '" + controllerName + "' registered by " + getClass().getName());
        }
        if (animations == null || !animations.has(animation)) {
            throw new IllegalStateException("No animation '" + animation + "' in " + file);
        }
        controller.play(animation);
    }
}
