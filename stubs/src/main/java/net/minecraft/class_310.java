// Stand-in for the game's MinecraftClient (intermediary class_310): the one client, its camera entity and world (the host sets them).
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1297 field_1719;
    public class_638 field_1687;

    private class_310() {
    }

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
