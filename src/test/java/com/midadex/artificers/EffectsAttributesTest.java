/*
 * Tests for the mod's attributes and effects, run on a server host and, for arrow hits, on a
 * client host as well. They check that the custom attributes exist on any living entity, and that
 * Helper.applyAttributeModifiers combines flat, base-multiply and total-multiply modifiers with
 * signs and clamps to the attribute's range. They also check that effects carry their modifiers
 * only while active, that arrow hits apply Sundered, spend True Shot and stack Inspiration only in
 * the server world, and that the ranged gadget schools add a magic school's power to ranged
 * damage. The helpers add a modifier by id, read an effect's amplifier and shoot a vanilla arrow.
 */
package com.midadex.artificers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.midadex.artificers.effects.Effects;
import com.midadex.artificers.entity.MortarEntity;

import java.util.List;

import net.fabric_extras.ranged_weapon.api.EntityAttributes_RangedWeapon;
import net.fabricmc.loader.impl.Main;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.ExternalSpellSchools;
import net.spell_power.api.SpellPower;
import net.spell_power.api.SpellSchool;
import net.spell_power.api.SpellSchools;

import org.junit.jupiter.api.Test;

class EffectsAttributesTest {
    /**
     * A mob type with a 1 by 2 box, built directly here, used both as a plain target and as a
     * shooter.
     */
    private static final class_1299<class_1308> MOB = new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(1, 2));

    private static void add(class_1324 instance, String id, double amount, class_1322.class_1323 op) {
        // Each call adds a modifier with the id test:<id> to the given attribute instance.
        instance.method_26837(new class_1322(class_2960.method_60655("test", id), amount, op));
    }

    private static int amp(class_1309 entity, class_6880<class_1291> effect) {
        // method_6112 gives null for an effect the entity lacks, so this throws in that case; the
        // tests call it only while the effect is active.
        return entity.method_6112(effect).method_5578();
    }

    /** Shoots an arrow along +z at the shooter's eye height and ticks the world until it is gone. */
    private static void shoot(class_1937 world, class_1309 shooter, float pitch) {
        var arrow = new class_1667(world, shooter, new class_1799(class_1802.field_8107), null);
        // Velocity 3 with no divergence; a pitch of 60, as used later, sends the arrow into the
        // floor.
        arrow.method_24919(shooter, pitch, 0, 0, 3, 0);
        world.method_8649(arrow);
        // Ticks at most five times and stops early once the arrow has been removed.
        for (int i = 0; i < 5 && !arrow.method_31481(); i++) world.method_18765(() -> true);
    }

    @Test
    void attributesStandOnEveryLivingEntityAndModifiersApplyInOrder() {
        var host = Main.start("server");
        var mob = new class_1308(MOB, host.world());
        for (var attribute : List.of(ArtificersAttributes.MAGSIZE, ArtificersAttributes.DOUBLEDONK, ArtificersAttributes.DETOSPEED, ArtificersAttributes.TRAPVISIBILITY)) {
            assertNotNull(mob.method_5996(attribute), attribute.method_55840());
        }
        // A mortar's knockback resistance has a base value of 10, which the last assertion relies
        // on.
        var knockback = new MortarEntity(Entities.MORTAR, host.world()).method_5996(class_5134.field_23718);
        assertEquals(10.0, knockback.method_6201());

        var magsize = mob.method_5996(ArtificersAttributes.MAGSIZE);
        var detospeed = mob.method_5996(ArtificersAttributes.DETOSPEED);
        add(magsize, "flat", 2, class_1322.class_1323.field_6328);
        add(magsize, "base", 0.5, class_1322.class_1323.field_6330);
        add(magsize, "total", 0.1, class_1322.class_1323.field_6331);
        add(detospeed, "base", 0.5, class_1322.class_1323.field_6330);
        add(detospeed, "total", 0.1, class_1322.class_1323.field_6331);
        // (1 + 2) + 3 * 0.5 + 3 * 0.5, then * 1.1 * 1.1; a missing attribute is skipped
        assertEquals(7.26, Helper.applyAttributeModifiers(1, Sign.POSITIVE.wrap(magsize), Sign.POSITIVE.wrap(detospeed), Sign.POSITIVE.wrap(null)), 1e-9);
        // With detospeed negated, the value is 3 + 1.5 - 1.5 = 3; the total factors give 3 * 1.1 *
        // 0.9 = 2.97.
        assertEquals(2.97, Helper.applyAttributeModifiers(1, Sign.POSITIVE.wrap(magsize), Sign.NEGATIVE.wrap(detospeed)), 1e-9);
        // Negating everything gives 1 - 2 = -1, then -1 + (-1 * -0.5) = -0.5, then -0.5 * 0.9 =
        // -0.45.
        assertEquals(-0.45, Helper.applyAttributeModifiers(1, Sign.NEGATIVE.wrap(magsize)), 1e-9);
        // knockback resistance clamps to [0, 1]
        assertEquals(1.0, Helper.applyAttributeModifiers(1, Sign.POSITIVE.wrap(magsize), Sign.POSITIVE.wrap(knockback)));
    }

    @Test
    void effectsCarryTheirModifiersWhileActiveAndRegisterUnderTheirIds() {
        var host = Main.start("server");
        var player = new class_1657(host.world(), "Effects");
        host.world().method_8649(player);
        // Ranged damage base 4 and field_23724 base 10 give the effects fixed numbers to move.
        player.method_5996(EntityAttributes_RangedWeapon.DAMAGE.entry).method_6192(4);
        player.method_5996(class_5134.field_23724).method_6192(10);
        for (var effect : List.of(Effects.INSPIRATION, Effects.LIGHTS_OUT, Effects.SUNDERED)) {
            // Each effect lasts 2 ticks at amplifier 0.
            player.method_6092(new class_1293(effect, 2, 0, false, true));
        }
        // While the effects are active, haste is 112.5, a magazine of 4 counts as 4.5, physical
        // ranged power doubles from 4 to 8, and field_23724 drops from 10 to 8.
        assertEquals(112.5, player.method_45325(EntityAttributes_RangedWeapon.HASTE.entry), 1e-9);
        assertEquals(4.5, Helper.applyAttributeModifiers(4, Sign.POSITIVE.wrap(player.method_5996(ArtificersAttributes.MAGSIZE))), 1e-9);
        assertEquals(8.0, SpellPower.getSpellPower(ExternalSpellSchools.PHYSICAL_RANGED, player).baseValue(), 1e-9);
        assertEquals(8.0, player.method_45325(class_5134.field_23724), 1e-6);
        // Two ticks use up the 2-tick duration, so every value returns to its base.
        host.world().method_18765(() -> true);
        host.world().method_18765(() -> true);
        assertEquals(100.0, player.method_45325(EntityAttributes_RangedWeapon.HASTE.entry));
        assertEquals(4.0, Helper.applyAttributeModifiers(4, Sign.POSITIVE.wrap(player.method_5996(ArtificersAttributes.MAGSIZE))));
        assertEquals(4.0, SpellPower.getSpellPower(ExternalSpellSchools.PHYSICAL_RANGED, player).baseValue());
        assertEquals(10.0, player.method_45325(class_5134.field_23724));
        // TRUE_SHOT is registered as coup_de_grace, so its id and its field name differ.
        assertEquals("artificers:coup_de_grace", Effects.TRUE_SHOT.method_55840());
        assertEquals("artificers:shrouded", Effects.SHROUDED.method_55840());
    }

    @Test
    void arrowHitsSunderTheTargetSpendTrueShotAndStackInspiration() {
        var host = Main.start("client");
        var world = host.world();
        var player = new class_1657(world, "Archer");
        var target = new class_1308(MOB, world);
        target.method_5814(0, 0, 4);
        world.method_8649(target);
        // True Shot starts at amplifier 1, which gives two hits' worth to spend.
        player.method_6092(new class_1293(Effects.TRUE_SHOT, 100, 1, false, true));
        player.method_6092(new class_1293(Effects.INSPIRATION, 100, 0, false, true));
        shoot(world, player, 0);
        assertNotNull(target.method_6112(Effects.SUNDERED));
        // The amplifiers are read only after one more world tick.
        world.method_18765(() -> true);
        assertEquals(0, amp(player, Effects.TRUE_SHOT)); // one level a hit, not two
        // After one hit, True Shot has 80 ticks left at amplifier 0, and Inspiration has risen to
        // amplifier 1 with 240 ticks.
        assertEquals(80, player.method_6112(Effects.TRUE_SHOT).method_5584());
        assertEquals(1, amp(player, Effects.INSPIRATION));
        assertEquals(240, player.method_6112(Effects.INSPIRATION).method_5584());
        shoot(world, player, 0);
        world.method_18765(() -> true);
        // The second hit spends the last level, so True Shot is removed while Inspiration reaches
        // 2.
        assertNull(player.method_6112(Effects.TRUE_SHOT));
        assertEquals(2, amp(player, Effects.INSPIRATION));

        // a mob shooter stacks Inspiration too
        var mob = new class_1308(MOB, world);
        mob.method_6092(new class_1293(Effects.INSPIRATION, 100, 0, false, true));
        shoot(world, mob, 0);
        world.method_18765(() -> true);
        assertEquals(1, amp(mob, Effects.INSPIRATION));

        // a miss (into the floor) and a hit on the client world change nothing
        player.method_6092(new class_1293(Effects.TRUE_SHOT, 100, 1, false, true));
        // A pitch of 60 aims into the floor, so this shot is a miss.
        shoot(world, player, 60);
        world.method_18765(() -> true);
        var clientTarget = new class_1308(MOB, host.clientWorld());
        clientTarget.method_5814(0, 0, 4);
        host.clientWorld().method_8649(clientTarget);
        host.clientPlayer().method_6092(new class_1293(Effects.TRUE_SHOT, 100, 1, false, true));
        host.clientPlayer().method_6092(new class_1293(Effects.INSPIRATION, 100, 0, false, true));
        shoot(host.clientWorld(), host.clientPlayer(), 0);
        host.clientWorld().method_18765(() -> true);
        // Expected values: the player's True Shot stays 1 because the miss spent nothing, and
        // Inspiration stays 2. The client player keeps True Shot 1 and Inspiration 0, because the
        // client-world hit changed nothing.
        assertEquals(List.of(1, 2, 1, 0), List.of(amp(player, Effects.TRUE_SHOT), amp(player, Effects.INSPIRATION),
                amp(host.clientPlayer(), Effects.TRUE_SHOT), amp(host.clientPlayer(), Effects.INSPIRATION)));
        assertNull(clientTarget.method_6112(Effects.SUNDERED));
    }

    @Test
    void rangedGadgetSchoolsAddTheirMagicSchoolToRangedPower() {
        var host = Main.start("server");
        var player = new class_1657(host.world(), "Gadgeteer");
        player.method_5996(EntityAttributes_RangedWeapon.DAMAGE.entry).method_6192(3);
        player.method_5996(SpellSchools.FROST.attributeEntry).method_6192(5);
        player.method_5996(SpellSchools.ARCANE.attributeEntry).method_6192(7);
        player.method_5996(SpellSchools.FIRE.attributeEntry).method_6192(11);
        // the mixin registers them at SpellSchools' init, in its order (register() would give frost, arcane, fire)
        assertEquals(List.of("spell_power:ranged_gadget_frost", "spell_power:ranged_gadget_fire", "spell_power:ranged_gadget_arcane"),
                SpellSchools.ALL.keySet().stream().filter(id -> id.contains("ranged_gadget")).toList());
        // Each school is paired with its expected power: ranged damage 3 plus frost 5, arcane 7
        // and fire 11 gives 8, 10 and 14.
        SpellSchool[] schools = {ArtificersSchools.RANGED_FROST, ArtificersSchools.RANGED_ARCANE, ArtificersSchools.RANGED_FIRE};
        double[] powers = {8, 10, 14};
        for (int i = 0; i < 3; i++) {
            // Looking up the school by its string id must return the same school.
            assertEquals(schools[i], SpellSchools.byId(schools[i].id.toString()));
            assertEquals(powers[i], SpellPower.getSpellPower(schools[i], player).baseValue(), 1e-9);
        }
    }
}
