/*
 * Exercises the artificers items on fresh server worlds from Main.start. It covers the tweaks
 * config file round trip, repeating-crossbow reload counts and autoload timing, guns and pikes
 * with their spells and attributes, armor set values, and the bundle-like items that filter,
 * convert or salvage what is clicked onto them. Helpers create a server player, put an item in the
 * main hand with ammo in inventory slot 1, and drive container clicks through a one-stack Cursor.
 * Each test that changes shared tweak values puts them back in a finally block.
 */
package com.midadex.artificers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.theredbrain.bundleapi.BundleAPI;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midadex.artificers.client.models.PistolModel;
import com.midadex.artificers.client.models.RifleModel;
import com.midadex.artificers.config.TweaksConfig;
import com.midadex.artificers.items.Pistol;
import com.midadex.artificers.items.Rifle;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.Main;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_7923;
import net.minecraft.class_9278;
import net.minecraft.class_9334;
import net.runes.api.RuneItems;
import net.spell_engine.api.spell.container.SpellContainers;
import net.spell_engine.api.spell.registry.SpellRegistry;

import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * Each call adds a new server player to the world. Tests that loop over settings or sets take
     * a fresh one each round, so earlier equipment cannot leak in.
     */
    private static class_3222 player(class_3218 world) {
        class_3222 player = new class_3222(world, "Tester");
        world.method_8649(player);
        return player;
    }

    /**
     * One method_18765 call per tick, so the counts below are exact tick counts.
     */
    private static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    /**
     * Reads component field_49649, falling back to field_49298 when it is absent, and calls the
     * crossbow charged when method_57442 reports false.
     */
    private static boolean charged(class_1799 crossbow) {
        return !crossbow.method_57825(class_9334.field_49649, class_9278.field_49298).method_57442();
    }

    /**
     * Overwrites slot 1 with the ammo, so an earlier test step's ammo is replaced rather than
     * added to. The returned stack is the one in hand, so component changes show on it directly.
     */
    private static class_1799 hold(class_1657 player, class_1792 item, class_1799 ammo) {
        class_1799 stack = new class_1799(item);
        player.method_6122(class_1268.field_5808, stack);
        player.method_31548().field_7547.set(1, ammo);
        return stack;
    }

    /**
     * Registry id as text: the diamond rifle gives "artificers:firecannon".
     */
    private static String id(class_1792 item) {
        return String.valueOf(class_7923.field_41178.method_10221(item));
    }

    /** A cursor holding one stack. */
    private static final class Cursor implements class_5630 {
        /**
         * Starts as field_8037, and method_32332 replaces it outright. Whatever the bundle hands
         * back ends up here for the tests to inspect.
         */
        class_1799 stack = class_1799.field_8037;

        public boolean method_32332(class_1799 stack) {
            this.stack = stack;
            return true;
        }
    }

    /** Clicks the cursor's stack onto the bundle lying in the player's slot 5; returns the bundle's contents. */
    private static List<String> click(class_1657 player, class_1799 bundle, Cursor cursor) {
        // Puts the bundle in slot 5 and sends it a field_27014 click with the cursor stack,
        // asserting that the bundle handles the click. The contents come back as strings such as
        // "5 minecraft:arrow".
        player.method_31548().field_7547.set(5, bundle);
        assertTrue(bundle.method_7909().method_31566(bundle, cursor.stack, new class_1735(player.method_31548().field_7547, 5), class_5536.field_27014, player, cursor));
        return bundle.method_57824(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT).stacks().stream().map(class_1799::toString).toList();
    }

    private static Cursor cursor(class_1792 item, int count) {
        Cursor cursor = new Cursor();
        cursor.stack = new class_1799(item, count);
        return cursor;
    }

    /**
     * Deleting the file makes init write defaults of autoload on, chance 0.5 and required mods
     * enforced. A hand-written file overrides all three. A non-numeric chance falls back to 0.5
     * and is written back. The finally block restores the earlier file, or removes it if there was
     * none, and restores the in-memory value.
     */
    @Test
    void tweaksConfigWritesItsDefaultsAndReadsAChangedFile() throws IOException {
        Main.start("server");
        Path file = Path.of("config/artificers/tweaks.json");
        TweaksConfig before = Artificers.tweaksConfig.value;
        String saved = Files.exists(file) ? Files.readString(file) : null;
        try {
            Files.deleteIfExists(file);
            // init reads the config file, or creates it when it is absent.
            Artificers.init();
            JsonObject written = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            assertTrue(written.get("crossbow_autoload").getAsBoolean());
            assertEquals(0.5, written.get("salvage_chance").getAsDouble());
            assertFalse(written.get("ignore_items_required_mods").getAsBoolean());

            Files.writeString(file, "{\"crossbow_autoload\": false, \"salvage_chance\": 0.25, \"ignore_items_required_mods\": true}");
            Artificers.init();
            assertFalse(Artificers.tweaksConfig.value.crossbow_autoload);
            assertEquals(0.25f, Artificers.tweaksConfig.value.salvage_chance);
            assertTrue(Artificers.tweaksConfig.value.ignore_items_required_mods);

            Files.writeString(file, "{\"salvage_chance\": \"lots\"}");
            Artificers.init();
            assertEquals(0.5f, Artificers.tweaksConfig.value.salvage_chance);
            // The rewritten file carries the fallback value, not "lots".
            assertEquals(0.5, JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("salvage_chance").getAsDouble());
        } finally {
            if (saved == null) Files.deleteIfExists(file);
            else Files.writeString(file, saved);
            Artificers.tweaksConfig.value = before;
        }
    }

    /** Charges the held crossbow by a held pull, then uses it the given times; returns its "fired" count after each. */
    private static List<Integer> chargeAndUse(class_3218 world, class_3222 player, class_1799 crossbow, int uses) {
        // Holding the use key through method_7935's pull time and releasing it charges the
        // crossbow. The extra tick after release lets the charge land before the check.
        player.useKeyHeld = true;
        crossbow.method_7909().method_7836(world, player, class_1268.field_5808);
        tick(world, crossbow.method_7935(player));
        player.useKeyHeld = false;
        tick(world, 1);
        assertTrue(charged(crossbow));
        List<Integer> fired = new ArrayList<>();
        for (int shot = 0; shot < uses; shot++) {
            // Each use fires once, and the fired count is read straight after the shot, before the
            // next tick.
            crossbow.method_7909().method_7836(world, player, class_1268.field_5808);
            fired.add(crossbow.method_57824(class_9334.field_49628).method_57461().method_10550("fired"));
            tick(world, 1);
        }
        return fired;
    }

    /**
     * With 2 arrows, one charges and one reloads after the first shot, so fired reads 1 and then
     * 0. With 10 arrows the count climbs 1, 2, 3, then resets. That takes 1 + 3 = 4 arrows, leaves
     * 6, and leaves the crossbow uncharged after the fifth use. Every arrow shot carries the
     * repeater mark.
     */
    @Test
    void repeatingCrossbowReloadsFromTheSameAmmoUntilItsMagazineIsUsedUp() {
        class_3218 world = Main.start("server").world();
        class_3222 player = player(world);
        // two arrows: the load and one reload; with no ammo left the count starts over
        class_1799 crossbow = hold(player, Items.repeating_crossbow.item(), new class_1799(class_1802.field_8107, 2));
        assertEquals(List.of(1, 0), chargeAndUse(world, player, crossbow, 2));

        // magazine size 1 + the crossbow's own +3: three reloads after the first load, and no arrow taken after them
        player.method_31548().field_7547.set(1, new class_1799(class_1802.field_8107, 10));
        assertEquals(List.of(1, 2, 3, 0, 0), chargeAndUse(world, player, crossbow, 5));
        assertFalse(charged(crossbow));
        assertEquals(6, player.method_31548().field_7547.get(1).method_7947());
        // Collects every class_1665 in the world, including arrows from the first round, and
        // requires each to report isRepeater.
        List<class_1665> arrows = world.entities().stream().filter(e -> e instanceof class_1665).map(e -> (class_1665) e).toList();
        assertFalse(arrows.isEmpty());
        assertTrue(arrows.stream().allMatch(arrow -> ((ArrowInterface) arrow).isRepeater()));
    }

    @Test
    void autoloadChargesAnEmptyHeldCrossbowAfterItsPullTimeOnlyWhenOn() {
        class_3218 world = Main.start("server").world();
        TweaksConfig config = Artificers.tweaksConfig.value;
        boolean before = config.crossbow_autoload;
        try {
            // Each round sets the shared flag before the player is created, so autoload applies
            // from the first tick.
            for (boolean autoload : new boolean[] {true, false}) {
                config.crossbow_autoload = autoload;
                class_3222 player = player(world);
                class_1799 crossbow = hold(player, Items.repeating_crossbow.item(), new class_1799(class_1802.field_8107, 3));
                // 88 use ticks (85 pull + 3) at the crossbow's 150% haste: 58.7 ticks
                tick(world, 58);
                assertFalse(charged(crossbow));
                tick(world, 1);
                assertEquals(autoload, charged(crossbow));
                tick(world, 100);
                assertEquals(autoload, charged(crossbow));
                // Autoload charges once and takes one arrow: 3 - 1 = 2. With it off, nothing is
                // taken.
                assertEquals(autoload ? 2 : 3, player.method_31548().field_7547.get(1).method_7947());
            }
            // a held pull takes the same haste-scaled time: 85 pull ticks / 1.5 = 57 (autoload waits 2 more for the 3 extra use ticks)
            class_3222 player = player(world);
            class_1799 crossbow = hold(player, Items.repeating_crossbow.item(), new class_1799(class_1802.field_8107, 3));
            player.useKeyHeld = true;
            crossbow.method_7909().method_7836(world, player, class_1268.field_5808);
            // 56 held ticks plus the release tick make 57, the haste-scaled pull time.
            tick(world, 56);
            player.useKeyHeld = false;
            tick(world, 1);
            assertTrue(charged(crossbow));
        } finally {
            config.crossbow_autoload = before;
        }
    }

    /**
     * For each gun, the spell container holds its one spell, and method_7935 is 0. Arrows in slot
     * 1 do not count as ammo, but fire stones in slot 2 are returned as the same stack. Then a
     * rifle shot takes 1.2 x 10.5 = 12.6 and a pistol shot 0.8 x 7 = 5.6 off a mob 4 blocks ahead.
     */
    @Test
    void riflesAndPistolsCarryTheirSpellsAndFireOnlyFireStones() {
        class_3218 world = Main.start("server").world();
        class_3222 player = player(world);
        class_1792 fireStone = RuneItems.get(RuneItems.RuneType.FIRE);
        Map<class_1792, String> spells = Map.of(Items.diamond_rifle.item(), "artificers:rifle_blast", Items.netherite_rifle.item(), "artificers:rifle_blast",
                Items.pistol.item(), "artificers:full_metal_jacket", Items.diamond_pistol.item(), "artificers:full_metal_jacket", Items.netherite_pistol.item(), "artificers:full_metal_jacket");
        for (var gun : spells.entrySet()) {
            class_1799 stack = hold(player, gun.getKey(), new class_1799(class_1802.field_8107, 5));
            // Clears slot 2 each round, because the previous gun left fire stones there.
            player.method_31548().field_7547.set(2, class_1799.field_8037);
            assertEquals(List.of(gun.getValue()), stack.method_57824(SpellContainers.COMPONENT).spell_ids());
            assertNotNull(SpellRegistry.from(world).method_10223(class_2960.method_60654(gun.getValue())));
            assertEquals(0, stack.method_7935(player));
            assertTrue(player.method_18808(stack).method_7960());
            class_1799 stones = new class_1799(fireStone, 5);
            player.method_31548().field_7547.set(2, stones);
            assertSame(stones, player.method_18808(stack));
            List<class_2561> tooltip = new ArrayList<>();
            gun.getKey().method_7851(stack, class_1792.class_9635.DEFAULT, tooltip, null);
            assertEquals(List.of("item.artificers.rifle.desc", "item.artificers.rifle.desc_2"), tooltip.stream().map(class_2561::getString).toList());
        }
        // the use key fires the gun's spell at the mob in view, by the gun's ranged damage, then it cools down
        class_1308 mob = new class_1308(GadgetSpellsTest.MOB, world);
        mob.method_5814(0, 0, 4);
        world.method_8649(mob);
        hold(player, Items.diamond_rifle.item(), class_1799.field_8037);
        // Two presses in a row land one hit: the second falls inside the rifle's cooldown.
        player.pressUse();
        player.pressUse();
        assertEquals(20 - 1.2 * 10.5, mob.method_6032(), 1e-4);
        hold(player, Items.pistol.item(), class_1799.field_8037);
        player.pressUse();
        assertEquals(20 - 1.2 * 10.5 - 0.8 * 7, mob.method_6032(), 1e-4);
        // Repair checks: the diamond rifle takes field_8477 but not field_22020, and the pistol
        // takes field_8145.
        assertTrue(Items.diamond_rifle.item().method_7878(new class_1799(Items.diamond_rifle.item()), new class_1799(class_1802.field_8477)));
        assertFalse(Items.diamond_rifle.item().method_7878(new class_1799(Items.diamond_rifle.item()), new class_1799(class_1802.field_22020)));
        assertTrue(Items.pistol.item().method_7878(new class_1799(Items.pistol.item()), new class_1799(class_1802.field_8145)));
        assertEquals("artificers:firecannon", id(Items.diamond_rifle.item()));
        assertEquals("textures/item/gun_texture.png", RifleModel.getTextureResource((Rifle) Items.diamond_rifle.item()).method_12832());
        assertEquals("textures/item/netherite_gun_texture.png", RifleModel.getTextureResource((Rifle) Items.netherite_rifle.item()).method_12832());
        assertEquals("textures/item/pistol_texture.png", PistolModel.getTextureResource((Pistol) Items.pistol.item()).method_12832());
        assertEquals("textures/item/diamond_pistol_texture.png", PistolModel.getTextureResource((Pistol) Items.diamond_pistol.item()).method_12832());
        assertEquals("textures/item/netherite_pistol_texture.png", PistolModel.getTextureResource((Pistol) Items.netherite_pistol.item()).method_12832());
    }

    /**
     * Each pike, once a tick has applied its modifiers, gives a field_23721 value of 1.0 plus its
     * damage, e.g. iron 1.0 + 6.7 = 7.7, and carries rpg_series:thrust. With
     * ignore_items_required_mods off, the ruby and aeternium items are neither registered nor
     * created.
     */
    @Test
    void pikesHitWithTheirDamageAndThrustWhileRubyItemsWaitForTheirMod() {
        class_3218 world = Main.start("server").world();
        class_3222 player = player(world);
        Map<String, Double> damage = Map.of("artificers:stone_pike", 5.5, "artificers:iron_pike", 6.7, "artificers:golden_pike", 4.2,
                "artificers:diamond_pike", 7.4, "artificers:netherite_pike", 9.2);
        for (var pike : List.of(Items.stone_pike, Items.iron_pike, Items.golden_pike, Items.diamond_pike, Items.netherite_pike)) {
            class_1799 stack = hold(player, pike.item(), class_1799.field_8037);
            // One tick lets the held pike's modifiers reach the player's attributes.
            tick(world, 1);
            assertEquals(1.0 + damage.get(id(pike.item())), player.method_45325(class_5134.field_23721), 1e-5, id(pike.item()));
            assertEquals(List.of("rpg_series:thrust"), stack.method_57824(SpellContainers.COMPONENT).spell_ids());
        }
        assertNotNull(SpellRegistry.from(world).method_10223(class_2960.method_60654("rpg_series:thrust")));
        assertTrue(Items.iron_pike.item().method_7878(new class_1799(Items.iron_pike.item()), new class_1799(class_1802.field_8620)));

        assertFalse(Artificers.tweaksConfig.value.ignore_items_required_mods);
        for (String ruby : List.of("ruby_pike", "aeternium_pike", "ruby_repeating_crossbow", "ruby_firecannon", "ruby_flintlock")) {
            assertNull(class_7923.field_41178.method_10223(class_2960.method_60655("artificers", ruby)), ruby);
        }
        assertNull(Items.ruby_rifle);
        assertNull(Items.ruby_pistol);
    }

    /**
     * Wears each full set in the four slots of the slots array and checks armor, toughness and
     * attack damage against the table, keyed by the helmet id minus its prefix and "_helmet".
     * "artificers:artillerist_netherite_helmet" gives "artillerist_netherite".
     */
    @Test
    void armorSetsProtectAndAddTheirPlainModifiersWithoutExtraSpellAttributes() {
        class_3218 world = Main.start("server").world();
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        Map<String, double[]> expected = Map.of( // armor, toughness, attack damage
                "peasant", new double[] {15, 0, 1.13}, "artillerist", new double[] {20, 0, 1.13}, "artillerist_netherite", new double[] {20, 4, 1.16});
        for (var set : List.of(Armors.peasant, Armors.artillerist, Armors.artilleristNetherite)) {
            class_3222 player = player(world);
            List<class_1792> pieces = set.pieces();
            String name = id(pieces.get(0)).replace("artificers:", "").replace("_helmet", "");
            // Keeps the text after the last underscore of each id, which requires pieces in the
            // order helmet, chestplate, leggings, boots for the slot loop below.
            assertEquals(List.of("helmet", "chestplate", "leggings", "boots"), pieces.stream().map(p -> id(p).substring(id(p).lastIndexOf('_') + 1)).toList());
            for (int i = 0; i < 4; i++) player.method_5673(slots[i], new class_1799(pieces.get(i)));
            tick(world, 1);
            double[] values = expected.get(name);
            assertEquals(values[0], player.method_45325(class_5134.field_23724), 1e-6, name);
            assertEquals(values[1], player.method_45325(class_5134.field_23725), 1e-6, name);
            assertEquals(values[2], player.method_45325(class_5134.field_23721), 1e-6, name);
        }
        class_1792 chest = Armors.artilleristNetherite.pieces().get(1);
        // The netherite chestplate repairs with field_22020 but not field_8620, and the peasant
        // helmet repairs with field_8745.
        assertTrue(chest.method_7878(new class_1799(chest), new class_1799(class_1802.field_22020)));
        assertFalse(chest.method_7878(new class_1799(chest), new class_1799(class_1802.field_8620)));
        assertTrue(Armors.peasant.pieces().get(0).method_7878(new class_1799(Armors.peasant.pieces().get(0)), new class_1799(class_1802.field_8745)));
    }

    /**
     * The arrow bundle takes all 5 arrows and refuses the cursor's 3 field_8145, leaving them on
     * the cursor. An empty cursor then draws out the whole arrow stack. The rune bundle takes
     * frost stones and refuses arrows.
     */
    @Test
    void bundlesOfPlentyKeepOnlyTheirTagsItems() {
        class_3222 player = player(Main.start("server").world());
        class_1799 arrows = new class_1799(Items.BUNDLE_PLENTY_ARROWS);
        Cursor cursor = cursor(class_1802.field_8107, 5);
        assertEquals(List.of("5 minecraft:arrow"), click(player, arrows, cursor));
        assertTrue(cursor.stack.method_7960());
        cursor = cursor(class_1802.field_8145, 3);
        assertEquals(List.of("5 minecraft:arrow"), click(player, arrows, cursor));
        assertEquals(3, cursor.stack.method_7947());
        cursor = new Cursor();
        assertEquals(List.of(), click(player, arrows, cursor));
        assertEquals("5 minecraft:arrow", cursor.stack.toString());

        class_1799 runes = new class_1799(Items.BUNDLE_PLENTY_RUNES);
        assertEquals(List.of("2 runes:frost_stone"), click(player, runes, cursor(RuneItems.get(RuneItems.RuneType.FROST), 2)));
        assertEquals(List.of("2 runes:frost_stone"), click(player, runes, cursor(class_1802.field_8107, 2)));
    }

    /**
     * One reagent is taken from the cursor per click and turned into runes: a single field_8145
     * gives 2 arcane stones, and one field_8695 gives 4 fire stones placed ahead of them. Arrows
     * are refused, and an empty cursor takes the front stack. Once the pouch holds 128 entries,
     * the next reagent stays on the cursor.
     */
    @Test
    void alchemyPouchTurnsOneReagentIntoRunes() {
        class_3222 player = player(Main.start("server").world());
        class_1799 pouch = new class_1799(Items.ALCHEMISTS_POUCH);
        Cursor flint = cursor(class_1802.field_8145, 3);
        assertEquals(List.of("2 runes:arcane_stone"), click(player, pouch, flint));
        assertEquals(2, flint.stack.method_7947());
        Cursor gold = cursor(class_1802.field_8695, 1);
        assertEquals(List.of("4 runes:fire_stone", "2 runes:arcane_stone"), click(player, pouch, gold));
        assertTrue(gold.stack.method_7960());
        Cursor arrow = cursor(class_1802.field_8107, 1);
        assertEquals(List.of("4 runes:fire_stone", "2 runes:arcane_stone"), click(player, pouch, arrow));
        assertEquals(1, arrow.stack.method_7947());
        Cursor empty = new Cursor();
        assertEquals(List.of("2 runes:arcane_stone"), click(player, pouch, empty));
        assertEquals("4 runes:fire_stone", empty.stack.toString());
        // a full pouch keeps the reagent
        class_1799 full = new class_1799(Items.ALCHEMISTS_POUCH);
        // 128 single-reagent clicks fill the pouch, one entry per click.
        for (int i = 0; i < 128; i++) click(player, full, cursor(class_1802.field_8145, 1));
        assertEquals(128, click(player, full, flint).size());
        assertEquals(2, flint.stack.method_7947());
    }

    /**
     * The tooltip prints the chance as a whole percent, so 0.5 shows as 50. At chance 0 the tool
     * is consumed with nothing added. At chance 1 an iron pike becomes one iron ingot. Once the
     * bundle holds 64 entries, a further tool stays on the cursor. The finally block restores the
     * shared chance.
     */
    @Test
    void salvagingBundleTurnsAToolIntoOneOfItsRepairMaterialsByChance() {
        class_3222 player = player(Main.start("server").world());
        TweaksConfig config = Artificers.tweaksConfig.value;
        float before = config.salvage_chance;
        try {
            List<class_2561> tooltip = new ArrayList<>();
            Items.SCRAPPING_BUNDLE.method_7851(new class_1799(Items.SCRAPPING_BUNDLE), class_1792.class_9635.DEFAULT, tooltip, null);
            assertEquals("item.artificers.salvaging_bundle.desc1" + (int) (before * 100) + "%item.artificers.salvaging_bundle.desc2", tooltip.get(0).getString());

            class_1799 bundle = new class_1799(Items.SCRAPPING_BUNDLE);
            config.salvage_chance = 0;
            Cursor pike = cursor(Items.iron_pike.item(), 1);
            assertEquals(List.of(), click(player, bundle, pike));
            assertTrue(pike.stack.method_7960());
            config.salvage_chance = 1;
            pike = cursor(Items.iron_pike.item(), 1);
            assertEquals(List.of("1 minecraft:iron_ingot"), click(player, bundle, pike));
            assertTrue(pike.stack.method_7960());
            // a full bundle keeps the tool
            for (int i = 1; i < 64; i++) click(player, bundle, cursor(Items.iron_pike.item(), 1));
            pike = cursor(Items.iron_pike.item(), 1);
            assertEquals(64, click(player, bundle, pike).size());
            assertEquals(1, pike.stack.method_7947());
        } finally {
            config.salvage_chance = before;
        }
    }
}
