/*
 * Exposes class_1324's getModifiersByOperation through a Mixin invoker, so code can cast an
 * instance to this interface and fetch the modifiers for one operation.
 */
package com.midadex.artificers.mixin;

import java.util.Collection;

import net.minecraft.class_1322;
import net.minecraft.class_1324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1324.class)
public interface EntityAttributeInstanceInvoker {

    @Invoker("getModifiersByOperation")
    Collection<class_1322> invokeGetModifiersByOperation(class_1322.class_1323 operation);
}
