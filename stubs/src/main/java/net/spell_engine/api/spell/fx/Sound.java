// Stand-in for the spell engine's Sound: a sound id a spell plays.
package net.spell_engine.api.spell.fx;

import net.minecraft.class_2960;

public class Sound {
    public final String id;

    public Sound(class_2960 id) {
        this.id = id.toString();
    }
}
