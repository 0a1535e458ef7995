// Stand-in for the animation library's armor renderer: resolves its model and texture and records the draw.
package mod.azure.azurelib.common.render.armor;

import mod.azure.azurelib.common.render.AzResources;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public class AzArmorRenderer {
    private final AzArmorRendererConfig config;

    public AzArmorRenderer(AzArmorRendererConfig config) {
        this.config = config;
    }

    // Host-internal.
    public void render(class_1799 stack, class_4587 matrices, class_4597 vcp) {
        AzResources.draw(vcp, config.texture(), config.model(), matrices);
    }
}
