// Stand-in for the game's BlockHitResult (intermediary class_3965): a hit on the floor, or a miss.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_240 type;
    private final class_2350 side;

    public class_3965(class_240 type, class_243 pos, class_2350 side) {
        super(pos);
        this.type = type;
        this.side = side;
    }

    @Override public class_240 method_17783() { return type; }

    public class_2350 method_17780() { return side; } // getSide
}
