/*
 * Gives the trap entity's fixed geometry, texture and animation locations. DEFAULT_LOCATION holds
 * the same texture path. getTextureLocation returns it for any entity, so TrapRenderer can use it
 * as a per-entity texture function and TrapitemRenderer can use it as a constant.
 */
package com.midadex.artificers.client.models;

import com.midadex.artificers.entity.Trap;

import net.minecraft.class_1297;
import net.minecraft.class_2960;

public class TrapModel {
	public class_2960 getModelResource(Trap trap) {
		return class_2960.method_60655("artificers", "geo/trapmodel.geo.json");
	}

	public static class_2960 getTextureResource(Trap trap) {
		return class_2960.method_60655("artificers", "textures/mob/traptexture.png");
	}
	public static final class_2960 DEFAULT_LOCATION = class_2960.method_60655("artificers", "textures/mob/traptexture.png");
	public class_2960 getAnimationResource(Trap trap) {
		return class_2960.method_60655("artificers", "anim_artificer/trapmodel.animations.json");
	}
	public static class_2960 getTextureLocation(class_1297 entity) {
		return DEFAULT_LOCATION;
	}
}
