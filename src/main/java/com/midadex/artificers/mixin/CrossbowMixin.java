/*
 * Makes a held crossbow reload itself while crossbow_autoload is on, by hooking the head of the
 * base item's inventoryTick. The stack must be selected and equal to the player's method_6047
 * stack. The crossbow reloads when it holds no charged projectiles, is not the stack
 * LivingEntityMixin recorded as the active bow, and has gone more ticks since its last shot than
 * its use time divided by the HASTE multiplier. The crossbow's use method is then called as if the
 * player had used it, followed by method_5431 on the player's inventory.
 */
package com.midadex.artificers.mixin;

import com.midadex.artificers.Artificers;
import com.midadex.artificers.accessor.LivingEntityAccessor;

import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1792.class)
public class CrossbowMixin  {

	@Inject(at = @At("HEAD"), method = "inventoryTick")
	public void inventoryTickCrossbowArtificers(class_1799 stack, class_1937 world, class_1297 entity, int slot,
												boolean selected, CallbackInfo cir) {
		// The mixin targets the base item class, so this runs for every item, and the class_1764
		// check narrows it to crossbows.
		class_1792 crossbow = (class_1792)((Object)this);
		if (crossbow instanceof class_1764 && entity instanceof class_1657 living) {
			if (selected && living.method_6047().equals(stack) && Artificers.tweaksConfig.value.crossbow_autoload) {

				// Example: a use time of 20 ticks and a HASTE multiplier of 1.25 give a threshold
				// of 16, so the reload fires once the counter reaches 17.
				double haste = living.method_45325(EntityAttributes_RangedWeapon.HASTE.entry);
				// Reload automatically once enough time has passed since the last shot
				if (!isChargedArtificers(stack)
						&& ((LivingEntityAccessor) entity).getActiveItemBow() !=stack &&
						((LivingEntityAccessor)entity).getSinceLastShoot()>stack.method_7935(living)/EntityAttributes_RangedWeapon.HASTE.asMultiplier((float) haste)) {
					crossbow.method_7836(world, living, class_1268.field_5808);

					living.method_31548().method_5431();
				}
			}
		}
	}
	private static boolean isChargedArtificers(class_1799 stack) {
		// Read with class_9278.field_49298 as the fallback, so a stack without the component
		// counts as not charged.
		class_9278 chargedProjectilesComponent = stack.method_57825(class_9334.field_49649, class_9278.field_49298);
		return !chargedProjectilesComponent.method_57442();
	}
	private static float getPullProgressArtificers(int useTicks, class_1799 stack, class_1309 user) {
		// Divides elapsed use ticks by the crossbow's pull time and caps the result at 1.0; for
		// example, 10 of 25 ticks gives 0.4, and 30 of 25 gives 1.0.
		float f = (float)useTicks / (float)class_1764.method_7775(stack,user);
		if (f > 1.0F) {
			f = 1.0F;
		}

		return f;
	}

}
