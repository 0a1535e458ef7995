/*
 * Applies archer effects when a class_1665 projectile owned by a player hits a living target on
 * the server, by hooking the head of onEntityHit. If the shooter has TRUE_SHOT, the target
 * receives SUNDERED at amplifier 4 for 5 ticks, and one tick later TRUE_SHOT drops one level and
 * is re-applied for 80 ticks, or ends once it would fall below 0. Separately, one tick after every
 * such hit, an INSPIRATION effect the shooter has rises one level and lasts 240 ticks again. Both
 * follow-ups are deferred by casting the world to WorldScheduler.
 */
package com.midadex.artificers.mixin;

import com.midadex.artificers.effects.Effects;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_3966;
import net.spell_engine.utils.WorldScheduler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
class ProjectileHitMixin {
    @Inject(method = "onEntityHit", at = @At("HEAD"))
    private void onHitRepeater(class_3966 hitResult, CallbackInfo ci) {
        if (hitResult.method_17782() instanceof class_1309 target) {
            class_1665 projectileEntity = (class_1665) (Object) this;
            class_1937 world = target.method_37908();
            if (!world.method_8608() && projectileEntity.method_24921() instanceof class_1657 shooter) {
                if (shooter.method_6112(Effects.TRUE_SHOT) != null) {

                    target.method_6092(new class_1293(Effects.SUNDERED,5, 4, false, false));
                    // Each hit consumes one level of True Shot on the next tick
                    ((WorldScheduler) projectileEntity.method_37908()).schedule(1, () -> {
                        // Checked again a tick later because the effect may have ended in between;
                        // two hits in the same tick each schedule their own decrement.
                        if (shooter.method_6112(Effects.TRUE_SHOT) != null) {

                            // Example: amplifier 2 becomes 1 and is re-applied for 80 ticks;
                            // amplifier 0 becomes -1, so the effect is removed and not added back.
                            int newAmp = shooter.method_6112(Effects.TRUE_SHOT).method_5578() - 1;
                            shooter.method_6016(Effects.TRUE_SHOT);
                            if (newAmp >= 0) {
                                shooter.method_6092(new class_1293(Effects.TRUE_SHOT, 80, newAmp, false, true));
                            }
                        }
                    });
                }
            }
            // Runs for every server-side player hit whether or not TRUE_SHOT was present, and
            // INSPIRATION is checked only when the scheduled task runs.
            if (!world.method_8608() && projectileEntity.method_24921() instanceof class_1657 shooter) {
                ((WorldScheduler) projectileEntity.method_37908()).schedule(1, () -> {
                    int newAmp;

                    if (shooter.method_6112(Effects.INSPIRATION) != null) {
                        // Example: amplifier 0 becomes 1, and the replacement effect lasts 240
                        // ticks from that moment.
                        newAmp = shooter.method_6112(Effects.INSPIRATION).method_5578() + 1;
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
