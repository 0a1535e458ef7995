// Stand-in for Fabric API's server lifecycle events (only the data pack sync the host fires).
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;

public final class ServerLifecycleEvents {
    public static final Event<SyncDataPackContents> SYNC_DATA_PACK_CONTENTS = new Event<>(listeners -> (player, joined) -> {
        for (SyncDataPackContents l : listeners) l.onSyncDataPackContents(player, joined);
    });

    private ServerLifecycleEvents() {}

    @FunctionalInterface
    public interface SyncDataPackContents {
        void onSyncDataPackContents(class_3222 player, boolean joined);
    }
}
