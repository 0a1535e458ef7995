/*
 * Adds three extra schools to the spell-power school registry by injecting code at the end of the
 * SpellSchools static initializer, registering each school only when its attributeEntry is set.
 */
package com.midadex.artificers.mixin;

import com.midadex.artificers.ArtificersSchools;

import net.spell_power.api.SpellSchools;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpellSchools.class)
public class SpellSchoolsMixin {

    /**
     * Targeting the TAIL of the class initializer runs this once, after SpellSchools' own static
     * setup has finished.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void static_tail_artificers(CallbackInfo ci) {
        if (ArtificersSchools.RANGED_FROST.attributeEntry != null) {
            SpellSchools.register(ArtificersSchools.RANGED_FROST);

        }
        if (ArtificersSchools.RANGED_FIRE.attributeEntry != null) {
            SpellSchools.register(ArtificersSchools.RANGED_FIRE);
        }
        if (ArtificersSchools.RANGED_ARCANE.attributeEntry!= null){
            SpellSchools.register(ArtificersSchools.RANGED_ARCANE);
        }
    }
}
