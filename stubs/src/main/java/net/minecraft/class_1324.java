// Stand-in for the game's EntityAttributeInstance (intermediary class_1324): base value plus modifiers.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double base;

    public class_1324(class_6880<class_1320> attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public class_6880<class_1320> method_6198() { return attribute; }
    public double method_6201() { return base; } // getBaseValue
    public void method_6192(double base) { this.base = base; } // setBaseValue

    /**
     * A modifier whose id is already present replaces the old one here, unlike the game, which
     * throws for a duplicate id.
     */
    public void method_26837(class_1322 modifier) { modifiers.put(modifier.comp_2447(), modifier); } // addTemporaryModifier
    public void method_6200(class_2960 id) { modifiers.remove(id); } // removeModifier

    public Collection<class_1322> getModifiersByOperation(class_1322.class_1323 op) {
        return modifiers.values().stream().filter(m -> m.comp_2450() == op).toList();
    }

    public double method_6194() { // getValue
        double value = base;
        for (class_1322 m : getModifiersByOperation(class_1322.class_1323.field_6328)) value += m.comp_2449();
        double result = value;
        for (class_1322 m : getModifiersByOperation(class_1322.class_1323.field_6330)) result += value * m.comp_2449();
        for (class_1322 m : getModifiersByOperation(class_1322.class_1323.field_6331)) result *= 1.0 + m.comp_2449();
        return attribute.comp_349().method_6165(result);
    }
}
