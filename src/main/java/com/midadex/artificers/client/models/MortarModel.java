/*
 * Gives fixed geometry, texture and animation locations for the mortar entity. The texture getter
 * is static and takes no argument, so MortarRenderer can call it while building its config.
 */
package com.midadex.artificers.client.models;

import com.midadex.artificers.entity.MortarEntity;

import net.minecraft.class_2960;

public class MortarModel {

	public class_2960 getModelResource(MortarEntity mortar) {
		return class_2960.method_60655("artificers", "geo/mortar.geo.json");
	}

	public static class_2960 getTextureResource() {
		return class_2960.method_60655("artificers", "textures/mob/mortartexture.png");
	}

	public class_2960 getAnimationResource(MortarEntity mortar) {
		return class_2960.method_60655("artificers", "anim_artificer/mortar.animations.json");
	}

}
