/*
 * Forwards Fabric's data-generation entrypoint to the shared ArtificersDataGen setup, so the
 * generator object reaches the mod's data providers with no Fabric-specific logic of its own.
 */
package com.midadex.artificers.fabric;

import com.midadex.artificers.data.ArtificersDataGen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FabricDataGen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        ArtificersDataGen.onInitializeDataGenerator(fabricDataGenerator);
    }
}
