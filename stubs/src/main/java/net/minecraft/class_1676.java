// Stand-in for the game's ProjectileEntity (intermediary class_1676): an owned entity whose hits go through hitOrDeflect.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(@Nullable class_1297 owner) { this.owner = owner; } // setOwner

    @Nullable
    @Override
    public class_1297 method_24921() { return owner; } // getOwner

    @Override
    public void method_5773() {
        if (!leftOwner) leftOwner = owner == null || !owner.method_5829().method_1014(1.0).method_994(method_5829());
        super.method_5773();
    }

    /** Velocity from the shooter's rotation, plus the shooter's own velocity. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
        double y = -Math.sin(Math.toRadians(pitch + roll));
        double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
        class_5819 r = method_59922();
        double spread = 0.0172275 * divergence;
        class_243 v = new class_243(x, y, z).method_1029()
                .method_1031(spread * (r.method_43057() - r.method_43057()), spread * (r.method_43057() - r.method_43057()), spread * (r.method_43057() - r.method_43057()))
                .method_1021(speed);
        class_243 sv = shooter.method_18798();
        method_18799(v.method_1031(sv.field_1352, 0, sv.field_1350));
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350))));
    }

    /** deflect: bounces off and, on the server, takes the new owner. */
    public boolean method_59859(class_9109 deflection, @Nullable class_1297 deflector, @Nullable class_1297 owner, boolean fromAttack) {
        deflection.deflect(this, deflector, method_59922());
        if (!method_37908().method_8608()) method_7432(owner);
        return true;
    }

    /** canHit: living entities that are alive, and not the owner until the projectile has left it. */
    protected boolean method_26958(class_1297 entity) {
        return entity instanceof class_1309 && entity.method_5805() && (leftOwner || entity != owner);
    }

    protected class_9109 hitOrDeflect(class_239 hitResult) {
        method_7488(hitResult);
        return class_9109.field_48347;
    }

    protected void method_7488(class_239 hitResult) { // onCollision
        if (hitResult instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hitResult instanceof class_3965 blockHit && blockHit.method_17783() == class_239.class_240.field_1332) method_24920(blockHit);
    }

    protected void method_7454(class_3966 hit) {} // onEntityHit

    protected void method_24920(class_3965 hit) {} // onBlockHit
}
