// Stand-in for the game's EntityDimensions (intermediary class_4048): width, height and eye height.
package net.minecraft;

public class class_4048 {
    public final float width, height, eyeHeight;

    public class_4048(float width, float height, float eyeHeight) {
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    /** changing(width, height); eyes at 85% of the height. */
    public static class_4048 method_18385(float width, float height) { return new class_4048(width, height, height * 0.85F); }
}
