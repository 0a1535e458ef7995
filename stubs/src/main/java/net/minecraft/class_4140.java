// Stand-in for the game's MemoryModuleType (intermediary class_4140): a key for a brain memory.
package net.minecraft;

import java.util.UUID;

public final class class_4140<U> {
    public static final class_4140<class_1309> field_22355 = new class_4140<>(); // ATTACK_TARGET
    public static final class_4140<UUID> field_22333 = new class_4140<>(); // ANGRY_AT

    private class_4140() {}
}
