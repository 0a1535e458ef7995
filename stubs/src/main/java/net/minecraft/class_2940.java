// Stand-in for the game's TrackedData (intermediary class_2940): a key into an entity's data tracker.
package net.minecraft;

public final class class_2940<T> {
    final int id;
    final class_2943<T> handler;

    class_2940(int id, class_2943<T> handler) {
        this.id = id;
        this.handler = handler;
    }
}
