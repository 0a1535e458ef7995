// Stand-in for the tiny config library: a JSON config file under config/<dir>/<name>.json, read with Gson into value.
package net.tinyconfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigManager<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final String name;
    private final T defaults;
    private String directory;
    private boolean sanitize;
    public T value;

    public ConfigManager(String name, T defaults) {
        this.name = name;
        this.defaults = defaults;
        this.value = defaults;
    }

    public Builder builder() {
        return new Builder();
    }

    /** Host-internal: config/<dir>/<name>.json, under the system property fabric.configDir when set. */
    public Path path() {
        Path root = Path.of(System.getProperty("fabric.configDir", "config"));
        return (directory == null ? root : root.resolve(directory)).resolve(name + ".json");
    }

    /** Reads the file into value (missing fields keep their defaults; an unreadable file gives the defaults); writes the defaults when there is no file. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        Path file = path();
        try {
            if (Files.exists(file)) {
                T read;
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    read = GSON.fromJson(r, (Class<T>) defaults.getClass());
                } catch (JsonParseException | NumberFormatException e) {
                    System.err.println("[tinyconfig] bad config " + file + ": " + e.getMessage() + "; using defaults");
                    read = null;
                }
                value = read != null ? read : defaults;
                if (sanitize) write(file);
            } else {
                value = defaults;
                write(file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(value), StandardCharsets.UTF_8);
    }

    public class Builder {
        public Builder setDirectory(String dir) {
            directory = dir;
            return this;
        }

        /** When set, the file is rewritten after reading, so it holds every field (missing ones with defaults). */
        public Builder sanitize(boolean on) {
            sanitize = on;
            return this;
        }

        public ConfigManager<T> build() {
            return ConfigManager.this;
        }
    }
}
