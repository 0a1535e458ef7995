// Stand-in for the game's Items (intermediary class_1802): the vanilla items the project names, registered under their ids.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_20412 = register("cobblestone");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_23983 = register("chain");
    public static final class_1792 field_8145 = register("flint");
    public static final class_1792 field_8543 = register("fire_charge");
    public static final class_1792 field_8107 = register("arrow");
    public static final class_1792 field_8236 = register("spectral_arrow");
    public static final class_1792 field_8087 = register("tipped_arrow");

    private class_1802() {}

    // Called by class_7923's static init so the items exist whichever class is touched first.
    static void bootstrap() {}

    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), new class_1792(new class_1792.class_1793()));
    }
}
