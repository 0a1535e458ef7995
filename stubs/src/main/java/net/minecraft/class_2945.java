// Stand-in for the game's DataTracker (intermediary class_2945): per-entity synced values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

    /** registerData */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943<T> handler) {
        return new class_2940<>(nextId++);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { // get
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key.id);
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) { // set
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key.id);
        values.put(key, value);
    }

    /** getChangedEntries: the values the server sends to the client's copy of the entity (here all of them). */
    public Map<class_2940<?>, Object> method_46357() { return new HashMap<>(values); }

    /** writeUpdatedEntries: the client's copy takes the values the server sent. */
    public void method_12779(Map<class_2940<?>, Object> entries) {
        entries.forEach((key, value) -> method_12778((class_2940<Object>) key, value));
    }

    /** Builder an entity fills in method_5693. */
    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) {}

        public <T> class_9222 method_56912(class_2940<T> key, T value) { // add
            values.put(key, value);
            return this;
        }

        public class_2945 build() { return new class_2945(values); }
    }
}
