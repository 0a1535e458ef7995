// Stand-in for the mod loader's launcher: starts the host on a side (server, client, datagen), runs the
// entrypoints fabric.mod.json names for it, makes the worlds and players, fires the join and data
// pack sync events, builds the mod's item groups (client), and prints what the mod registered. Run it with the agent:
// java -javaagent:target/stand-in-host.jar=server -cp ... net.fabricmc.loader.impl.Main server
package net.fabricmc.loader.impl;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import mod.azure.azurelib.common.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.common.render.item.AzItemRendererRegistry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.spell_power.api.SpellSchools;

import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Main {
    /** The worlds and players of one start; the client ones are null on the server side. */
    public record Host(class_3218 world, class_3222 player, class_638 clientWorld, class_1657 clientPlayer) {}

    private static final Set<String> ranEntrypoints = new HashSet<>();
    private static List<String> itemGroups = List.of();

    public static void main(String[] args) {
        String side = args.length > 0 ? args[0] : "server";
        if (side.equals("datagen")) {
            datagen(Path.of(System.getProperty("fabric-api.datagen.output-dir", "src/main/generated")));
        } else {
            start(side);
        }
        report().forEach(System.out::println);
    }

    /** Starts the host on the server or client side; entrypoints run once per process. */
    public static synchronized Host start(String side) {
        runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        boolean client = side.equals("client");
        if (client) {
            runEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        }
        MixinEnvironment.getCurrentEnvironment().audit();
        if (!Agent.FAILURES.isEmpty()) {
            throw new IllegalStateException("a mixin did not apply", Agent.FAILURES.get(0));
        }
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, "Player");
        world.method_8649(player);
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, true);
        if (!client) {
            return new Host(world, player, null, null);
        }
        class_638 clientWorld = new class_638();
        class_1657 clientPlayer = new class_1657(clientWorld, "Player");
        clientWorld.method_8649(clientPlayer);
        class_310 minecraft = class_310.method_1551();
        minecraft.field_1687 = clientWorld;
        minecraft.field_1719 = clientPlayer;
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, minecraft);
        // the creative inventory builds each of the mod's item groups from its entries event
        itemGroups = class_7923.field_44687.method_10235().stream().filter(id -> id.method_12836().equals(ModMetadata.get().id))
                .map(id -> "item group " + id + ": " + itemIds(ItemGroupEvents.collect(class_5321.method_29179(class_7923.field_44687.method_30517(), id))
                        .stream().map(class_1799::method_7909).toList())).toList();
        return new Host(world, player, clientWorld, clientPlayer);
    }

    /** Runs the data generation entrypoints, writing their output under the given folder. */
    public static synchronized void datagen(Path output) {
        runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        FabricDataGenerator generator = new FabricDataGenerator(output);
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        generator.run();
    }

    /** One line a registry: the mod's ids in it, the spell schools, the renderers, and the item groups after a client start. */
    public static List<String> report() {
        String modId = ModMetadata.get().id;
        List<String> lines = new ArrayList<>();
        for (class_2378<?> registry : class_7923.ALL) {
            lines.add(registry.method_30517().method_29177() + ": " + registry.method_10235().stream()
                    .filter(id -> id.method_12836().equals(modId)).map(Object::toString).collect(Collectors.joining(" ")));
        }
        lines.add("spell_power:school: " + String.join(" ", SpellSchools.ALL.keySet()));
        lines.add("entity renderers: " + EntityRendererRegistry.RENDERERS.keySet().stream()
                .map(type -> class_7923.field_41177.method_10221(type).toString()).collect(Collectors.joining(" ")));
        lines.add("armor renderers: " + itemIds(AzArmorRendererRegistry.RENDERERS.keySet()));
        lines.add("item renderers: " + itemIds(AzItemRendererRegistry.RENDERERS.keySet()));
        lines.addAll(itemGroups);
        lines.removeIf(line -> line.endsWith(": "));
        return lines;
    }

    private static String itemIds(Collection<class_1792> items) {
        return items.stream().map(item -> class_7923.field_41178.method_10221(item).toString()).collect(Collectors.joining(" "));
    }

    private static <T> void runEntrypoints(String key, Class<T> type, Consumer<T> run) {
        if (ranEntrypoints.add(key)) {
            entrypoints(key, type).forEach(run);
        }
    }

    private static <T> List<T> entrypoints(String key, Class<T> type) {
        return ModMetadata.get().entrypoints.getOrDefault(key, List.of()).stream().map(name -> {
            try {
                return type.cast(Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create entrypoint " + name, e);
            }
        }).collect(Collectors.toList());
    }
}
