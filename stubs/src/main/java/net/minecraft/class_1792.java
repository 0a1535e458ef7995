// Stand-in for the game's Item (intermediary class_1792): settings-derived defaults and the overridable item hooks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    final int maxCount;
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1792.class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.components = new LinkedHashMap<>(settings.components);
    }

    @Override
    public class_1792 method_8389() { return this; }

    public class_1799 method_7854() { return new class_1799(this); }

    public class_6880.class_6883<class_1792> method_40131() {
        if (class_7923.field_41178.method_47983(this) instanceof class_6880.class_6883<class_1792> ref) return ref;
        throw new IllegalStateException("Item is not registered: " + this);
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }

    public boolean method_31568() { return true; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}

    public int method_7881(class_1799 stack, class_1309 user) { return 0; }

    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) { return false; }

    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        return false;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "unregistered item " + getClass().getSimpleName() : id.toString();
    }

    // Stand-in for Item.Settings.
    public static class class_1793 {
        int maxCount = 64;
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Only forces a stack size of 1; the game also records the max damage and a damage of zero
         * as components.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_57348(class_9285 modifiers) {
            return method_57349(class_9334.field_49636, modifiers);
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    // Stand-in for Item.TooltipContext.
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }
}
