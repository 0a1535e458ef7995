/*
 * Adds a per-entity counter, sinceLastShoot, that counts ticks while a class_1764 is held and
 * crossbow_autoload is on. The counter is exposed, together with the shadowed field_6277 and
 * field_6222, through LivingEntityAccessor. While autoload is on, isUsingItem resets the counter
 * to 0 while the crossbow is charged. Once the counter passes the HASTE-scaled use time,
 * isUsingItem reports true and records the crossbow in field_6277. CrossbowMixin reads both values
 * to decide when to reload. The four Artificers attributes are also appended to the living
 * attribute builder.
 */
package com.midadex.artificers.mixin;

import com.midadex.artificers.Artificers;
import com.midadex.artificers.ArtificersAttributes;
import com.midadex.artificers.accessor.LivingEntityAccessor;

import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_5132;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin implements LivingEntityAccessor {


    @Shadow
    protected class_1799 field_6277;
    @Shadow
    protected int field_6222;
    /**
     * Increased only by tickArtificers; any tick without a held class_1764 or with autoload off
     * sets it back to 0.
     */
    protected int sinceLastShoot;

    @Inject(at = @At("HEAD"), method = "tick")
    public void tickArtificers( CallbackInfo info){
        class_1309 living =  (class_1309) (Object) this;
        // Counting runs only while the method_6047 stack is a class_1764, so switching to any
        // other item restarts the count from 0.
        if(living != null && living.method_6047() != null && living.method_6047().method_7909() instanceof class_1764){
            if(Artificers.tweaksConfig.value.crossbow_autoload) {

                sinceLastShoot++;
            }
            else {
                sinceLastShoot=0;
            }
        } else {
            sinceLastShoot=0;
        }
    }

    @Inject(method = "createLivingAttributes", at = @At(value = "RETURN"))
    private static void addAttributesArtificers_RETURN(CallbackInfoReturnable<class_5132.class_5133> info) {

        // Every entity built from this builder gets the four attributes; the fields must already
        // be filled by EntityAttributesMixin.
        info.getReturnValue()
                .method_26867(ArtificersAttributes.MAGSIZE)
                .method_26867(ArtificersAttributes.DOUBLEDONK)
                .method_26867(ArtificersAttributes.DETOSPEED)
                .method_26867(ArtificersAttributes.TRAPVISIBILITY);


    }
    @Inject(at = @At(value = "RETURN"), method = "isUsingItem", cancellable = true)
    public void isUsingItemBow( CallbackInfoReturnable<Boolean> cir){
    class_1309 living =  (class_1309) (Object) this;
    class_1799 stack = living.method_6047();
        if(living != null && stack != null && stack.method_7909() instanceof class_1764){
            if(Artificers.tweaksConfig.value.crossbow_autoload) {
                // Example: a use time of 25 and a HASTE multiplier of 1.0 make isUsingItem report
                // true once sinceLastShoot reaches 26.
                double haste = living.method_45325(EntityAttributes_RangedWeapon.HASTE.entry);
                // The counter is reset on every call while the crossbow is charged, so it
                // effectively starts counting from the moment the crossbow is fired.
                if(isChargedArtificers(living.method_6047())){
                   setSinceLastShoot(0);
                }
                // Report the crossbow as in use once the charge time has elapsed
                else if (this.sinceLastShoot>stack.method_7935(living)/EntityAttributes_RangedWeapon.HASTE.asMultiplier(
                        (float) haste)){
                    // CrossbowMixin compares getActiveItemBow with the ticking stack by reference
                    // and skips its reload while they are the same object.
                    this.field_6277 = stack;
                    cir.setReturnValue(true);
                }
            }

        }
    }
    private static boolean isChargedArtificers(class_1799 stack) {
        class_9278 chargedProjectilesComponent = stack.method_57825(class_9334.field_49649, class_9278.field_49298);
        return !chargedProjectilesComponent.method_57442();
    }
    @Override
    public void setItemUseTimeRemaining(int time){
            field_6222 = time;
    }
    @Override
    public int getSinceLastShoot(){
        return sinceLastShoot;
    }
    @Override
    public void setSinceLastShoot(int shoot){
        sinceLastShoot = shoot;
    }

    @Override
    public class_1799 getActiveItemBow() {
        return field_6277;
    }
}
