// Stand-in for the animation library's item renderer config: one model, one texture, an optional animator provider.
package mod.azure.azurelib.common.render.item;

import java.util.function.Supplier;
import mod.azure.azurelib.common.animation.AzAnimator;
import net.minecraft.class_2960;

public final class AzItemRendererConfig {
    private final class_2960 model;
    private final class_2960 texture;
    private final Supplier<? extends AzAnimator<?>> animatorProvider;

    private AzItemRendererConfig(class_2960 model, class_2960 texture, Supplier<? extends AzAnimator<?>> animatorProvider) {
        this.model = model;
        this.texture = texture;
        this.animatorProvider = animatorProvider;
    }

    public static Builder builder(class_2960 model, class_2960 texture) {
        return new Builder(model, texture);
    }

    public class_2960 model() {
        return model;
    }

    public class_2960 texture() {
        return texture;
    }

    public Supplier<? extends AzAnimator<?>> animatorProvider() {
        return animatorProvider;
    }

    public static final class Builder {
        private final class_2960 model;
        private final class_2960 texture;
        private Supplier<? extends AzAnimator<?>> animatorProvider;

        private Builder(class_2960 model, class_2960 texture) {
            this.model = model;
            this.texture = texture;
        }

        public Builder setAnimatorProvider(Supplier<? extends AzAnimator<?>> provider) {
            this.animatorProvider = provider;
            return this;
        }

        public AzItemRendererConfig build() {
            return new AzItemRendererConfig(model, texture, animatorProvider);
        }
    }
}
