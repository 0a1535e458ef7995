// Stand-in for the spell engine's AnimationHelper: player animations; the host has no clients to show them.
package net.spell_engine.utils;

import java.util.Collection;
import net.minecraft.class_3222;
import net.spell_engine.internals.casting.SpellCast;

public class AnimationHelper {
    public static void sendAnimation(class_3222 player, Collection<class_3222> trackers, SpellCast.Animation type, String animation, float speed) {
    }
}
