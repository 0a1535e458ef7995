// Stand-in for the game's RegistryEntry (intermediary class_6880): a value, registered (class_6883) or direct.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    String method_55840();

    boolean method_40226(class_2960 id);

    static <T> class_6880<T> method_40223(T value) {
        return new class_6880<>() {
            public T comp_349() { return value; }
            public String method_55840() { return "[unregistered " + value + "]"; }
            public boolean method_40226(class_2960 id) { return false; }
            public String toString() { return "Direct{" + value + "}"; }
        };
    }

    // The entry a registry hands out for a registered value.
    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        /**
         * Needs key and value up front; the game's references may start unbound, and reading their
         * value then throws.
         */
        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public class_5321<T> method_40237() { return key; }

        public T comp_349() { return value; }

        public String method_55840() { return key.method_29177().toString(); }

        public boolean method_40226(class_2960 id) { return key.method_29177().equals(id); }

        @Override
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
