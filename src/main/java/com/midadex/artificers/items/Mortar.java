/*
 * Mortar item that places a mortar by casting the artificers:place_mortar spell on the server and
 * shows two translated description lines in its tooltip.
 */
package com.midadex.artificers.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_9463;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.internals.target.SpellTarget;

public class Mortar extends class_1792 implements class_9463 {
    public Mortar(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 playerEntity, class_1268 hand) {
        // Only a server world casts; the spell is fetched by id and unwrapped with get(), so a
        // missing registration fails here, and the base use result is returned either way.
        if (world instanceof class_3218) {
            SpellExecution.performSpell(world, playerEntity, SpellRegistry.from(world)
                    .method_55841(class_2960.method_60655("artificers", "place_mortar")).get(), SpellTarget.SearchResult.empty(), SpellCast.Action.RELEASE, 1.0f);
        }
        return super.method_7836(world, playerEntity, hand);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Both description lines share one formatting and come before the base tooltip.
        tooltip.add(class_2561.method_43471("item.artificers.mortar.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.artificers.mortar.desc_2").method_27692(class_124.field_1080));
        super.method_7851(stack, context, tooltip, type);
    }

    /**
     * Supplies no projectile entity; the item acts only through the spell above.
     */
    @Override
    public class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction) {
        return null;
    }

}
