/*
 * Registers four DynamicAttribute entries under the artificers namespace by hooking the tail of
 * class_5134's static initializer. The registered results are stored in ArtificersAttributes'
 * static fields. Because the hook runs at the initializer's tail, those fields are filled as soon
 * as class_5134 finishes loading, and LivingEntityMixin then adds the same four fields to the
 * living attribute builder.
 */
package com.midadex.artificers.mixin;

import com.midadex.artificers.ArtificersAttributes;
import com.midadex.artificers.DynamicAttribute;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5134.class)
public class EntityAttributesMixin  {

    @Inject(at = @At("TAIL"), method = "<clinit>")
    private static void static_tail_Artificers(CallbackInfo ci){
        ArtificersAttributes.MAGSIZE = class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("artificers","magazine_size"),new DynamicAttribute( "attribute.name.artificers.magazine_size"));
        ArtificersAttributes.DOUBLEDONK = class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("artificers","double_donk"),new DynamicAttribute("attribute.name.artificers.double_donk"));
        ArtificersAttributes.DETOSPEED= class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("artificers","detonate_speed"),new DynamicAttribute("attribute.name.artificers.detonate_speed"));
        // The translation key here is spelled trap_visiblity, which differs from the registry id,
        // so language files must use this exact spelling.
        ArtificersAttributes.TRAPVISIBILITY= class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("artificers","trap_visibility"),new DynamicAttribute("attribute.name.artificers.trap_visiblity"));

    }
}
