// Stand-in for the animation library's item renderer config: one model and one texture.
package mod.azure.azurelib.common.render.item;

import net.minecraft.class_2960;

public final class AzItemRendererConfig {
    private final class_2960 model;
    private final class_2960 texture;

    private AzItemRendererConfig(class_2960 model, class_2960 texture) {
        this.model = model;
        this.texture = texture;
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

    public static final class Builder {
        private final class_2960 model;
        private final class_2960 texture;

        private Builder(class_2960 model, class_2960 texture) {
            this.model = model;
            this.texture = texture;
        }

        public AzItemRendererConfig build() {
            return new AzItemRendererConfig(model, texture);
        }
    }
}
