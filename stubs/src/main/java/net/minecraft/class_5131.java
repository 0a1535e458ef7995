// Stand-in for the game's AttributeContainer (intermediary class_5131): an entity's attribute instances.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_6880<class_1320>, class_1324> instances = new LinkedHashMap<>();
    private final boolean open;

    /** open: any attribute asked for is added with its default (players, which other mods extend). */
    public class_5131(class_5132 defaults, boolean open) {
        this.open = open;
        defaults.bases().forEach((attribute, base) -> instances.put(attribute, new class_1324(attribute, base)));
    }

    /** getCustomInstance: the instance, or null when the entity lacks the attribute. */
    public class_1324 method_45329(class_6880<class_1320> attribute) {
        if (open && !instances.containsKey(attribute))
            instances.put(attribute, new class_1324(attribute, attribute.comp_349().method_6169()));
        return instances.get(attribute);
    }
}
