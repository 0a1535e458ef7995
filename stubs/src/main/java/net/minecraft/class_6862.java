// Stand-in for the game's TagKey (intermediary class_6862): entries load from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    private static final Map<class_6862<?>, Set<class_2960>> CACHE = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    // Host-internal: whether the entry with this registry id is listed in the tag (directly or through "#tag" refs).
    public boolean contains(class_2960 entryId) { return entries().contains(entryId); }

    private synchronized Set<class_2960> entries() {
        Set<class_2960> cached = CACHE.get(this);
        if (cached != null) return cached;
        Set<class_2960> out = new LinkedHashSet<>();
        CACHE.put(this, out); // before loading, so a cyclic ref sees the partial set instead of looping
        String resource = "data/" + comp_327.method_12836() + "/tags/" + comp_326.method_29177().method_12832() + "/" + comp_327.method_12832() + ".json";
        try {
            Enumeration<URL> urls = class_6862.class.getClassLoader().getResources(resource);
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String s = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (s.startsWith("#")) out.addAll(new class_6862<>(comp_326, class_2960.method_60654(s.substring(1))).entries());
                        else out.add(class_2960.method_60654(s));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read tag " + resource, e);
        }
        return out;
    }
}
