// Stand-in for the animation library's item renderer registry: item -> renderer supplier, read by the host.
package mod.azure.azurelib.common.render.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_1792;

public final class AzItemRendererRegistry {
    public static final Map<class_1792, Supplier<AzItemRenderer>> RENDERERS = new LinkedHashMap<>();

    private AzItemRendererRegistry() {
    }

    public static void register(class_1792 item, Supplier<AzItemRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }
}
