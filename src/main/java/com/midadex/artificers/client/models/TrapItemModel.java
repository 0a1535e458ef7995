/*
 * Returns the trap item's fixed geometry and texture locations, which match the trap entity model,
 * and null for animation; the item argument never changes any result.
 */
package com.midadex.artificers.client.models;

import com.midadex.artificers.items.TrapItem;

import net.minecraft.class_2960;

public class TrapItemModel {

	public class_2960 getModelResource(TrapItem trapItem) {
		return class_2960.method_60655("artificers", "geo/trapmodel.geo.json");
	}

	public class_2960 getTextureResource(TrapItem trapItem) {
		return class_2960.method_60655("artificers", "textures/mob/traptexture.png");
	}

	public class_2960 getAnimationResource(TrapItem trapItem) {
		return null;
	}

}
