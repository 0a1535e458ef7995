// Stand-in for the spell engine's ProjectileLauncher: the projectile lands at once (no flight) and performs the spell's impacts.
package net.spell_engine.internals.delivery;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.impact.SpellImpacts;

public class ProjectileLauncher {
    public static void shootProjectile(class_1937 world, class_1309 caster, class_1297 target, class_6880<Spell> spell, SpellExecution.ImpactContext context) {
        SpellImpacts.performImpacts(world, caster, target, target, spell, spell.comp_349().impacts, context);
    }

    /**
     * Ignores from and applies the impacts at once, where the spell engine spawns a falling
     * projectile from that position.
     */
    public static void fallProjectile(class_1937 world, class_1309 caster, class_1297 target, class_243 from, class_6880<Spell> spell, SpellExecution.ImpactContext context) {
        SpellImpacts.performImpacts(world, caster, target, target, spell, spell.comp_349().impacts, context);
    }
}
