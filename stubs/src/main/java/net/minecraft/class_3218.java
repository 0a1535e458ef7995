// Stand-in for the game's ServerWorld (intermediary class_3218): the server side's world.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    @org.jetbrains.annotations.Nullable
    public class_1297 method_14190(java.util.UUID uuid) { // getEntity
        for (class_1297 e : entities()) if (!e.method_31481() && e.method_5667().equals(uuid)) return e;
        return null;
    }

    public Iterable<class_1297> method_27909() { return new java.util.ArrayList<>(entities()); } // iterateEntities
}
