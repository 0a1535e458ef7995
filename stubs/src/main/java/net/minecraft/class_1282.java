// Stand-in for the game's DamageSource (intermediary class_1282).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {}
}
