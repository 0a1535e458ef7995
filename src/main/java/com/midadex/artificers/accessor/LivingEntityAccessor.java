/*
 * Lets callers set an entity's remaining item-use time, read and write a since-last-shot counter,
 * and fetch an active bow item.
 */
package com.midadex.artificers.accessor;

import net.minecraft.class_1799;

public interface LivingEntityAccessor {
    void setItemUseTimeRemaining(int itemUseTimeRemaining);

    void setSinceLastShoot(int sinceLastShoot);
    int getSinceLastShoot();

        class_1799 getActiveItemBow();
    }
