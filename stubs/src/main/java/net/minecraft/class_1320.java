// Stand-in for the game's EntityAttribute (intermediary class_1320): a named value with a default.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback;
    private boolean tracked;

    protected class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    public class_1320 method_26829(boolean tracked) { // setTracked
        this.tracked = tracked;
        return this;
    }

    public double method_6165(double value) { return value; } // clamp

    public String method_26830() { return translationKey; }

    public double method_6169() { return fallback; } // getDefaultValue
}
