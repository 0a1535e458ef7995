// Stand-in for the ranged weapon library's attributes: ranged damage, pull time and haste, registered as ranged_weapon:<name>.
package net.fabric_extras.ranged_weapon.api;

import net.minecraft.class_1320;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class EntityAttributes_RangedWeapon {
    public static final Entry DAMAGE = new Entry("damage", 0);
    public static final Entry PULL_TIME = new Entry("pull_time", 0);
    /** Haste in percent: base 100 means normal speed, 150 means 1.5 times as fast. */
    public static final Entry HASTE = new Entry("haste", 100);

    private EntityAttributes_RangedWeapon() {}

    public static final class Entry {
        public final class_2960 id;
        public final class_6880<class_1320> entry;

        private Entry(String name, double base) {
            this.id = class_2960.method_60655("ranged_weapon", name);
            class_1320 attribute = new class_1320("attribute.name.ranged_weapon." + name, base) {}.method_26829(true);
            this.entry = class_2378.method_47985(class_7923.field_41190, id, attribute);
        }

        /** The speed factor of an attribute value read as a percentage (HASTE: 100 -> 1.0). */
        public float asMultiplier(float value) {
            return Math.max(value, 1f) / 100f;
        }
    }
}
