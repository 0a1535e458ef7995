package com.midadex.artificers.fabric;

import com.midadex.artificers.Artificers;
import com.midadex.artificers.Entities;
import com.midadex.artificers.entity.MortarEntity;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_5134;

public final class FabricMod implements ModInitializer {
    @Override
    public void onInitialize() {
        // This entrypoint is suitable for setting up common setup logic, such as fluids, blocks,
        // items and other registry objects. Do NOT access any client-only code from this method,
        // as it will crash the dedicated server!

        // Run our common setup.
        Artificers.init();
        Artificers.registerEntities();
        // Runs right after registerEntities and before items, effects, attributes and spells are
        // registered. The method_26828 builder gets class_5134.field_23718 set to 10.0 for MORTAR.
        FabricDefaultAttributeRegistry.register(Entities.MORTAR,
                MortarEntity.method_26828().method_26868(class_5134.field_23718, 10.0));
        Artificers.registerItems();
        Artificers.registerEffects();

        Artificers.registerAttributes();

        Artificers.registerSpells();
    }
}
