package com.midadex.artificers.mixin;

import com.midadex.artificers.ArrowInterface;

import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Gives every arrow the repeater flag that RepeaterCrossbow sets and ArrowRendererMixin reads.
 */
@Mixin(class_1665.class)
public class ArrowRepeaterMixin implements ArrowInterface {
    @Unique
    private boolean repeaterArtificers;

    @Override
    public boolean isRepeater() {
        return repeaterArtificers;
    }

    @Override
    public void setRepeater(boolean repeater) {
        this.repeaterArtificers = repeater;
    }
}
