// Stand-in for the spell engine's SpellSwordItem: a melee weapon item repaired with its material's ingredient.
package net.spell_engine.api.item.weapon;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.spell_engine.rpg_series.item.Weapon;

public class SpellSwordItem extends class_1792 {
    private final Weapon.CustomMaterial material;

    public SpellSwordItem(Weapon.CustomMaterial material, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return material.repairIngredient().get().method_8093(ingredient);
    }
}
