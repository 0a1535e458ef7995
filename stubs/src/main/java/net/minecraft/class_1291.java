// Stand-in for the game's StatusEffect (intermediary class_1291): attribute modifiers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1291 {
    private record Modifier(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 op) {}

    private final List<Modifier> modifiers = new ArrayList<>();

    /**
     * Category and colour are dropped here, unlike the game's StatusEffect, which keeps them.
     */
    protected class_1291(class_4081 category, int color) {}

    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 op) {
        modifiers.add(new Modifier(attribute, id, amount, op));
        return this;
    }

    /** Puts this effect's modifiers on the entity's attributes; the amount scales with amplifier + 1. */
    void applyModifiers(class_1309 entity, int amplifier) {
        for (Modifier m : modifiers) {
            class_1324 instance = entity.method_5996(m.attribute);
            if (instance == null) continue;
            instance.method_6200(m.id);
            instance.method_26837(new class_1322(m.id, m.amount * (amplifier + 1), m.op));
        }
    }

    void removeModifiers(class_1309 entity) {
        for (Modifier m : modifiers) {
            class_1324 instance = entity.method_5996(m.attribute);
            if (instance != null) instance.method_6200(m.id);
        }
    }
}
