// Stand-in for the game's NbtCompound (intermediary class_2487): a map of named strings, ints, UUIDs and lists of doubles.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10582(String key, String value) { values.put(key, value); } // putString
    public void method_10569(String key, int value) { values.put(key, value); } // putInt

    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public boolean method_25928(String key) { return values.get(key) instanceof int[] a && a.length == 4; } // containsUuid

    public void method_25927(String key, UUID value) { // putUuid, as a 4-int array
        long m = value.getMostSignificantBits(), l = value.getLeastSignificantBits();
        values.put(key, new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    public UUID method_25926(String key) { // getUuid
        int[] a = (int[]) values.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    /** The game's lists of doubles (an entity's Pos and Motion), put and read whole. */
    void putDoubles(String key, double... list) { values.put(key, list); }
    double[] getDoubles(String key) { return values.get(key) instanceof double[] d ? d : new double[3]; }

    /** contains with a type: 3 int, 8 string. */
    public boolean method_10573(String key, int type) {
        Object v = values.get(key);
        return switch (type) {
            case 3 -> v instanceof Integer;
            case 8 -> v instanceof String;
            default -> false;
        };
    }

    public class_2487 method_10543(class_2487 other) { // copyFrom
        values.putAll(other.values);
        return this;
    }

    public class_2487 method_10553() { return new class_2487().method_10543(this); } // copy

    @Override public String toString() { return values.toString(); }
}
