// Stand-in for the game's ItemGroup (intermediary class_1761), made by its builder.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private class_1761() {}

    // Stand-in for ItemGroup.Builder.
    public static class class_7913 {
        public class_7913() {}

        public class_7913 method_47320(Supplier<class_1799> icon) { return this; }

        public class_7913 method_47321(class_2561 displayName) { return this; }

        public class_1761 method_47324() { return new class_1761(); }
    }
}
