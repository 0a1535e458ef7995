// Stand-in for the game's Entity (intermediary class_1297): position, velocity, rotation, age, box, removal, tracker, NBT hooks.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final class_1299<?> type;
    private final class_1937 world;
    private final int id = NEXT_ID.getAndIncrement();
    private UUID uuid = UUID.randomUUID();
    /**
     * Seeded from the id, unlike the game's Entity, whose random is unseeded.
     */
    private final class_5819 random = new class_5819(id * 31L + 7L);
    protected final class_2945 field_6011;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    public float field_5982; // prevYaw
    public int field_6012; // age
    public boolean field_5953 = true; // firstUpdate
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {} // initDataTracker
    public class_2945 method_5841() { return field_6011; } // getDataTracker

    public class_1299<?> method_5864() { return type; } // getType
    public class_1937 method_37908() { return world; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_5819 method_59922() { return random; }

    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36455() { return pitch; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public double method_23320() { return y + type.dimensions().eyeHeight; } // getEyeY
    public class_243 method_33571() { return new class_243(x, method_23320(), z); } // getEyePos

    public class_238 method_5829() { // bounding box
        class_4048 d = type.dimensions();
        double w = d.width / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + d.height, z + w);
    }

    public float method_5739(class_1297 other) { return (float) method_19538().method_1020(other.method_19538()).method_1033(); }

    /** Look direction from pitch and yaw. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), yw = Math.toRadians(-yaw);
        return new class_243(Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
    }

    /**
     * The anchor is ignored and the eyes are always used, and the angles are not wrapped to
     * -180..180 as they are in the game's lookAt.
     */
    public void method_5702(class_2183.class_2184 anchor, class_243 target) { // lookAt from the eyes
        class_243 d = target.method_1020(method_33571());
        double horizontal = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
        pitch = (float) -Math.toDegrees(Math.atan2(d.field_1351, horizontal));
        yaw = (float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90.0F;
    }

    public boolean method_5805() { return !removed; } // isAlive
    public boolean method_31481() { return removed; } // isRemoved
    public void method_31472() { removed = true; } // discard

    public boolean method_5643(class_1282 source, float amount) { return false; } // damage

    /**
     * This always uses one fixed sound category and has no silent check, where the game uses
     * getSoundCategory and stays quiet for silent entities.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { // playSound
        world.method_43128(null, x, y, z, sound, class_3419.field_15245, volume, pitch);
    }

    public void method_5773() { // tick
        field_5982 = yaw;
        field_6012++;
        field_5953 = false;
    }

    protected void method_5652(class_2487 nbt) {} // writeCustomDataToNbt
    protected void method_5749(class_2487 nbt) {} // readCustomDataFromNbt

    /**
     * Only these three fields and the custom data are written; the game also writes rotation,
     * fire, air, fall distance and more.
     */
    public class_2487 method_5647(class_2487 nbt) { // writeNbt: position, velocity, UUID, then the custom data
        nbt.putDoubles("Pos", x, y, z);
        nbt.putDoubles("Motion", velocity.field_1352, velocity.field_1351, velocity.field_1350);
        nbt.method_25927("UUID", uuid);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { // readNbt
        double[] pos = nbt.getDoubles("Pos"), motion = nbt.getDoubles("Motion");
        method_18799(new class_243(motion[0], motion[1], motion[2]));
        method_5814(pos[0], pos[1], pos[2]);
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        method_5749(nbt);
    }
}
