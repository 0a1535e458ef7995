// Stand-in for the game's TypedActionResult (intermediary class_1271): an outcome.
package net.minecraft;

public final class class_1271<T> {
    private final String result;

    private class_1271(String result) { this.result = result; }

    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>("pass"); }

    public static <T> class_1271<T> method_22428(T value) { return new class_1271<>("consume"); }

    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>("fail"); }

    // Host-internal: "pass", "consume" or "fail".
    public String result() { return result; }
}
