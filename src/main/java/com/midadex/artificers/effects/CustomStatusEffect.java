package com.midadex.artificers.effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * A status effect that only carries the attribute modifiers Effects gives it.
 */
public class CustomStatusEffect extends class_1291 {
    public CustomStatusEffect(class_4081 category, int color) {
        super(category, color);
    }
}
