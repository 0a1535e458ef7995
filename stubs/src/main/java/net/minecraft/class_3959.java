// Stand-in for the game's RaycastContext (intermediary class_3959): start and end of a ray.
package net.minecraft;

public class class_3959 {
    private final class_243 start, end;

    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    public class_243 method_17750() { return start; } // getStart
    public class_243 method_17747() { return end; } // getEnd

    public enum class_3960 { field_17558 } // ShapeType COLLIDER

    public enum class_242 { field_1348 } // FluidHandling NONE
}
