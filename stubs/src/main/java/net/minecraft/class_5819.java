// Stand-in for the game's Random (intermediary class_5819): a seeded random source.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) { random = new Random(seed); }

    public float method_43057() { return random.nextFloat(); } // nextFloat
}
