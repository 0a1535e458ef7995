// Stand-in for the game's TrackedData (intermediary class_2940): a key into an entity's data tracker.
package net.minecraft;

public final class class_2940<T> {
    final int id;

    class_2940(int id) { this.id = id; }
}
