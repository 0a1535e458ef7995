// Stand-in for the game's TypedActionResult (intermediary class_1271).
package net.minecraft;

public final class class_1271<T> {
    private class_1271() {}

    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>(); }

    public static <T> class_1271<T> method_22428(T value) { return new class_1271<>(); }

    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>(); }
}
