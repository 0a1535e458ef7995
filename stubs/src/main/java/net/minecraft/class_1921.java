// Stand-in for the game's RenderLayer (intermediary class_1921): here just the texture it draws with.
package net.minecraft;

public final class class_1921 {
    private final class_2960 texture;

    private class_1921(class_2960 texture) {
        this.texture = texture;
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921(texture);
    }

    // Host-internal.
    public class_2960 texture() {
        return texture;
    }
}
