/*
 * Maps any Mortar item to fixed geometry, texture and animation locations in the artificers
 * namespace. The argument is ignored, so every call returns the same three resources.
 */
package com.midadex.artificers.client.models;

import com.midadex.artificers.items.Mortar;

import net.minecraft.class_2960;

public class MortarItemModel<T extends Mortar> {

	public class_2960 getModelResource(Mortar mortar) {
		return class_2960.method_60655("artificers", "geo/mortar.geo.json");
	}

	public class_2960 getTextureResource(Mortar mortar) {
		return class_2960.method_60655("artificers", "textures/mob/mortartexture.png");
	}

	public class_2960 getAnimationResource(Mortar mortar) {
		// This animation path is under animations/, the same file MortarAnimator returns, while
		// MortarModel names anim_artificer/.
		return class_2960.method_60655("artificers", "animations/mortar.animations.json");
	}

}
