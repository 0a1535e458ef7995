/*
 * Client-side tests that start a client host and check rendering by recording draws instead of
 * drawing. They cover the model and texture each gadget entity, armor and item renderer draws, and
 * the generic item group's contents. They also check the mortar's half-turned pose and its
 * animation controllers, when a trap is hidden by distance and its owner's trap visibility, that a
 * repeater-flagged arrow is hidden, and that joining rebuilds the alchemy pouch lists. The helpers
 * look up the registered renderer factory for an entity's type, render once into a recorder, and
 * join each draw's model and texture into one string for comparison.
 */
package com.midadex.artificers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midadex.artificers.entity.Bomb;
import com.midadex.artificers.entity.Mine;
import com.midadex.artificers.entity.MortarEntity;
import com.midadex.artificers.entity.Trap;
import com.midadex.artificers.items.AlchemyPouch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import mod.azure.azurelib.common.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.common.render.entity.AzEntityRenderer;
import mod.azure.azurelib.common.render.item.AzItemRendererRegistry;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.impl.Main;
import net.minecraft.class_1297;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_876;
import net.minecraft.class_897;
import net.spell_engine.internals.SpellExecution;

import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * The payload spell id given to every gadget built in these tests.
     */
    private static final class_2960 SPELL = class_2960.method_60655("artificers", "pocket_mortar");

    @SuppressWarnings("unchecked")
    private static <T extends class_1297> class_897<T> renderer(T entity) {
        // The factory is found by the entity's type and cast to T's renderer, so a type with no
        // registered renderer makes this call fail.
        return ((class_5617<T>) EntityRendererRegistry.RENDERERS.get(entity.method_5864())).create(new class_5617.class_5618());
    }

    private static <T extends class_1297> List<class_4597.Draw> draw(class_897<T> renderer, T entity) {
        var recorder = new class_4597.Recorder();
        // Renders once at yaw 0, tick delta 0 and light 0 with a fresh pose stack, and the
        // recorder keeps every draw in order.
        renderer.method_3936(entity, 0, 0, new class_4587(), recorder, 0);
        return recorder.draws;
    }

    private static <T extends class_1297> List<class_4597.Draw> draw(T entity) {
        return draw(renderer(entity), entity);
    }

    private static String ids(List<class_4597.Draw> draws) {
        // Each draw becomes "model texture;", joined in draw order. For example, two draws m1/t1
        // and m2/null give "m1 t1;m2 null;".
        return draws.stream().map(d -> d.model() + " " + d.texture()).reduce("", (a, b) -> a + b + ";");
    }

    @Test
    void clientStartRegistersRenderersThatDrawTheirModelAndTexture() {
        var host = Main.start("client");
        var world = host.clientWorld();
        var owner = host.clientPlayer();
        var context = new SpellExecution.ImpactContext();
        // Each gadget draws exactly one model. The bomb and the mine draw a vanilla item model
        // with a null texture.
        assertEquals("artificers:geo/trapmodel.geo.json artificers:textures/mob/traptexture.png;",
                ids(draw(new Trap(Entities.TRAP, owner, world, SPELL, context))));
        assertEquals("minecraft:fire_charge null;", ids(draw(new Bomb(Entities.BOMB, owner, world, SPELL, context))));
        assertEquals("minecraft:netherite_ingot null;", ids(draw(new Mine(Entities.MINE, owner, world, SPELL, context))));
        assertEquals("artificers:geo/mortar.geo.json artificers:textures/mob/mortartexture.png;",
                ids(draw(new MortarEntity(Entities.MORTAR, owner, world, SPELL, context))));

        Map<String, String> drawn = new HashMap<>();
        // Both registries feed one map keyed by item path, so an item with both an armor renderer
        // and an item renderer counts only once.
        AzArmorRendererRegistry.RENDERERS.forEach((item, renderer) -> drawn.put(id(item), render(r -> renderer.get().render(item.method_7854(), new class_4587(), r))));
        AzItemRendererRegistry.RENDERERS.forEach((item, renderer) -> drawn.put(id(item), render(r -> renderer.get().render(item.method_7854(), new class_4587(), r))));
        // 12 + 5 + 2 makes 19 distinct item paths in all. On failure, the message prints the whole
        // map.
        assertEquals(12 + 5 + 2, drawn.size(), drawn.toString());
        assertEquals("artificers:geo/peasant.geo.json artificers:textures/armor/peasant.png;", drawn.get("peasant_boots"));
        assertEquals("artificers:geo/artillerist.geo.json artificers:textures/armor/artillerist.png;", drawn.get("artillerist_helmet"));
        // The netherite chestplate uses the artillerist model with a texture of its own.
        assertEquals("artificers:geo/artillerist.geo.json artificers:textures/armor/artilleristnetherite.png;", drawn.get("artillerist_netherite_chestplate"));
        assertEquals("artificers:geo/rifle_dwarven.geo.json artificers:textures/item/gun_texture.png;", drawn.get("firecannon"));
        assertEquals("artificers:geo/pistol.geo.json artificers:textures/item/pistol_texture.png;", drawn.get("flintlock"));
        assertEquals("artificers:geo/mortar.geo.json artificers:textures/mob/mortartexture.png;", drawn.get("mortar"));
        assertEquals("artificers:geo/trapmodel.geo.json artificers:textures/mob/traptexture.png;", drawn.get("trap"));

        // orElseThrow fails the test if the report has no line for the generic group.
        String group = Main.report().stream().filter(line -> line.startsWith("item group artificers:generic: ")).findFirst().orElseThrow();
        List<String> items = List.of(group.replace("item group artificers:generic: ", "").split(" "));
        // distinct keeps the first occurrence of each item in order, so the two lists are equal
        // only when no item is listed twice.
        assertEquals(items.stream().distinct().toList(), items);
        // Checks that these seven items are present; the group may hold others as well.
        assertTrue(items.containsAll(List.of("artificers:repeating_crossbow", "artificers:firecannon", "artificers:flintlock", "artificers:alchemy_pouch",
                "artificers:bundle_of_salvaging", "artificers:iron_pike", "artificers:artillerist_helmet")), group);
    }

    @Test
    @SuppressWarnings("unchecked")
    void mortarIsDrawnHalfTurnedAndPlaysPlaceIdleAndShootOnItsControllers() {
        var host = Main.start("client");
        var world = host.world();
        var mortar = new MortarEntity(Entities.MORTAR, host.player(), world, SPELL, new SpellExecution.ImpactContext());
        // Unlike the first test, this mortar is built on and spawned into the server-side world.
        world.method_8649(mortar);
        var renderer = (AzEntityRenderer<MortarEntity>) renderer(mortar);
        // method_18765 with () -> true advances the world one tick; after this first tick the
        // shoot controller is on the place animation.
        world.method_18765(() -> true);
        var pose = draw(renderer, mortar).get(0).pose();
        // m00 and m22 both being -1 is a half turn about the vertical axis.
        assertEquals(-1, pose.m00(), 1e-6);
        assertEquals(-1, pose.m22(), 1e-6);
        var controllers = renderer.animator(mortar).controllers();
        assertEquals("animation.mortar.place", controllers.get("shoot").currentAnimation());
        // A second tick puts the idle controller on the idle animation.
        world.method_18765(() -> true);
        draw(renderer, mortar);
        assertEquals("animation.mortar.idle", controllers.get("idle").currentAnimation());
        // A second, ownerless mortar 4 blocks along x is spawned, and the first mortar's
        // field_6012 is set to 60 before the next tick; after that tick the shoot controller plays
        // the shoot animation.
        var enemy = new MortarEntity(Entities.MORTAR, world);
        enemy.method_5814(4, 0, 0);
        world.method_8649(enemy);
        mortar.field_6012 = 60;
        world.method_18765(() -> true);
        draw(renderer, mortar);
        assertEquals("animation.mortar.shoot", controllers.get("shoot").currentAnimation());
    }

    @Test
    void aPlayersTrapBeyondItsOwnersTrapVisibilityIsNotDrawn() {
        var host = Main.start("client");
        // Every trap position below is an offset from this camera position.
        var camera = class_310.method_1551().field_1719.method_19538();
        var owner = new class_1657(host.clientWorld(), "Owner");
        var trap = new Trap(Entities.TRAP, owner, host.clientWorld(), SPELL, new SpellExecution.ImpactContext());
        var renderer = renderer(trap);
        // With the owner's trap visibility unmodified, 7.5 blocks along x is drawn and 8.5 along z
        // is not.
        trap.method_33574(camera.method_1031(7.5, 0, 0));
        assertEquals(1, draw(renderer, trap).size());
        trap.method_33574(camera.method_1031(0, 0, 8.5));
        assertEquals(0, draw(renderer, trap).size());
        var visibility = owner.method_5996(ArtificersAttributes.TRAPVISIBILITY);
        var id = class_2960.method_60655("artificers", "test");
        visibility.method_26837(new class_1322(id, 10, class_1322.class_1323.field_6328));
        // Adding 10 does not bring the trap at 8.5 back into view, as the message says the range
        // is at most 8.
        assertEquals(0, draw(renderer, trap).size(), "at most 8");
        // Reuses the id test with -4; after this, 4.5 blocks is hidden and 3.5 is drawn.
        visibility.method_26837(new class_1322(id, -4, class_1322.class_1323.field_6328));
        trap.method_33574(camera.method_1031(4.5, 0, 0));
        assertEquals(0, draw(renderer, trap).size());
        trap.method_33574(camera.method_1031(3.5, 0, 0));
        assertEquals(1, draw(renderer, trap).size());
        // With the owner cleared, the trap is drawn even 40 blocks away.
        trap.method_7432(null);
        trap.method_33574(camera.method_1031(40, 0, 0));
        assertEquals(1, draw(renderer, trap).size(), "a trap no player owns is always drawn");
    }

    @Test
    void anArrowFlaggedRepeaterIsNotDrawnOnTheClient() {
        var host = Main.start("client");
        var renderer = new class_876<class_1667>(new class_5617.class_5618()) {};
        // arrow lives on the server world and copy on the client world, and only arrow gets the
        // flag.
        var arrow = new class_1667(host.world(), host.player(), class_1802.field_8107.method_7854(), null);
        var copy = new class_1667(host.clientWorld(), host.clientPlayer(), class_1802.field_8107.method_7854(), null);
        assertEquals(1, draw(renderer, copy).size());
        ((ArrowInterface) arrow).setRepeater(true);
        // Without this transfer, the client copy keeps the default false and is still drawn.
        copy.method_5841().method_12779(arrow.method_5841().method_46357()); // the client's copy takes the server's tracked data
        assertEquals(0, draw(renderer, copy).size());
    }

    @Test
    void joiningRebuildsTheAlchemyPouchListsFromTheReagentTags() {
        var client = class_310.method_1551();
        Main.start("client");
        // All eight lists are nulled first, so the assertions can pass only if the join handler
        // fills them again.
        AlchemyPouch.arcane_small = AlchemyPouch.arcane_large = AlchemyPouch.fire_small = AlchemyPouch.fire_large = null;
        AlchemyPouch.frost_small = AlchemyPouch.frost_large = AlchemyPouch.healing_small = AlchemyPouch.healing_large = null;
        // The join event is fired with a null handler and sender, so the handler must need only
        // the client.
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, client);
        assertEquals(List.of(class_1802.field_8145), AlchemyPouch.arcane_small);
        assertEquals(List.of(class_1802.field_8477), AlchemyPouch.arcane_large);
        assertEquals(List.of(class_1802.field_8543), AlchemyPouch.fire_small);
        assertEquals(List.of(class_1802.field_8695), AlchemyPouch.fire_large);
        assertEquals(List.of(class_1802.field_8620), AlchemyPouch.frost_small);
        assertEquals(List.of(class_1802.field_23983), AlchemyPouch.frost_large);
        assertEquals(List.of(class_1802.field_8745), AlchemyPouch.healing_small);
        assertEquals(List.of(class_1802.field_20412), AlchemyPouch.healing_large);
    }

    private static String id(class_1792 item) {
        // Returns only the path without the namespace, for example peasant_boots for
        // artificers:peasant_boots.
        return class_7923.field_41178.method_10221(item).method_12832();
    }

    private static String render(Consumer<class_4597> render) {
        // Runs one render into a fresh recorder and returns its draws in the ids format.
        var recorder = new class_4597.Recorder();
        render.accept(recorder);
        return ids(recorder.draws);
    }
}
