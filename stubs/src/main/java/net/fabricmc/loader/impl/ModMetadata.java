// Stand-in for the mod loader's launcher: what the host reads from the mod's fabric.mod.json.
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public final class ModMetadata {
    public String id;
    public Map<String, List<String>> entrypoints = Map.of();
    public List<String> mixins = List.of();
    public Map<String, String> depends = Map.of();

    private static ModMetadata instance;

    public static synchronized ModMetadata get() {
        if (instance == null) {
            // Reads only the first fabric.mod.json the system class loader finds, unlike Fabric
            // Loader, which reads every mod's.
            try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
                instance = new Gson().fromJson(reader, ModMetadata.class);
            } catch (Exception e) {
                throw new IllegalStateException("cannot read fabric.mod.json", e);
            }
        }
        return instance;
    }
}
