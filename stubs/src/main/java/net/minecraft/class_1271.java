// Stand-in for the game's TypedActionResult (intermediary class_1271): an outcome with a value.
package net.minecraft;

public final class class_1271<T> {
    private final String result;
    private final T value;

    private class_1271(String result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>("pass", value); }

    public static <T> class_1271<T> method_22428(T value) { return new class_1271<>("consume", value); }

    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>("fail", value); }

    // Host-internal: "pass", "consume" or "fail".
    public String result() { return result; }

    public T value() { return value; }
}
