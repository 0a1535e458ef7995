// Stand-in for the spell engine's SpellContainers: empty weapon containers and the stack component holding one.
package net.spell_engine.api.spell.container;

import java.util.List;
import net.minecraft.class_9331;

public class SpellContainers {
    public static final class_9331<SpellContainer> COMPONENT = class_9331.of("spell_engine:spell_container");

    public static SpellContainer forRangedWeapon() {
        return new SpellContainer(List.of());
    }

    public static SpellContainer forMeleeWeapon() {
        return new SpellContainer(List.of());
    }
}
