package com.midadex.artificers.fabric;

import com.midadex.artificers.ArtificersClient;

import net.fabricmc.api.ClientModInitializer;

/**
 * Fabric client entrypoint; all client setup is delegated to ArtificersClient.init.
 */
public final class FabricClientMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
        ArtificersClient.init();
    }

}
