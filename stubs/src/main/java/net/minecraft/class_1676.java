// Stand-in for the game's ProjectileEntity (intermediary class_1676): an owned entity (saved by UUID) whose hits go through hitOrDeflect.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;
    private UUID ownerUuid;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(@Nullable class_1297 owner) { // setOwner
        this.owner = owner;
        ownerUuid = owner == null ? null : owner.method_5667();
    }

    /** getOwner: the owner set, else (after loading, or once it is removed) the entity of its UUID in the server world. */
    @Nullable
    @Override
    public class_1297 method_24921() {
        if (owner != null && !owner.method_31481()) return owner;
        if (ownerUuid != null && method_37908() instanceof class_3218 world) return owner = world.method_14190(ownerUuid);
        return null;
    }

    @Override
    protected void method_5652(class_2487 nbt) { if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid); }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) { ownerUuid = nbt.method_25926("Owner"); owner = null; }
    }

    @Override
    public void method_5773() {
        class_1297 owner = method_24921();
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
        return entity instanceof class_1309 && entity.method_5805() && (leftOwner || entity != method_24921());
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
