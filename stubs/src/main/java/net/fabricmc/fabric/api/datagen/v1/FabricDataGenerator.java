// Stand-in for Fabric API's data generator: packs of providers, run by the host to write files.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;

/**
 * Holds packs of providers and, in run, runs only tag providers, throwing on any other kind,
 * unlike Fabric API, whose packs take any data provider.
 */
public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries =
            CompletableFuture.completedFuture(new class_7225.class_7874() {});
    private final List<Pack> packs = new ArrayList<>();

    /** Host-internal. */
    public FabricDataGenerator(Path output) {
        this.output = new FabricDataOutput(output);
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Host-internal: runs every provider of every pack, writing their files. */
    public void run() {
        for (Pack pack : packs) {
            for (Object provider : pack.providers) {
                if (!(provider instanceof FabricTagProvider<?> tags)) {
                    throw new IllegalStateException("unsupported data provider " + provider.getClass().getName());
                }
                try {
                    tags.generate(registries.join());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }

    public final class Pack {
        private final List<Object> providers = new ArrayList<>();

        private Pack() {}

        public <T> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries);
        }
    }
}
