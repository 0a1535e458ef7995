// Stand-in for the animation library's resource lookup: ids resolve to classpath resources assets/<ns>/<path>.
package mod.azure.azurelib.common.render;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public final class AzResources {
    private static final Map<class_2960, JsonObject> JSON = new ConcurrentHashMap<>();

    private AzResources() {
    }

    public static URL require(class_2960 id) {
        if (id == null) {
            throw new IllegalStateException("No resource id given");
        }
        String path = "assets/" + id.method_12836() + "/" + id.method_12832();
        URL url = AzResources.class.getClassLoader().getResource(path);
        if (url == null) {
            throw new IllegalStateException("Missing resource " + id + " (" + path + ")");
        }
        return url;
    }

    public static JsonObject json(class_2960 id) {
        JsonObject cached = JSON.get(id);
        if (cached != null) {
            return cached;
        }
        try (Reader reader = new InputStreamReader(require(id).openStream(), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            JSON.put(id, json);
            return json;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read resource " + id, e);
        }
    }

    // Checks both resources, then records the draw.
    public static void draw(class_4597 vcp, class_2960 texture, class_2960 model, class_4587 matrices) {
        require(model);
        require(texture);
        vcp.draw(texture, model, matrices.matrix());
    }
}
