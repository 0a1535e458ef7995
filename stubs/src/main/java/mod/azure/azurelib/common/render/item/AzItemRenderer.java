// Stand-in for the animation library's item renderer: resolves its model, texture and animations (when it has an animator) and records the draw.
package mod.azure.azurelib.common.render.item;

import mod.azure.azurelib.common.animation.AzAnimator;
import mod.azure.azurelib.common.render.AzResources;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public class AzItemRenderer {
    private final AzItemRendererConfig config;
    private final AzAnimator<class_1799> animator;

    @SuppressWarnings("unchecked")
    public AzItemRenderer(AzItemRendererConfig config) {
        this.config = config;
        this.animator = config.animatorProvider() == null ? null : (AzAnimator<class_1799>) config.animatorProvider().get();
    }

    // Host-internal.
    public void render(class_1799 stack, class_4587 matrices, class_4597 vcp) {
        if (animator != null) {
            animator.animate(stack, null, null);
        }
        AzResources.draw(vcp, config.texture(), config.model(), matrices);
    }
}
