// Stand-in for the spell engine's SpellCooldowns: imposes a spell's cooldown (seconds x progress) on the player.
package net.spell_engine.internals.cost;

import net.minecraft.class_1657;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.container.SpellContainerSource;
import org.jetbrains.annotations.Nullable;

public class SpellCooldowns {
    // The cooldown belongs to the spell, whichever source holds it.
    public static void imposeCooldown(class_1657 player, @Nullable SpellContainerSource.SourcedContainer source, class_6880<Spell> spell, float progress) {
        int ticks = Math.round(spell.comp_349().cooldown * 20 * progress);
        if (ticks > 0) player.getCooldownManager().set(spell, ticks, false);
    }
}
