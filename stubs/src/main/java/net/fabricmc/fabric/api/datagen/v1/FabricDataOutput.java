// Stand-in for Fabric API's data output: the folder generated files go under.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataOutput {
    private final Path root;

    /** Host-internal. */
    public FabricDataOutput(Path root) {
        this.root = root;
    }

    /** Host-internal: the output root. */
    public Path root() {
        return root;
    }
}
