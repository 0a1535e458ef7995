/*
 * Computes an attribute-style value from a starting number and any number of signed attribute
 * instances. Their modifiers are applied in three operation passes, and then each attribute's own
 * method_6165 is applied to the result. A Signed entry with a null value is skipped in every pass,
 * and its sign decides whether each modifier adds or removes its effect.
 */
package com.midadex.artificers;

import com.midadex.artificers.mixin.EntityAttributeInstanceInvoker;

import net.minecraft.class_1322;
import net.minecraft.class_1324;

public class Helper {
    /**
     * Example with one POSITIVE attribute: initial 10 plus a field_6328 modifier of 2 gives 12; a
     * field_6330 modifier of 0.5 adds 12 × 0.5 for 18; a field_6331 modifier of 0.1 gives 18 × 1.1
     * = 19.8. With a NEGATIVE sign the same modifiers give 8, then 4, then 3.6.
     */
    @SafeVarargs
    public static double applyAttributeModifiers(double initial, Signed<class_1324> ... attributes) {
        for (var signedAttribute : attributes) {
            if (signedAttribute.value() == null) {
                continue;
            }
            // In every pass, a sign other than POSITIVE or NEGATIVE throws IllegalStateException.
            for (var modifier : ((EntityAttributeInstanceInvoker) signedAttribute.value()).invokeGetModifiersByOperation(class_1322.class_1323.field_6328)) {
                switch (signedAttribute.sign()) {
                    case POSITIVE:
                        initial += modifier.comp_2449();
                        break;
                    case NEGATIVE:
                        initial -= modifier.comp_2449();
                        break;
                    default:
                        throw new IllegalStateException();
                }
            }
        }

        var result = initial;
        for (var signedAttribute : attributes) {
            if (signedAttribute.value() == null) {
                continue;
            }
            // Each field_6330 modifier scales initial, the value after the first pass, not the
            // running result, so these modifiers add up rather than compound.
            for (var modifier2 : ((EntityAttributeInstanceInvoker) signedAttribute.value()).invokeGetModifiersByOperation(class_1322.class_1323.field_6330)) {
                switch (signedAttribute.sign()) {
                    case POSITIVE:
                        result += (initial * modifier2.comp_2449());
                        break;
                    case NEGATIVE:
                        result -= (initial * modifier2.comp_2449());
                        break;
                    default:
                        throw new IllegalStateException();
                }            }
        }
        for (var signedAttribute : attributes) {
            if (signedAttribute.value() == null) {
                continue;
            }
            // These modifiers multiply the running result, so they compound: two of 0.1 give ×
            // 1.21.
            for (var modifier3 : ((EntityAttributeInstanceInvoker) signedAttribute.value()).invokeGetModifiersByOperation(class_1322.class_1323.field_6331)) {

                switch (signedAttribute.sign()) {
                    case POSITIVE:
                        result *= (1.0 + modifier3.comp_2449());
                        break;
                    case NEGATIVE:
                        result *= (1.0 - modifier3.comp_2449());
                        break;
                    default:
                        throw new IllegalStateException();
                }
            }
        }
        // The result passes through method_6165 of each non-null entry's underlying attribute in
        // turn, and each call takes the previous call's output.
        for(var signedAttribute : attributes){
            if(signedAttribute.value() != null){
                result = signedAttribute.value().method_6198().comp_349().method_6165(result);
            }
        }




        return result;
    }
}
