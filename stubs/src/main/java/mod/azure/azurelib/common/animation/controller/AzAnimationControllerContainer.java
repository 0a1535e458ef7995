// Stand-in for the animation library's controller container: an animator's controllers by name.
package mod.azure.azurelib.common.animation.controller;

import java.util.LinkedHashMap;
import java.util.Map;

public class AzAnimationControllerContainer<T> {
    private final Map<String, AzAnimationController<T>> controllers = new LinkedHashMap<>();

    @SafeVarargs
    public final void add(AzAnimationController<T>... added) {
        for (AzAnimationController<T> controller : added) {
            controllers.put(controller.name(), controller);
        }
    }

    // Host-internal.
    public AzAnimationController<T> get(String name) {
        return controllers.get(name);
    }
}
