// Stand-in for the game's ItemStack (intermediary class_1799): an item, a count and a map of data components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;
import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799();
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    private class_1799() {
        this.item = null;
        this.components = new LinkedHashMap<>();
    }

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
        this.components = new LinkedHashMap<>(this.item.components);
    }

    private class_1799(class_1799 from, int count) {
        this.item = from.item;
        this.count = count;
        this.components = new LinkedHashMap<>(from.components);
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { if (this != field_8037) this.count = count; }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }

    public class_1799 method_7972() { return method_46651(count); }

    public class_1799 method_46651(int count) { return method_7960() ? field_8037 : new class_1799(this, count); }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }

    public void method_7934(int amount) { method_7939(count - amount); }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57379(class_9331<? super T> type, @Nullable T value) {
        if (this == field_8037) return null;
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57381(class_9331<? extends T> type) {
        return this == field_8037 ? null : (T) components.remove(type);
    }

    @Nullable
    public <T> T method_57368(class_9331<T> type, T defaultValue, UnaryOperator<T> applier) {
        return method_57379(type, applier.apply(method_57825(type, defaultValue)));
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        class_2960 id = class_7923.field_41178.method_10221(method_7909());
        return id != null && tag.contains(id);
    }

    public int method_7935(class_1309 user) { return method_7909().method_7881(this, user); }

    // Host-internal: same item and same components, so the two can share a slot.
    static boolean canCombine(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components);
    }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
