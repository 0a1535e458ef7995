/*
 * Registers four entity types (trap, mortar, bomb and mine) in the entity type registry under the
 * artificers namespace and keeps them in static fields. The fields stay null until register runs,
 * so anything that reads them, such as the client renderer setup, must run afterwards.
 */
package com.midadex.artificers;

import com.midadex.artificers.entity.Bomb;
import com.midadex.artificers.entity.Mine;
import com.midadex.artificers.entity.MortarEntity;
import com.midadex.artificers.entity.Trap;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class Entities {
    public static class_1299<Trap> TRAP;
    public static class_1299<Bomb> BOMB;
    public static class_1299<Mine> MINE;
    public static class_1299<MortarEntity> MORTAR;
    public static void register(){

        // All four types share the class_1311.field_17715 spawn group, a tracking range of 128
        // blocks and a tracked update rate of 1. Only the mortar differs, with a 1.5 by 1.5 box
        // instead of 1 by 1.
        TRAP = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("artificers","trap"), FabricEntityTypeBuilder.create(class_1311.field_17715, Trap::new)

                .dimensions(class_4048.method_18385(1, 1)) // dimensions in Minecraft units
                .trackRangeBlocks(128).trackedUpdateRate(1)
                .build()
        );
        MORTAR = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("artificers","mortar"), FabricEntityTypeBuilder.create(class_1311.field_17715, MortarEntity::new)

                .dimensions(class_4048.method_18385(1.5f, 1.5f)) // dimensions in Minecraft units
                .trackRangeBlocks(128).trackedUpdateRate(1)
                .build()
        );
        BOMB = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("artificers","bomb"), FabricEntityTypeBuilder.create(class_1311.field_17715, Bomb::new)

                .dimensions(class_4048.method_18385(1, 1)) // dimensions in Minecraft units
                .trackRangeBlocks(128).trackedUpdateRate(1)
                .build()
        );
        MINE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("artificers","mine"), FabricEntityTypeBuilder.create(class_1311.field_17715, Mine::new)

                .dimensions(class_4048.method_18385(1, 1)) // dimensions in Minecraft units
                .trackRangeBlocks(128).trackedUpdateRate(1)
                .build()
        );

    }


}
