/*
 * Hooks the start of a projectile's hit handling so that a living, non-player shooter's entity
 * hits change its status effects. Each such hit on a living target adds one level to the shooter's
 * INSPIRATION. If the shooter holds TRUE_SHOT, the hit also marks the target SUNDERED and uses up
 * one level of TRUE_SHOT. Both effect changes run one step later through the world's scheduler,
 * not inside the hit itself.
 */
package com.midadex.artificers.mixin;

import com.midadex.artificers.effects.Effects;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_239;
import net.minecraft.class_3966;
import net.minecraft.class_9109;
import net.spell_engine.utils.WorldScheduler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1676.class)
public class ArrowMixin {

    /**
     * Runs before the original method body and never cancels it, so the normal hit or deflect
     * handling always follows.
     */
    @Inject(
            method = {"hitOrDeflect"},
            at = {@At("HEAD")}
    )
    private void onHitRepeater(class_239 result, CallbackInfoReturnable<class_9109> callbackInfo) {

        if (result instanceof class_3966 hitResult) {
            // An entity hit whose type is this constant is ignored, as is any result that is not
            // an entity hit.
            if (hitResult.method_17783() == class_239.class_240.field_1333) {
                return;
            }
            if(hitResult.method_17782() instanceof class_1309 target) {
                // Only persistent projectiles (arrows and the like) are handled; a player's hits are
                // ProjectileHitMixin's, so they are not counted twice.
                if((Object)this instanceof class_1665 projectileEntity && !(projectileEntity.method_24921() instanceof class_1657)) {
                    // Needs the target world's method_8608 check to be false and the shooter to
                    // hold TRUE_SHOT at hit time; SUNDERED is applied at once with the values 5
                    // and 4.
                    if(!target.method_37908().method_8608() &&projectileEntity.method_24921() instanceof class_1309 shooter&& shooter.method_6112(Effects.TRUE_SHOT) != null) {
                        target.method_6092(new class_1293(Effects.SUNDERED, 5, 4, false, false));
                        ((WorldScheduler)projectileEntity.method_37908()).schedule(1, () -> {
                            // Checked again because the effect may have ended before the scheduled
                            // task runs.
                            if (shooter.method_6112(Effects.TRUE_SHOT) != null) {
                                // For example, amplifier 2 becomes 1 and is re-added for 80, while
                                // amplifier 0 gives -1, so the effect is only removed.
                                int newAmp = shooter.method_6112(Effects.TRUE_SHOT).method_5578() - 1;
                                // Removing first makes the new, lower instance the one that stays.
                                shooter.method_6016(Effects.TRUE_SHOT);

                                if (newAmp >= 0) {
                                    shooter.method_6092(new class_1293(Effects.TRUE_SHOT, 80, newAmp, false, true));
                                }
                            }
                        });
                    }
                    // Runs on every qualifying hit, whether or not the TRUE_SHOT branch ran.
                    if(!target.method_37908().method_8608() &&projectileEntity.method_24921() instanceof class_1309 shooter) {
                        ((WorldScheduler)projectileEntity.method_37908()).schedule(1, () -> {
                            if (shooter.method_6112(Effects.INSPIRATION) != null) {
                                // INSPIRATION grows only when it is already present, e.g.
                                // amplifier 1 becomes 2 with its length reset to 240; a hit never
                                // starts it.
                                int newAmp = shooter.method_6112(Effects.INSPIRATION).method_5578() + 1;
                                shooter.method_6016(Effects.INSPIRATION);

                                if (newAmp >= 0) {
                                    shooter.method_6092(new class_1293(Effects.INSPIRATION, 240, newAmp, false, true));
                                }
                            }
                        });
                    }
                }

            }
        }
    }

}
