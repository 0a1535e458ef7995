/*
 * Supplies resource locations for Artillerist armor: a fixed geometry file, a texture chosen by
 * material, and no animation file. ArtilleristArmorRenderer builds its config from the static
 * texture lookup.
 */
package com.midadex.artificers.client.models;

import com.midadex.artificers.Armors;
import com.midadex.artificers.armors.ArtilleristArmor;

import net.minecraft.class_2960;

public class ArtilleristArmorModel {
	public class_2960 getModelResource(ArtilleristArmor animatable) {

		return class_2960.method_60655("artificers", "geo/artillerist.geo.json");
	}

	public static class_2960 getTextureResource(ArtilleristArmor animatable) {


		// If method_7686 equals the netherite Artillerist material, the netherite texture is
		// returned; every other material gets the plain artillerist texture.
		return animatable.method_7686().equals(Armors.material_ArtilleristNetherite) ? class_2960.method_60655("artificers", "textures/armor/artilleristnetherite.png") :class_2960.method_60655("artificers", "textures/armor/artillerist.png");
	}



	public class_2960 getAnimationResource(ArtilleristArmor animatable) {
		return null;
	}
}
