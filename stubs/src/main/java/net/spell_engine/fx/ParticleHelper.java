// Stand-in for the spell engine's ParticleHelper: particle batches; the host has no clients to show them.
package net.spell_engine.fx;

import net.minecraft.class_1297;

public class ParticleHelper {
    public static void sendBatches(class_1297 source, String[] particles) {
    }
}
