// Stand-in for the game's Tameable (intermediary class_6025): an entity tamed by an owner.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_6025 {
    @Nullable
    class_1309 method_35057(); // getOwner
}
