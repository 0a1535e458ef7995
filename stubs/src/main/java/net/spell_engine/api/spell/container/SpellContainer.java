// Stand-in for the spell engine's SpellContainer: the spell ids an item stack carries.
package net.spell_engine.api.spell.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;

public record SpellContainer(List<String> spell_ids) {
    public SpellContainer withSpellId(class_2960 id) {
        List<String> ids = new ArrayList<>(spell_ids);
        ids.add(id.toString());
        return new SpellContainer(List.copyOf(ids));
    }
}
