// Stand-in for the animation library's armor renderer registry: item -> renderer supplier, read by the host.
package mod.azure.azurelib.common.render.armor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_1792;

public final class AzArmorRendererRegistry {
    public static final Map<class_1792, Supplier<AzArmorRenderer>> RENDERERS = new LinkedHashMap<>();

    private AzArmorRendererRegistry() {
    }

    public static void register(class_1792 item, Supplier<AzArmorRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }
}
