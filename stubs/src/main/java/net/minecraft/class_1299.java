// Stand-in for the game's EntityType (intermediary class_1299): dimensions and default attributes.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, class_1311.field_17715, new class_4048(0.6F, 1.8F, 1.62F)); // PLAYER
    @SuppressWarnings("unchecked")
    public static final class_1299<class_1667> field_6122 = new class_1299<>(class_1667::new, class_1311.field_17715, class_4048.method_18385(0.5F, 0.5F)); // ARROW

    private final class_4048 dimensions;
    /** Set by the default-attribute registry; living entities of this type build their attributes from it. */
    public class_5132 defaultAttributes;

    public class_1299(class_4049<T> factory, class_1311 group, class_4048 dimensions) {
        this.dimensions = dimensions;
    }

    public class_4048 dimensions() { return dimensions; }

    /** The type parameter is raw so that constructor references taking class_1299<? extends X> fit. */
    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }
}
