// Stand-in for Fabric API's player lookup: every server player of the entity's world tracks it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    private PlayerLookup() {}

    public static Collection<class_3222> tracking(class_1297 entity) {
        List<class_3222> players = new ArrayList<>();
        if (entity.method_37908() instanceof class_3218 world) {
            for (class_1297 e : world.method_27909()) {
                if (e instanceof class_3222 player) players.add(player);
            }
        }
        return players;
    }
}
