// Stand-in for the bundle library's bundle item: right-click inserts items of its filter tag, or takes the first stored stack out.
package com.github.theredbrain.bundleapi.item;

import com.github.theredbrain.bundleapi.BundleAPI;
import com.github.theredbrain.bundleapi.component.type.CustomBundleContentsComponent;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_6862;
import org.jetbrains.annotations.Nullable;

public class CustomBundleItem extends class_1792 {
    private final @Nullable class_6862<class_1792> filterTag;

    public CustomBundleItem(class_1792.class_1793 settings) {
        this(null, settings);
    }

    public CustomBundleItem(@Nullable class_6862<class_1792> filterTag, class_1792.class_1793 settings) {
        super(settings);
        this.filterTag = filterTag;
    }

    /** Host-internal: whether this bundle accepts the stack (any item when it has no filter tag). */
    public boolean accepts(class_1799 stack) {
        return filterTag == null || stack.method_31573(filterTag);
    }

    // A stack on the cursor clicked onto the bundle in a slot.
    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        CustomBundleContentsComponent contents = stack.method_57824(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT);
        if (clickType != class_5536.field_27014 || !slot.method_32754(player) || contents == null) return false;
        CustomBundleContentsComponent.Builder builder = new CustomBundleContentsComponent.Builder(contents);
        if (otherStack.method_7960()) {
            class_1799 out = builder.removeFirst();
            if (out != null) cursorStackReference.method_32332(out);
        } else if (accepts(otherStack)) {
            builder.add(otherStack);
        }
        stack.method_57379(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, builder.build());
        return true;
    }
}
