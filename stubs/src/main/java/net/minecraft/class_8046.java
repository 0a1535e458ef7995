// Stand-in for the game's Ownable (intermediary class_8046): an entity with an owner.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_8046 {
    @Nullable
    class_1297 method_24921(); // getOwner
}
