// Stand-in for the game's ComponentType (intermediary class_9331): a key of a stack's component map.
package net.minecraft;

public final class class_9331<T> {
    private final String id;

    private class_9331(String id) { this.id = id; }

    // Host-internal: makes a component type (identity is the key).
    public static <T> class_9331<T> of(String id) { return new class_9331<>(id); }

    @Override
    public String toString() { return id; }
}
