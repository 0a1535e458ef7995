// Stand-in for the loader's FabricLoader: knows the game, the loader and the mods that the mod's fabric.mod.json names.
package net.fabricmc.loader.api;

import java.util.Set;
import net.fabricmc.loader.impl.ModMetadata;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {}

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        ModMetadata mod = ModMetadata.get();
        return Set.of("minecraft", "java", "fabricloader").contains(id) || id.equals(mod.id) || mod.depends.containsKey(id);
    }
}
