// Stand-in for the game's PersistentProjectileEntity (intermediary class_1665): flies by its velocity, hits entities and the floor.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1665 extends class_1676 {
    private boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, @Nullable class_1799 shotFrom) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); } // initDataTracker

    protected abstract class_1799 method_57314(); // getDefaultItemStack

    protected class_1799 method_7445() { return method_57314(); } // asItemStack (pickup)

    /** getEntityCollision along the path, over the box swept by the velocity. */
    @Nullable
    protected class_3966 method_7434(class_243 from, class_243 to) {
        return class_1675.method_18077(method_37908(), this, from, to, method_5829().method_18804(method_18798()).method_1014(1.0), this::method_26958);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 pos = method_19538();
        class_243 velocity = inGround ? new class_243(0, 0, 0) : method_18798();
        class_243 next = pos.method_1019(velocity);
        class_239 hit = null;
        // Only the plane y = 0 counts as ground here; the game raycasts the path against the
        // world's block shapes.
        if (!inGround && velocity.field_1351 < 0 && next.field_1351 <= 0) { // reaches the floor
            double t = pos.field_1351 <= 0 ? 0 : pos.field_1351 / (pos.field_1351 - next.field_1351);
            class_243 at = pos.method_1019(velocity.method_1021(t));
            next = new class_243(at.field_1352, 0, at.field_1350);
            hit = new class_3965(class_239.class_240.field_1332, next, class_2350.field_11036);
        }
        class_3966 entityHit = method_7434(pos, next);
        if (entityHit != null) hit = entityHit;
        if (hit != null && !method_31481()) hitOrDeflect(hit);
        if (method_31481() || inGround) return;
        if (hit instanceof class_3965) { // rests on the floor
            method_33574(next);
            inGround = true;
            method_18799(new class_243(0, 0, 0));
            return;
        }
        method_33574(pos.method_1019(method_18798()));
        method_18799(method_18798().method_1021(0.99).method_1031(0, -0.05, 0)); // drag and gravity
    }

    /**
     * This is empty here; in the game this base method deals the velocity-scaled damage, sets fire
     * and handles piercing and knockback.
     */
    @Override
    protected void method_7454(class_3966 hit) {} // onEntityHit
}
