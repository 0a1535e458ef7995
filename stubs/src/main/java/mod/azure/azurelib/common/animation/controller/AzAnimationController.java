// Stand-in for the animation library's animation controller: a named channel that plays one animation at a time.
package mod.azure.azurelib.common.animation.controller;

import mod.azure.azurelib.common.animation.AzAnimator;
import mod.azure.azurelib.common.animation.easing.AzEasingType;

public class AzAnimationController<T> {
    private final String name;
    private String currentAnimation;

    private AzAnimationController(String name) {
        this.name = name;
    }

    public static <T> Builder<T> builder(AzAnimator<T> animator, String name) {
        return new Builder<>(name);
    }

    public String name() {
        return name;
    }

    // Host-internal: the animation last played, null before any.
    public String currentAnimation() {
        return currentAnimation;
    }

    public void play(String animation) {
        this.currentAnimation = animation;
    }

    public static final class Builder<T> {
        private final String name;

        private Builder(String name) {
            this.name = name;
        }

        public Builder<T> setTransitionLength(int ticks) {
            return this;
        }

        public Builder<T> setEasingType(AzEasingType easingType) {
            return this;
        }

        public AzAnimationController<T> build() {
            return new AzAnimationController<>(name);
        }
    }
}
