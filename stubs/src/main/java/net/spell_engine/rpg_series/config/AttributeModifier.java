// Stand-in for the RPG series config's AttributeModifier: an attribute id, a value and how it applies.
package net.spell_engine.rpg_series.config;

import net.minecraft.class_2960;

public class AttributeModifier {
    public enum Operation { ADDITION, MULTIPLY_BASE }
    public String attribute;
    public float value;
    public Operation operation;

    public AttributeModifier(String attribute, float value, Operation operation) {
        this.attribute = attribute;
        this.value = value;
        this.operation = operation;
    }

    public static AttributeModifier multiply(class_2960 attribute, float value) {
        return new AttributeModifier(attribute.toString(), value, Operation.MULTIPLY_BASE);
    }

    public static AttributeModifier bonus(class_2960 attribute, float value) {
        return new AttributeModifier(attribute.toString(), value, Operation.ADDITION);
    }
}
