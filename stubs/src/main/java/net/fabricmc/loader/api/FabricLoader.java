// Stand-in for the loader's FabricLoader: knows the game, the loader and the mods named by fabric.mod.json on the classpath.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Set<String> loaded;

    private FabricLoader() {}

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return mods().contains(id);
    }

    private synchronized Set<String> mods() {
        if (loaded == null) {
            Set<String> ids = new HashSet<>(Set.of("minecraft", "java", "fabricloader"));
            try {
                ClassLoader cl = FabricLoader.class.getClassLoader();
                Enumeration<URL> files = cl.getResources("fabric.mod.json");
                while (files.hasMoreElements()) {
                    try (Reader r = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                        if (json.has("id")) ids.add(json.get("id").getAsString());
                        JsonElement depends = json.get("depends");
                        if (depends != null && depends.isJsonObject()) ids.addAll(depends.getAsJsonObject().keySet());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            loaded = ids;
        }
        return loaded;
    }
}
