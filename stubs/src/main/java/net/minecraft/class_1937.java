// Stand-in for the game's World (intermediary class_1937): a flat world (floor at y = 0) with entities and scheduled tasks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.spell_engine.utils.WorldScheduler;
import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements WorldScheduler {
    private record Task(long due, Runnable task) {}

    private final boolean isClient;
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final class_5819 random = new class_5819(0L);
    private long time;

    protected class_1937(boolean isClient) { this.isClient = isClient; }

    public boolean method_8608() { return isClient; }
    public class_5819 method_8409() { return random; }
    public List<class_1297> entities() { return entities; }

    @Override
    public void schedule(int delay, Runnable task) { tasks.add(new Task(time + delay, task)); }

    /**
     * Always returns true, unlike the game, which can refuse an entity and return false.
     */
    public boolean method_8649(class_1297 entity) { // spawnEntity
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    @Nullable
    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        return null;
    }

    /** Entities other than except, not removed, whose box intersects the given box. */
    public List<class_1297> method_8335(@Nullable class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) if (e != except && !e.method_31481() && e.method_5829().method_994(box)) found.add(e);
        return found;
    }

    /**
     * Plays nothing in this stub; the game sends the sound to nearby players.
     */
    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}

    /** Raycast against the floor: reaching y = 0 hits its UP side, anything else misses. */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.method_17750(), to = context.method_17747();
        if (to.field_1351 > 0 || from.field_1351 <= to.field_1351)
            return new class_3965(class_239.class_240.field_1333, to, class_2350.field_11036);
        double t = from.field_1351 <= 0 ? 0 : from.field_1351 / (from.field_1351 - to.field_1351);
        class_243 hit = from.method_1019(to.method_1020(from).method_1021(t));
        return new class_3965(class_239.class_240.field_1332, new class_243(hit.field_1352, 0, hit.field_1350), class_2350.field_11036);
    }

    /** World tick: due tasks, then every entity, then removed entities are dropped. */
    public void method_18765(BooleanSupplier keepTicking) {
        time++;
        List<Task> due = new ArrayList<>();
        for (Iterator<Task> it = tasks.iterator(); it.hasNext(); ) {
            Task task = it.next();
            if (task.due <= time) { due.add(task); it.remove(); }
        }
        due.forEach(task -> task.task.run());
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
    }
}
