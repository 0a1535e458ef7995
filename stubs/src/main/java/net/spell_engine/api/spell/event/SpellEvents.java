// Stand-in for the spell engine's SpellEvents: SPELL_CAST, fired after a spell is performed.
package net.spell_engine.api.spell.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1657;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;

public class SpellEvents {
    public static final Event<CastListener> SPELL_CAST = new Event<>();

    public interface CastListener {
        void onSpellCast(Args args);
    }

    public record Args(class_1657 caster, class_6880<Spell> spell) {}

    public static class Event<T> {
        public final List<T> listeners = new ArrayList<>();

        public void register(T listener) {
            listeners.add(listener);
        }
    }
}
