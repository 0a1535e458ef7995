package com.midadex.artificers;

/**
 * Whether Helper.applyAttributeModifiers adds or subtracts an attribute's modifiers.
 */
public enum Sign {
    POSITIVE,
    NEGATIVE;

    public <T> Signed<T> wrap(T value) {
        return new Signed<>(value, this);
    }
}
