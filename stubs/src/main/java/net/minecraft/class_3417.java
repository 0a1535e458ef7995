// Stand-in for the game's SoundEvents (intermediary class_3417): the sounds the project names.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14665 = of("entity.item.break");
    public static final class_3414 field_14969 = of("block.anvil.place");
    /**
     * A direct entry here, where the game's is a registered reference, so method_40226 matches no
     * id.
     */
    public static final class_6880<class_3414> field_15191 = class_6880.method_40223(of("item.armor.equip_generic"));
    public static final class_3414 field_17265 = of("item.crossbow.loading_end");
    public static final class_3414 field_20680 = of("block.grindstone.use");
    public static final class_3414 field_34377 = of("item.bundle.remove_one");
    public static final class_3414 field_49045 = of("entity.wind_charge.throw");

    private class_3417() {}

    private static class_3414 of(String path) { return new class_3414(class_2960.method_60656(path)); }
}
