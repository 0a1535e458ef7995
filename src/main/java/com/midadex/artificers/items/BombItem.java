/*
 * Bomb item whose use casts the artificers:throwbomb spell through Spell Engine on the server,
 * then returns the base item's use result on both sides.
 */
package com.midadex.artificers.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_9463;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.internals.target.SpellTarget;

public class BombItem extends class_1792 implements class_9463 {
    public BombItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The spell is looked up by id in the world's spell registry and unwrapped with get(), so it
     * must be registered; the target search is empty, the action is a release and the last
     * argument is 1.0.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 playerEntity, class_1268 hand) {
        if (world instanceof class_3218) {
            SpellExecution.performSpell(world, playerEntity, SpellRegistry.from(world)
                    .method_55841(class_2960.method_60655("artificers", "throwbomb")).get(), SpellTarget.SearchResult.empty(), SpellCast.Action.RELEASE, 1.0f);
        }
        return super.method_7836(world, playerEntity, hand);
    }

    /**
     * Supplies no projectile entity; the bomb acts only through the spell cast in use.
     */
    @Override
    public class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction) {
        return null;
    }

}
