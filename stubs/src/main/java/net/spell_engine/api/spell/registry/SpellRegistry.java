// Stand-in for the spell engine's SpellRegistry: every data/<ns>/spell/<name>.json on the classpath, keyed "ns:name".
package net.spell_engine.api.spell.registry;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.spell_engine.api.spell.Spell;
import net.spell_power.api.SpellSchool;
import net.spell_power.api.SpellSchools;

public class SpellRegistry {
    private static final Pattern SPELL_FILE = Pattern.compile("data/([^/]+)/spell/(.+)\\.json");
    private static class_2378<Spell> registry;

    // One registry for every world; loaded on first use, when the schools are registered.
    public static synchronized class_2378<Spell> from(class_1937 world) {
        // The world argument is ignored here: the library keeps spells in each world's own dynamic
        // registry, filled from data packs. This stub instead builds one registry from the JSON
        // files on the classpath, the first time this is called.
        if (registry == null) registry = load();
        return registry;
    }

    private static class_2378<Spell> load() {
        Gson gson = new GsonBuilder().registerTypeAdapter(SpellSchool.class,
                (JsonDeserializer<SpellSchool>) (json, type, ctx) -> SpellSchools.byId(json.getAsString())).create();
        class_2378<Spell> spells = new class_2378<>(class_5321.method_29180(class_2960.method_60655("spell_engine", "spell")));
        ClassLoader loader = SpellRegistry.class.getClassLoader();
        Map<String, String> files = new TreeMap<>(); // "data/ns/spell/name.json" -> "ns:name"
        try {
            for (URL root : Collections.list(loader.getResources("data"))) {
                for (String file : list(root)) {
                    Matcher m = SPELL_FILE.matcher(file);
                    if (m.matches()) files.putIfAbsent(file, m.group(1) + ":" + m.group(2));
                }
            }
            for (var file : files.entrySet()) {
                try (Reader reader = new InputStreamReader(loader.getResourceAsStream(file.getKey()), StandardCharsets.UTF_8)) {
                    class_2378.method_47985(spells, class_2960.method_60654(file.getValue()), gson.fromJson(reader, Spell.class));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new UncheckedIOException(new IOException("Failed to load spells", e));
        }
        return spells;
    }

    // The "data/..." paths of the files under a classpath folder's data folder.
    private static List<String> list(URL root) throws IOException, URISyntaxException {
        List<String> files = new ArrayList<>();
        Path data = Path.of(root.toURI());
        try (Stream<Path> walk = Files.walk(data)) {
            walk.filter(Files::isRegularFile).forEach(p -> files.add("data/" + data.relativize(p).toString().replace('\\', '/')));
        }
        return files;
    }
}
