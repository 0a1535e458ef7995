/*
 * Supplies the Peasant armor's fixed geometry and texture locations and returns no animation file.
 * The armor argument is ignored throughout, and PeasantArmorRenderer takes its texture from the
 * static getter.
 */
package com.midadex.artificers.client.models;

import com.midadex.artificers.armors.PeasantArmor;

import net.minecraft.class_2960;

public class PeasantArmorModel {
	public class_2960 getModelResource(PeasantArmor animatable) {
		return class_2960.method_60655("artificers", "geo/peasant.geo.json");
	}

	public static class_2960 getTextureResource(PeasantArmor animatable) {

		return class_2960.method_60655("artificers", "textures/armor/peasant.png");
	}

	public class_2960 getAnimationResource(PeasantArmor animatable) {
		return null;
	}
}
