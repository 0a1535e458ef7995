// Stand-in for the game's ItemGroup (intermediary class_1761): an icon and a display name, made by its builder.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;

    private class_1761(Supplier<class_1799> icon, class_2561 displayName) {
        this.icon = icon;
        this.displayName = displayName;
    }

    // Host-internal.
    public class_1799 icon() { return icon.get(); }

    public class_2561 displayName() { return displayName; }

    // Stand-in for ItemGroup.Builder.
    public static class class_7913 {
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_2561 displayName = class_2561.method_43470("");

        public class_7913() {}

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(icon, displayName); }
    }
}
