/*
 * Defines an item that, when used in a class_3218 world, looks up the artificers:laytrap spell in
 * that world's spell registry. It performs the spell as a RELEASE action with an empty target
 * search result, then returns the ordinary item-use result. Through class_9463 it also provides
 * method_58648, which creates no projectile because it returns null.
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

public class TrapItem extends class_1792 implements class_9463 {

    public TrapItem(class_1792.class_1793 settings){
        super(settings);
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The trap spell is only cast on the server
        if(world instanceof class_3218) {
            SpellExecution.performSpell(world, user, SpellRegistry.from(world).method_55841(class_2960.method_60655("artificers", "laytrap")).get(), SpellTarget.SearchResult.empty(), SpellCast.Action.RELEASE, 1);
        }
        // The superclass result is returned on both sides, so the trap spell never changes what
        // the use call reports.
        return super.method_7836(world, user, hand);
    }


    @Override
    public class_1676 method_58648(class_1937 world, class_2374 position, class_1799 stack, class_2350 direction) {
        // Returning null means this hook yields no projectile entity.
        return null;
    }
}
