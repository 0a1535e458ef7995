// Stand-in for the animation library's animation command: play an animation on a controller; sent to an entity it becomes its current one.
package mod.azure.azurelib.common.animation.dispatch.command;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import mod.azure.azurelib.common.animation.play_behavior.AzPlayBehavior;
import net.minecraft.class_1297;

public final class AzCommand {
    private static final Map<class_1297, AzCommand> CURRENT = Collections.synchronizedMap(new WeakHashMap<>());

    private final String controller;
    private final String animation;

    private AzCommand(String controller, String animation) {
        this.controller = controller;
        this.animation = animation;
    }

    public static AzCommand create(String controllerName, String animationName, AzPlayBehavior playBehavior) {
        return new AzCommand(controllerName, animationName);
    }

    public void sendForEntity(class_1297 entity) {
        CURRENT.put(entity, this);
    }

    // Host-internal: the command last sent for the entity, or null.
    public static AzCommand current(class_1297 entity) {
        return CURRENT.get(entity);
    }

    public String controller() {
        return controller;
    }

    public String animation() {
        return animation;
    }
}
