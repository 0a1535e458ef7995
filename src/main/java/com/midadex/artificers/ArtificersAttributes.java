/*
 * Holds four attribute holders and, in register, calls method_26829(true) on the attribute inside
 * each one.
 */
package com.midadex.artificers;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

public class ArtificersAttributes {
    public static class_6880<class_1320> MAGSIZE;
    public static class_6880<class_1320> DOUBLEDONK;
    public static class_6880<class_1320> DETOSPEED;
    public static class_6880<class_1320> TRAPVISIBILITY;


    /**
     * Each field must hold a value before this runs; they start null here, so an unassigned field
     * throws NullPointerException.
     */
    public static void register() {
        DOUBLEDONK.comp_349().method_26829(true);
        DETOSPEED.comp_349().method_26829(true);
        TRAPVISIBILITY.comp_349().method_26829(true);
        MAGSIZE.comp_349().method_26829(true);

    }

}
