// Stand-in for the spell engine's SpellCasterEntity: an entity (the player) with spell cooldowns.
package net.spell_engine.internals.casting;

import net.spell_engine.internals.SpellCooldownManager;

public interface SpellCasterEntity {
    SpellCooldownManager getCooldownManager();
}
