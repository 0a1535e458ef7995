package com.midadex.artificers.items;

import com.github.theredbrain.bundleapi.item.CustomBundleItem;

import net.minecraft.class_1792;
import net.minecraft.class_6862;

/**
 * A bundle that holds only the items of its tag.
 */
public class TinkersBundle extends CustomBundleItem {
    public TinkersBundle(class_6862<class_1792> tag, class_1792.class_1793 settings) {
        super(tag, settings);
    }
}
