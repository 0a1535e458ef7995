// Stand-in for the spell engine's SpellContainerSource: the spell containers on the stacks a player holds and wears.
package net.spell_engine.internals.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.container.SpellContainer;
import net.spell_engine.api.spell.container.SpellContainers;
import net.spell_engine.api.spell.registry.SpellRegistry;
import org.jetbrains.annotations.Nullable;

public class SpellContainerSource {
    public record SourcedContainer(SpellContainer container) {}

    public record SpellSet(List<class_6880<Spell>> passives) {}

    public static SpellSet getSpellsOf(class_1657 player) {
        var registry = SpellRegistry.from(player.method_37908());
        List<class_6880<Spell>> passives = new ArrayList<>();
        for (SourcedContainer source : sources(player)) {
            for (String id : source.container().spell_ids()) {
                registry.method_55841(class_2960.method_60654(id))
                        .filter(e -> e.comp_349().type == Spell.Type.PASSIVE).ifPresent(passives::add);
            }
        }
        return new SpellSet(passives);
    }

    @Nullable
    public static SourcedContainer getFirstSourceOfSpell(class_2960 id, class_1657 player) {
        for (SourcedContainer source : sources(player)) {
            if (source.container().spell_ids().contains(id.toString())) return source;
        }
        return null;
    }

    private static List<SourcedContainer> sources(class_1657 player) {
        List<SourcedContainer> sources = new ArrayList<>();
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = player.method_6118(slot);
            SpellContainer container = stack.method_57824(SpellContainers.COMPONENT);
            if (container != null) sources.add(new SourcedContainer(container));
        }
        return sources;
    }
}
