// Stand-in for the game's TrackedDataHandlerRegistry (intermediary class_2943); each constant is a value kind.
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Integer> field_13327 = new class_2943<>(); // INTEGER
    public static final class_2943<Boolean> field_13323 = new class_2943<>(); // BOOLEAN

    private class_2943() {}
}
