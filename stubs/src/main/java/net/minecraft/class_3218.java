// Stand-in for the game's ServerWorld (intermediary class_3218): the server side's world.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public Iterable<class_1297> method_27909() { return new java.util.ArrayList<>(entities()); } // iterateEntities
}
