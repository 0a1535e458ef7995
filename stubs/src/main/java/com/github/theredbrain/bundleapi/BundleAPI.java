// Stand-in for the bundle library's entry class: its contents data component type.
package com.github.theredbrain.bundleapi;

import com.github.theredbrain.bundleapi.component.type.CustomBundleContentsComponent;
import net.minecraft.class_9331;

public final class BundleAPI {
    public static final class_9331<CustomBundleContentsComponent> CUSTOM_BUNDLE_CONTENTS_COMPONENT =
            class_9331.of("bundleapi:custom_bundle_contents");

    private BundleAPI() {}
}
