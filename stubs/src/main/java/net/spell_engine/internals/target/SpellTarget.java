// Stand-in for the spell engine's SpellTarget: focus modes, intents and the entities a caster found.
package net.spell_engine.internals.target;

import java.util.List;
import net.minecraft.class_1297;

public class SpellTarget {
    public enum FocusMode { DIRECT, AREA }
    public enum Intent { HELPFUL, HARMFUL }

    public record SearchResult(List<class_1297> entities) {
        public static SearchResult empty() {
            return new SearchResult(List.of());
        }

        public static SearchResult of(List<? extends class_1297> entities) {
            return new SearchResult(List.copyOf(entities));
        }
    }
}
