/*
 * Implements a bundle that salvages tools into repair material. A click between the bundle and a
 * tool searches the whole item registry for an item that can repair the tool. It then rolls
 * against salvage_chance: on success it stores one of that item in the bundle, and in most cases
 * it uses up one tool. An empty slot or cursor instead takes the first stored stack back out. Both
 * click paths share this search, roll and consumption flow; each edits a Builder copy of the
 * contents and writes it back to the bundle stack at the end.
 */
package com.midadex.artificers.items;

import com.midadex.artificers.Artificers;
import com.github.theredbrain.bundleapi.BundleAPI;
import com.github.theredbrain.bundleapi.component.type.CustomBundleContentsComponent;
import com.github.theredbrain.bundleapi.item.CustomBundleItem;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_7923;

public class SalvagingBundle extends CustomBundleItem {
    public SalvagingBundle(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        // Only field_27014 clicks are handled; any other click type returns false and leaves the
        // default behaviour in place.
        if (clickType != class_5536.field_27014) {
            return false;
        } else {

            CustomBundleContentsComponent customBundleContentsComponent = stack.method_57824(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT);

            // A stack lacking the custom bundle contents component is not treated as a bundle, and
            // the click is declined.
            if (customBundleContentsComponent == null) {
                return false;
            } else {
                class_1799 itemStack = null;
                class_1799 tool = slot.method_7677();
                class_1792 toolItem = slot.method_7677().method_7909();
                // Any item that can repair the clicked tool is what salvaging yields
                Stream<class_1792> items = class_7923.field_41178.method_10220().filter(item -> toolItem.method_7878(slot.method_7677(), new class_1799(item)));

                // findAny keeps a single match, so when several items can repair the tool, this
                // code does not fix which one is used. Each click scans the entire registry.
                Optional<class_1792> item = items.findAny();
                if(item.isPresent()){
                    itemStack = item.get().method_7854().method_7972();
                }

                CustomBundleContentsComponent.Builder builder = new CustomBundleContentsComponent.Builder(customBundleContentsComponent);
                // An empty slot means withdrawal: the first stored stack is offered to the slot
                // through method_32756, and whatever that call returns is added back into the
                // bundle.
                if(tool.method_7960()){
                    this.playRemoveOneSound(player);
                    class_1799 itemStack3 = builder.removeFirst();
                    if (itemStack3 != null) {
                        itemStack3 = slot.method_32756(itemStack3);
                        builder.add(itemStack3);
                    }
                }
                else if(itemStack != null &&  itemStack.method_7909().method_31568()){
                    int i = 1;
                    // Example: with salvage_chance 0.25, a roll of 0.10 adds the material and
                    // plays the salvage sound, while a roll of 0.60 plays the break sound and
                    // still uses up one tool.
                    if(player.method_59922().method_43057() < Artificers.tweaksConfig.value.salvage_chance) {
                        i = builder.add(itemStack);
                        if (i > 0) {
                            this.playSalvageSound(player);
                        }

                    }
                    else{

                        this.playBreakSound(player);

                    }
                    // One tool is consumed whether the roll succeeded or failed, unless the roll
                    // succeeded and the bundle had no room for the material.
                    if (i > 0) {
                        tool.method_7934(1);
                    }
                }

                // Written back on every handled click, including clicks that changed nothing.
                stack.method_57379(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, builder.build());
                return true;
            }
        }
    }
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        // Covers the reverse click, where the tool is on the cursor and the bundle is in the slot;
        // it runs only for field_27014 clicks when slot.method_32754(player) is true.
        if (clickType == class_5536.field_27014 && slot.method_32754(player)) {

            CustomBundleContentsComponent customBundleContentsComponent = stack.method_57824(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT);

            if (customBundleContentsComponent == null) {
                return false;
            } else {
                class_1799 itemStack = null;
                class_1799 tool = otherStack;
                class_1792 toolItem = otherStack.method_7909();
                // Uses the same registry search as the slot path, here against the cursor stack
                // otherStack.
                Stream<class_1792> items = class_7923.field_41178.method_10220().filter(item -> toolItem.method_7878(otherStack, new class_1799(item)));

                Optional<class_1792> item = items.findAny();
                if(item.isPresent()){
                    itemStack = item.get().method_7854().method_7972();
                }

                CustomBundleContentsComponent.Builder builder = new CustomBundleContentsComponent.Builder(customBundleContentsComponent);
                // With an empty cursor, the first stored stack is placed on the cursor through
                // cursorStackReference. Unlike the slot path, nothing goes back into the bundle,
                // and the sound plays only when a stack was actually removed.
                if(tool.method_7960()){
                    class_1799 itemStack3 = builder.removeFirst();
                    if (itemStack3 != null) {
                        playRemoveOneSound(player);
                        cursorStackReference.method_32332(itemStack3);

                    }
                }
                else if(itemStack != null && itemStack.method_7909().method_31568()){
                    int i = 1;
                    if(player.method_59922().method_43057() < Artificers.tweaksConfig.value.salvage_chance) {


                        i = builder.add(itemStack);
                        if (i > 0) {
                            this.playSalvageSound(player);
                        }
                    }
                    else{
                        this.playBreakSound(player);

                    }

                    if (i > 0) {
                        tool.method_7934(1);
                    }

                }

                stack.method_57379(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, builder.build());
                return true;
            }
        } else {
            return false;
        }
    }

    private void playRemoveOneSound(class_1297 entity) {
        // All three sound helpers use volume 0.8 and a pitch of 0.8 plus 0.4 times a random float
        // from the entity's world; for example, a float of 0.5 gives pitch 1.0.
        entity.method_5783(class_3417.field_34377, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    private void playSalvageSound(class_1297 entity) {
        entity.method_5783(class_3417.field_20680, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    private void playBreakSound(class_1297 entity) {
        entity.method_5783(class_3417.field_14665, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {

        // The chance is shown as a whole percent by truncation: salvage_chance 0.257 gives 25.7,
        // which is cut to 25 and shown as 25% between the two translated fragments.
        tooltip.add(class_2561.method_43471("item.artificers.salvaging_bundle.desc1").method_10852(class_2561.method_43470(String.valueOf((int)(Artificers.tweaksConfig.value.salvage_chance*100)
        )).method_27692(class_124.field_1054)).method_10852(class_2561.method_43470("%")).method_10852(class_2561.method_43471("item.artificers.salvaging_bundle.desc2")));
        super.method_7851(stack, context, tooltip, type);

    }
}
