/*
 * Defines a crossbow-derived item whose shooting behaviour is switched off: using it only hands
 * the held stack back, two integer hooks return 0, and the projectile-shooting hook does nothing.
 * Every constructed instance goes into a shared static set. Repair checks consult the supplied
 * ingredient first. Tooltips put two translated lines before the superclass lines. The ammunition
 * predicate matches only items registered as runes:fire_stone.
 */
package com.midadex.artificers.items;

import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.fabric_extras.ranged_weapon.api.CustomCrossbow;
import net.fabric_extras.ranged_weapon.api.RangedConfig;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class Rifle extends CustomCrossbow {

	/**
	 * Filled by the constructor with each Rifle built and never emptied here, so it holds every
	 * instance for the life of the class.
	 */
	public static final HashSet<Rifle> instances = new HashSet<Rifle>();
	/**
	 * Kept as a supplier so method_7878 resolves the ingredient on every repair check rather than
	 * once at construction.
	 */
	private final Supplier<class_1856> repairIngredientSupplier;

	public Rifle(class_1792.class_1793 settings, RangedConfig config, Supplier<class_1856> repairIngredientSupplier, int magsize) {
		super(settings, config, repairIngredientSupplier);
		this.repairIngredientSupplier = repairIngredientSupplier;
		instances.add(this);
	}

	@Override
	public boolean method_7878(class_1799 stack, class_1799 ingredient) {
		// A repair is allowed if the supplied ingredient matches, and otherwise the superclass
		// decides, so either source of repair material is enough.
		return repairIngredientSupplier.get().method_8093(ingredient) || super.method_7878(stack, ingredient);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 playerEntity, class_1268 hand) {
		// Using the rifle does nothing by itself
		return class_1271.method_22430(playerEntity.method_5998(hand));
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8952;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return 0;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {

		// These two description lines come before whatever the superclass appends, because super
		// is called afterwards.
		tooltip.add(class_2561.method_43471("item.artificers.rifle.desc").method_27692(class_124.field_1080));
		tooltip.add(class_2561.method_43471("item.artificers.rifle.desc_2").method_27692(class_124.field_1080));

		super.method_7851(stack, context, tooltip, type);

	}

	@Override
	public Predicate<class_1799> method_19268() {
		// A stack counts as ammunition only when its item's registry entry is exactly
		// runes:fire_stone; no other item passes this test.
		return itemStack -> {
			return itemStack.method_7909().method_40131().method_40226(class_2960.method_60655("runes","fire_stone"));
		};
	}

	@Override
	public Predicate<class_1799> method_20310() {
		return super.method_20310();
	}

	@Override
	public int method_24792() {
		return 0;
	}

	@Override
	protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {

	}

}
