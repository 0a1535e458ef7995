// Stand-in for the game's DamageSource (intermediary class_1282): damage type, direct source and attacker.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source, attacker;

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_6880<class_8110> type() { return type; }
    @Nullable public class_1297 method_5526() { return source; } // getSource
    @Nullable public class_1297 method_5529() { return attacker; } // getAttacker
}
