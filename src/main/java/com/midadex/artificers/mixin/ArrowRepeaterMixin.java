package com.midadex.artificers.mixin;

import com.midadex.artificers.ArrowInterface;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every arrow the repeater flag that RepeaterCrossbow sets and ArrowRendererMixin reads. The
 * flag is tracked data, so the client's copy of the arrow carries it too.
 */
@Mixin(class_1665.class)
public class ArrowRepeaterMixin implements ArrowInterface {
    @Unique
    private static final class_2940<Boolean> REPEATER_ARTIFICERS = class_2945.method_12791(class_1665.class, class_2943.field_13323);

    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void initRepeaterArtificers(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(REPEATER_ARTIFICERS, false);
    }

    @Override
    public boolean isRepeater() {
        return ((class_1297) (Object) this).method_5841().method_12789(REPEATER_ARTIFICERS);
    }

    @Override
    public void setRepeater(boolean repeater) {
        ((class_1297) (Object) this).method_5841().method_12778(REPEATER_ARTIFICERS, repeater);
    }
}
