// Stand-in for the spell engine's cooldown manager: per-spell cooldowns counted in the player's ticks.
package net.spell_engine.internals;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1657;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;

public class SpellCooldownManager {
    private final Map<String, Integer> ends = new HashMap<>(); // spell id -> tick the cooldown ends
    private int tick;

    public SpellCooldownManager(class_1657 player) {
    }

    // Without force, a shorter cooldown does not cut a running one; 0 ticks clears it.
    public void set(class_6880<Spell> spell, int ticks, boolean force) {
        String id = spell.method_55840();
        if (!force && remaining(id) >= ticks) return;
        if (ticks <= 0) ends.remove(id);
        else ends.put(id, tick + ticks);
    }

    public boolean isCoolingDown(class_6880<Spell> spell) {
        return remaining(spell.method_55840()) > 0;
    }

    public void update() {
        tick++;
        ends.values().removeIf(end -> end <= tick);
    }

    private int remaining(String id) {
        return ends.getOrDefault(id, tick) - tick;
    }
}
