// Stand-in for the animation library's entity renderer config: model and texture per entity, animator provider, render type.
package mod.azure.azurelib.common.render.entity;

import java.util.function.Function;
import java.util.function.Supplier;
import mod.azure.azurelib.common.animation.AzAnimator;
import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

public final class AzEntityRendererConfig<T extends class_1297> {
    private final Function<T, class_2960> model;
    private final Function<T, class_2960> texture;
    private final Supplier<? extends AzAnimator<?>> animatorProvider;
    private final class_1921 renderType;

    private AzEntityRendererConfig(Builder<T> b) {
        this.model = b.model;
        this.texture = b.texture;
        this.animatorProvider = b.animatorProvider;
        this.renderType = b.renderType;
    }

    public static <T extends class_1297> Builder<T> builder(class_2960 model, class_2960 texture) {
        return new Builder<>(e -> model, e -> texture);
    }

    public static <T extends class_1297> Builder<T> builder(Function<T, class_2960> model, Function<T, class_2960> texture) {
        return new Builder<>(model, texture);
    }

    public class_2960 model(T entity) {
        return model.apply(entity);
    }

    public class_2960 texture(T entity) {
        return texture.apply(entity);
    }

    public Supplier<? extends AzAnimator<?>> animatorProvider() {
        return animatorProvider;
    }

    public class_1921 renderType() {
        return renderType;
    }

    public static final class Builder<T extends class_1297> {
        private final Function<T, class_2960> model;
        private final Function<T, class_2960> texture;
        private Supplier<? extends AzAnimator<?>> animatorProvider;
        private class_1921 renderType;

        private Builder(Function<T, class_2960> model, Function<T, class_2960> texture) {
            this.model = model;
            this.texture = texture;
        }

        public Builder<T> setAnimatorProvider(Supplier<? extends AzAnimator<?>> provider) {
            this.animatorProvider = provider;
            return this;
        }

        public Builder<T> setRenderType(class_1921 renderType) {
            this.renderType = renderType;
            return this;
        }

        public AzEntityRendererConfig<T> build() {
            return new AzEntityRendererConfig<>(this);
        }
    }
}
