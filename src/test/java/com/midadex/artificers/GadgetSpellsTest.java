/*
 * Drives the artificer gadget items and spells on a live server world, one scenario per test. Each
 * test first calls start to build a fresh world and a player with 5 ranged damage. It then places
 * gadgets with use or fires spells with cast, advances time with tick, and checks mob values,
 * gadget removal and cooldowns. The static world and player fields are read by every helper, so
 * start must run before any of them in a test. Most expected numbers come from that power of 5: a
 * scorch payload takes a mob from 20 to 15.
 */
package com.midadex.artificers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midadex.artificers.effects.Effects;
import com.midadex.artificers.entity.Bomb;
import com.midadex.artificers.entity.Mine;
import com.midadex.artificers.entity.MortarEntity;
import com.midadex.artificers.entity.Trap;

import java.util.List;
import java.util.Optional;

import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.fabricmc.loader.impl.Main;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4048;
import net.minecraft.class_4140;
import net.minecraft.class_6025;
import net.minecraft.class_6880;
import net.minecraft.class_7260;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.internals.target.SpellTarget;

import org.junit.jupiter.api.Test;

class GadgetSpellsTest {
    /**
     * One shared entity type built with a null first argument. Every plain mob, each Pet and the
     * warden-class mob in these tests are made from it, and ItemsTest reuses it for its target
     * mob.
     */
    static final class_1299<class_1308> MOB = new class_1299<>(null, class_1311.field_17715, new class_4048(0.6F, 1.8F, 1.6F));

    /** A tamed mob: its owner's gadgets leave it alone. */
    static class Pet extends class_1308 implements class_6025 {
        /**
         * Set once by the constructor and returned by method_35057. Tests pass the casting player,
         * so the pet belongs to the one whose gadgets and spells are being checked.
         */
        final class_1309 owner;
        Pet(class_3218 world, class_1309 owner) { super(MOB, world); this.owner = owner; }
        @Override public class_1309 method_35057() { return owner; }
    }

    /**
     * Shared by all helpers and reassigned by start in each test, so no helper may run before
     * start.
     */
    private static class_3218 world;
    private static class_1657 player;

    /** A fresh server world whose player has 5 ranged damage, the power of the three gadget schools. */
    private static void start(float pitch) {
        // The host from Main.start supplies both the world and the player that the helpers act on.
        var host = Main.start("server");
        world = host.world();
        player = host.player();
        // Pitch decides where placed gadgets land. A trap lands 1.62 / tan(pitch) ahead of the
        // player, so pitch 20 puts it about 4.45 blocks out along z.
        player.method_36457(pitch);
        // A flat +5 on ranged damage. The spell numbers asserted below scale from it, e.g.
        // pocket_mortar's 0.6 x 5 = 3.
        player.method_5996(EntityAttributes_RangedWeapon.DAMAGE.entry).method_26837(modifier("power", 5));
    }

    /**
     * Every modifier lives in the "test" namespace under its own name, with operation field_6328.
     */
    private static class_1322 modifier(String name, double amount) {
        return new class_1322(class_2960.method_60655("test", name), amount, class_1322.class_1323.field_6328);
    }

    /**
     * Positions the mob at height 0 before adding it to the world. It returns the same object
     * typed as the subclass, so callers keep a Pet or warden reference.
     */
    private static <T extends class_1308> T spawn(T mob, double x, double z) {
        mob.method_5814(x, 0, z);
        world.method_8649(mob);
        return mob;
    }

    private static class_1308 mob(double x, double z) {
        return spawn(new class_1308(MOB, world), x, z);
    }

    /**
     * Each call to method_18765 is one game tick, so every count passed here is an exact tick
     * count that the assertions depend on.
     */
    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    /**
     * Fetches the artificers item by id from the registry and applies method_7836 in hand
     * field_5808, which throws or places that item's gadget.
     */
    private static void use(String item) {
        class_7923.field_41178.method_10223(class_2960.method_60655("artificers", item)).method_7836(world, player, class_1268.field_5808);
    }

    private static class_6880<Spell> spell(String id) {
        return SpellRegistry.from(world).method_55841(class_2960.method_60655("artificers", id)).get();
    }

    /**
     * Fires the spell at release with progress 1F and exactly the given targets. With no arguments
     * the search result is empty, which suits spells that find or place their own targets.
     */
    private static void cast(String id, class_1297... targets) {
        SpellExecution.performSpell(world, player, spell(id), SpellTarget.SearchResult.of(List.of(targets)), SpellCast.Action.RELEASE, 1F);
    }

    /**
     * Filters every entity in the world by class. Tests read get(0) as the first gadget of that
     * kind that was placed.
     */
    private static <T> List<T> all(Class<T> type) {
        return world.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Saves the gadget into a fresh compound and reads its Spell.ID string. A gadget created
     * without a spell yields an empty string.
     */
    private static String payload(class_1297 gadget) {
        return gadget.method_5647(new class_2487()).method_10558("Spell.ID");
    }

    /**
     * Checks that a dead mob does not stop a bomb and that a scorch bomb takes 5 off a live enemy.
     * With one point of DOUBLEDONK the bomb hits on tick 3, bounces back slowed, hits again on
     * tick 8, and only then is removed.
     */
    @Test
    void bombExplodesOnAnEnemyAndDoubleDonksOnce() {
        start(0);
        var corpse = mob(0, 4);
        corpse.method_6033(0);
        use("bomb");
        tick(4);
        assertEquals(1, all(Bomb.class).size()); // flies through a dead mob
        // Removes the corpse and the first bomb so the next bomb has the only live target.
        corpse.method_31472();
        all(Bomb.class).get(0).method_31472();
        var enemy = mob(0, 4);
        use("bomb");
        assertEquals("artificers:scorch", payload(all(Bomb.class).get(0)));
        tick(4);
        // 20 - 5 = 15: one scorch hit at the player's power of 5.
        assertEquals(15, enemy.method_6032(), 1e-4);
        assertTrue(all(Bomb.class).isEmpty());

        // Adds one point of DOUBLEDONK, which turns the next bomb into a two-hit bomb.
        player.method_5996(ArtificersAttributes.DOUBLEDONK).method_26837(modifier("donk", 1));
        use("bomb");
        tick(3);
        assertEquals(10, enemy.method_6032(), 1e-4);
        Bomb bomb = all(Bomb.class).get(0);
        assertTrue(bomb.method_18798().method_1033() < 0.1 && bomb.method_18798().field_1350 < 0, "slowed and deflected");
        // Four quiet ticks after the bounce prove the second hit waits, then tick 8 brings 10 down
        // to 5.
        tick(4);
        assertEquals(10, enemy.method_6032(), 1e-4);
        tick(1);
        assertEquals(5, enemy.method_6032(), 1e-4);
        assertTrue(bomb.method_31481());
    }

    /**
     * Places two mines 3 ticks apart plus an ownerless mine. Detonation sets off the player's
     * older mine 5 ticks after the cast and the newer one 5 ticks later, taking the enemy from 20
     * to 15 to 10, while the ownerless mine stays.
     */
    @Test
    void detonateMinesSetsOffTheCastersMinesInAgeOrder() {
        start(0);
        use("mine");
        tick(3);
        use("mine");
        List<Mine> mines = all(Mine.class);
        // Built directly rather than by use, so it has no owner and must be skipped by
        // detonate_mines.
        Mine unowned = new Mine(Entities.MINE, world);
        unowned.method_5814(0, 0, 3);
        world.method_8649(unowned);
        // Forty ticks pass before the enemy arrives, so the mines are long settled when the spell
        // is cast.
        tick(40);
        var enemy = mob(1, 3.5);
        cast("detonate_mines");
        tick(4);
        assertEquals(20, enemy.method_6032(), 1e-4);
        tick(1);
        assertEquals(15, enemy.method_6032(), 1e-4);
        assertTrue(mines.get(0).method_31481(), "the older mine first");
        assertFalse(mines.get(1).method_31481());
        tick(5);
        assertEquals(10, enemy.method_6032(), 1e-4);
        assertTrue(mines.get(1).method_31481());
        assertFalse(unowned.method_31481());
    }

    /**
     * Traps land 1.62 / tan(pitch) ahead on the floor. Pitch 10 gives about 9.19, beyond the reach
     * of 6, so nothing is laid and no cooldown starts. Pitch 20 gives about 4.45, and the trap
     * fires on the first tick an enemy stands on it.
     */
    @Test
    void trapsAreLaidInReachAndGoOffUnderAnEnemy() {
        start(10); // the floor is beyond laytrap's reach of 6
        use("trap");
        assertTrue(all(Trap.class).isEmpty());
        assertFalse(player.getCooldownManager().isCoolingDown(spell("laytrap")));

        player.method_36457(20);
        use("trap");
        Trap trap = all(Trap.class).get(0);
        assertEquals("artificers:scorch", payload(trap));
        assertEquals(1.62 / Math.tan(Math.toRadians(20)), trap.method_23321(), 1e-3);
        assertEquals(0, trap.method_23318());
        // At z 8 the enemy is about 3.5 blocks from the trap, too far to set it off in the next 2
        // ticks.
        var enemy = mob(0, 8);
        tick(2);
        assertFalse(trap.method_31481());
        enemy.method_5814(0, 0, trap.method_23321());
        tick(1);
        assertEquals(15, enemy.method_6032(), 1e-4);
        assertTrue(trap.method_31481());

        // Pitch 45 gives 1.62 / tan(45°) = 1.62, so the beartrap lands closer, and cast lays it
        // without the item.
        player.method_36457(45);
        cast("beartrap");
        Trap bear = all(Trap.class).get(0);
        assertEquals("artificers:beartrap", payload(bear));
        enemy.method_5814(0, 0, bear.method_23321());
        tick(1);
        assertEquals(10, enemy.method_6032(), 1e-4);
    }

    /**
     * Two mortars placed at pitches 45 and 30 hold fire for 60 ticks, fire together on tick 61 and
     * again on tick 81, 3 each, and spare the pet, the player and each other. Both are gone on
     * tick 322. A mortar rebuilt from saved data keeps firing for its owner and vanishes within 2
     * ticks of the owner's removal.
     */
    @Test
    void mortarFiresAtEnemiesOnlyFromAge60UntilAge320() {
        start(45);
        use("mortar");
        player.method_36457(30);
        use("mortar");
        List<MortarEntity> mortars = all(MortarEntity.class);
        assertEquals(2, mortars.size());
        // Eight blocks out along x, level with the first mortar's z, so both mortars have it in
        // reach.
        var enemy = mob(8, mortars.get(0).method_23321());
        var pet = spawn(new Pet(world, player), 1, 2);
        tick(60);
        assertEquals(20, enemy.method_6032(), 1e-4);
        tick(1);
        assertEquals(20 - 2 * 3, enemy.method_6032(), 1e-4); // pocket_mortar: 0.6 x 5 from each mortar
        assertEquals(-90, mortars.get(0).method_36454(), 1e-3);
        // After 19 more ticks the enemy is unchanged at 14, and the second volley lands on the
        // 20th tick after the first.
        tick(19);
        assertEquals(14, enemy.method_6032(), 1e-4);
        tick(1);
        assertEquals(8, enemy.method_6032(), 1e-4);
        assertEquals(20, pet.method_6032());
        assertEquals(20, player.method_6032());
        for (MortarEntity mortar : mortars) assertEquals(20, mortar.method_6032());
        // Up to here 60 + 1 + 19 + 1 + 240 = 321 ticks have passed, and the mortar still stands.
        tick(240);
        assertFalse(mortars.get(0).method_31481());
        tick(1);
        assertTrue(mortars.get(0).method_31481());
        assertTrue(mortars.get(1).method_31481());

        use("mortar");
        MortarEntity placed = all(MortarEntity.class).get(0);
        // Loading the placed mortar's saved compound into a fresh entity also copies its owner,
        // which the owner-removal check below relies on.
        MortarEntity loaded = new MortarEntity(Entities.MORTAR, world);
        loaded.method_5651(placed.method_5647(new class_2487()));
        placed.method_31472();
        world.method_8649(loaded);
        var next = mob(8, loaded.method_23321());
        tick(61);
        assertEquals(17, next.method_6032(), 1e-4); // the loaded mortar goes on firing for its owner
        // Removing the player takes the owner away, and the loaded mortar goes with it.
        player.method_31472();
        tick(2);
        assertTrue(all(MortarEntity.class).isEmpty());
    }

    /**
     * With only the player's own pet nearby, prepare does nothing and starts no cooldown. With
     * enemies at 4 and 12 blocks, only the near one takes 2.5, and the cooldown starts.
     */
    @Test
    void prepareHitsEnemiesInRangeOrFails() {
        start(0);
        spawn(new Pet(world, player), 2, 0);
        cast("prepare");
        assertFalse(player.getCooldownManager().isCoolingDown(spell("prepare")));
        var near = mob(0, 4);
        var far = mob(0, 12);
        cast("prepare");
        assertEquals(17.5, near.method_6032(), 1e-4);
        assertEquals(20, far.method_6032());
        assertTrue(player.getCooldownManager().isCoolingDown(spell("prepare")));
    }

    /**
     * Targets at 1.5, 3.5 and 5.5 blocks are hit one per 2 ticks in order of distance, 4 each, so
     * the far one waits until tick 6.
     */
    @Test
    void cascadeFallsOnTargetsNearestBucketFirst() {
        start(0);
        var far = mob(5.5, 0);
        var near = mob(0, 1.5);
        var middle = mob(-3.5, 0);
        cast("cascade");
        tick(2);
        assertEquals(List.of(16f, 20f, 20f), List.of(near.method_6032(), middle.method_6032(), far.method_6032()));
        tick(2);
        assertEquals(List.of(16f, 16f, 20f), List.of(near.method_6032(), middle.method_6032(), far.method_6032()));
        tick(2);
        assertEquals(16f, far.method_6032());
    }

    /**
     * The repeater starts with fired = 2 and 4 arrows in slot 1. Reengage takes one arrow to
     * charge it, zeroes fired, and grants TRUE_SHOT for 80 ticks.
     */
    @Test
    void reengageReloadsTheRepeaterAndGrantsTrueShot() {
        start(0);
        var crossbow = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("artificers", "repeating_crossbow")));
        class_2487 fired = new class_2487();
        fired.method_10569("fired", 2);
        // Custom data component field_49628 carries the crossbow's fired count.
        crossbow.method_57379(class_9334.field_49628, class_9279.method_57456(fired));
        player.method_5673(net.minecraft.class_1304.field_6173, crossbow);
        player.method_31548().field_7547.set(1, new class_1799(class_1802.field_8107, 4));
        cast("reengage");
        assertNotNull(crossbow.method_57824(class_9334.field_49649));
        assertEquals(3, player.method_31548().method_5438(1).method_7947());
        assertEquals(0, crossbow.method_57824(class_9334.field_49628).method_57461().method_10550("fired"));
        var trueShot = player.method_6112(Effects.TRUE_SHOT);
        assertEquals(80, trueShot.method_5584());
        assertEquals(3, trueShot.method_5578()); // magazine 1 + 3, minus one
    }

    /**
     * Four mobs hold the player in different ways: a plain target, a field_22355 memory naming the
     * player, and a field_22333 memory holding the player's uuid. Disengage clears the first
     * three, but the class_7260 mob keeps its target.
     */
    @Test
    void disengageMakesMobsLetGoButNotAWarden() {
        start(0);
        var targeting = mob(3, 0);
        targeting.method_5980(player);
        var attacking = mob(4, 0);
        attacking.method_18868().method_18879(class_4140.field_22355, Optional.of(player));
        var angry = mob(5, 0);
        angry.method_18868().method_18879(class_4140.field_22333, Optional.of(player.method_5667()));
        // Uses MOB through a raw cast so the class_7260 mob can be spawned like the others.
        var warden = spawn(new class_7260((class_1299) MOB, world), 6, 0);
        warden.method_5980(player);
        cast("disengage");
        assertNull(targeting.method_5968());
        assertTrue(attacking.method_18868().method_46873(class_4140.field_22355).isEmpty());
        assertTrue(angry.method_18868().method_46873(class_4140.field_22333).isEmpty());
        assertEquals(player, warden.method_5968());
    }

    /**
     * A surviving target takes 7.5 and leaves lights_out cooling down past tick 150 but not past
     * 170. When the target dies, the refresh 10 ticks later clears the cooldown, and the player
     * stays at 20.
     */
    @Test
    void lightsOutRefreshesWhenTheTargetDies() {
        start(0);
        var survivor = mob(0, 3);
        cast("lights_out", survivor);
        assertEquals(12.5, survivor.method_6032(), 1e-4);
        tick(150);
        assertTrue(player.getCooldownManager().isCoolingDown(spell("lights_out")));
        tick(20);
        assertFalse(player.getCooldownManager().isCoolingDown(spell("lights_out")));

        var victim = mob(0, 3);
        victim.method_6033(5);
        cast("lights_out", victim);
        assertTrue(victim.method_29504());
        tick(11); // the refresh at tick 10 resets the cooldown; its recast on the caster costs nothing
        assertFalse(player.getCooldownManager().isCoolingDown(spell("lights_out")));
        assertEquals(20, player.method_6032());
    }

    /**
     * Saves one of each placed gadget and loads it into a fresh entity, comparing spell id,
     * Impact.Context and uuid. It then puts the loaded bomb, mine and trap into the world, where
     * they take 5 each off one enemy in turn.
     */
    @Test
    void placedGadgetsKeepSpellAndContextThroughSaveAndLoad() {
        start(0);
        use("bomb");
        player.method_36457(45);
        use("mine");
        use("mortar");
        use("trap");
        // The bomb is thrown at pitch 0, and the other three are placed at pitch 45. No tick
        // passes before saving, so each copy comes from a gadget still at its start.
        List<class_1297> gadgets = List.of(all(Bomb.class).get(0), all(Mine.class).get(0), all(MortarEntity.class).get(0), all(Trap.class).get(0));
        List<class_1297> loaded = List.of(new Bomb(Entities.BOMB, world), new Mine(Entities.MINE, world), new MortarEntity(Entities.MORTAR, world), new Trap(Entities.TRAP, world));
        for (int i = 0; i < gadgets.size(); i++) {
            assertEquals("", payload(loaded.get(i))); // one made with no spell saves without it
            loaded.get(i).method_5651(gadgets.get(i).method_5647(new class_2487()));
            assertEquals(payload(gadgets.get(i)), payload(loaded.get(i)));
            // Impact.Context is compared as saved strings, so the cast context, including power,
            // survives the round trip.
            assertEquals(gadgets.get(i).method_5647(new class_2487()).method_10558("Impact.Context"), loaded.get(i).method_5647(new class_2487()).method_10558("Impact.Context"));
            assertEquals(gadgets.get(i).method_5667(), loaded.get(i).method_5667());
            // Originals are removed so only the loaded copies can be behind the hits below.
            gadgets.get(i).method_31472();
        }
        // Power 5 is the ranged damage that start gave the player.
        assertEquals(5, ((Trap) loaded.get(3)).getImpactContext().power, 1e-6);
        assertEquals("artificers:pocket_mortar", payload(loaded.get(2)));
        // the loaded bomb, mine and trap fly, lie and find their owner as the placed ones did
        for (int i : new int[] {0, 1, 3}) world.method_8649(loaded.get(i));
        var enemy = mob(0, 4);
        tick(4);
        assertEquals(15, enemy.method_6032(), 1e-4);
        // The loaded mine still counts as the player's, so detonate_mines sets it off.
        cast("detonate_mines");
        tick(5);
        assertEquals(10, enemy.method_6032(), 1e-4);
        assertTrue(loaded.get(1).method_31481());
        enemy.method_5814(0, 0, loaded.get(3).method_23321());
        tick(1);
        assertEquals(5, enemy.method_6032(), 1e-4);
        assertTrue(loaded.get(3).method_31481());
    }
}
