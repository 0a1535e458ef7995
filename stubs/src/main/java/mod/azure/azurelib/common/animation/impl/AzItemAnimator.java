// Stand-in for the animation library's item animator (the animatable is the item stack).
package mod.azure.azurelib.common.animation.impl;

import mod.azure.azurelib.common.animation.AzAnimator;
import net.minecraft.class_1799;

public abstract class AzItemAnimator extends AzAnimator<class_1799> {
}
