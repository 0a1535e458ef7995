// Stand-in for the spell engine's SoundHelper: plays a spell sound at an entity.
package net.spell_engine.utils;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.spell_engine.api.spell.fx.Sound;

public class SoundHelper {
    public static void playSound(class_1937 world, class_1297 entity, Sound sound) {
        if (sound == null) return;
        world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                new class_3414(class_2960.method_60654(sound.id)), class_3419.field_15245, 1F, 1F);
    }
}
