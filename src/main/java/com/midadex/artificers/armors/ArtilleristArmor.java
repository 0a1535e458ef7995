/*
 * Declares the Artillerist armor piece type. It passes material, slot and settings unchanged to
 * the Spell Engine custom armor item and adds no behavior of its own.
 */
package com.midadex.artificers.armors;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;
import net.spell_engine.rpg_series.item.Armor;

public class ArtilleristArmor extends Armor.CustomItem {
    public ArtilleristArmor(class_6880<class_1741> material, class_1738.class_8051 equipmentSlot, class_1792.class_1793 settings) {
        super(material, equipmentSlot, settings);
    }
}
