// Stand-in for the game's EntityAttribute (intermediary class_1320): a value with a default.
package net.minecraft;

public class class_1320 {
    private final double fallback;

    protected class_1320(String translationKey, double fallback) {
        this.fallback = fallback;
    }

    public class_1320 method_26829(boolean tracked) { // setTracked
        return this;
    }

    public double method_6165(double value) { return value; } // clamp

    public double method_6169() { return fallback; } // getDefaultValue
}
