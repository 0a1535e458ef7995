// Stand-in for Fabric API's tag provider: collects tag entries in configure and writes tag JSON files.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/**
 * Gathers the entries a subclass adds in configure, one builder per tag id, and writes each tag
 * file directly; the registries future given to the constructor is ignored here.
 */
public abstract class FabricTagProvider<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final FabricDataOutput output;
    private final class_2378<T> registry;
    private final Map<class_2960, FabricTagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagProvider(FabricDataOutput output, class_2378<T> registry, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registry = registry;
    }

    /** configure: the subclass adds its tag entries here. */
    protected abstract void method_10514(class_7225.class_7874 lookup);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag.comp_327(), id -> new FabricTagBuilder());
    }

    /** Host-internal: configures and writes data/<ns>/tags/<registry>/<path>.json for each tag. */
    public void generate(class_7225.class_7874 lookup) throws IOException {
        method_10514(lookup);
        String folder = registry.method_30517().method_29177().method_12832();
        for (Map.Entry<class_2960, FabricTagBuilder> e : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            for (class_2960 id : e.getValue().values) values.add(id.toString());
            json.add("values", values);
            Path file = output.root().resolve("data/" + e.getKey().method_12836() + "/tags/" + folder + "/" + e.getKey().method_12832() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json) + "\n", StandardCharsets.UTF_8);
        }
    }

    public final class FabricTagBuilder {
        private final List<class_2960> values = new ArrayList<>();

        public FabricTagBuilder add(T element) {
            class_2960 id = registry.method_10221(element);
            if (id == null) throw new IllegalArgumentException("unregistered tag element " + element);
            if (!values.contains(id)) values.add(id);
            return this;
        }

        @SafeVarargs
        public final FabricTagBuilder add(T... elements) {
            for (T element : elements) add(element);
            return this;
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
            super(output, class_7923.field_41178, registries);
        }
    }
}
