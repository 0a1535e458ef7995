/*
 * Attribute type built from a translation key, with Double.NaN as its second constructor value.
 */
package com.midadex.artificers;

import net.minecraft.class_1320;

public class DynamicAttribute extends class_1320 {
    public DynamicAttribute(String translationKey) {
        super(translationKey, Double.NaN);
    }
}
