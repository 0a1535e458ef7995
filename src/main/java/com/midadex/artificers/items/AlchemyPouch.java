/*
 * Pouch item that turns reagent items into rune stacks and keeps them in BundleAPI's custom bundle
 * contents component. Both click handlers follow one path: check the click type and that the pouch
 * carries the component, look the clicked item up in eight static item lists to build candidate
 * rune stacks, then either take the first stored stack out (when the other side is empty) or add
 * the runes and use up one reagent. All changes go to a builder and are written back to the pouch
 * stack only at the end.
 */
package com.midadex.artificers.items;

import com.github.theredbrain.bundleapi.BundleAPI;
import com.github.theredbrain.bundleapi.component.type.CustomBundleContentsComponent;
import com.github.theredbrain.bundleapi.item.CustomBundleItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_6862;
import net.runes.api.RuneItems;

import org.jetbrains.annotations.Nullable;

public class AlchemyPouch extends CustomBundleItem {
    /**
     * Reagent lists for each rune kind, small ones worth 2 runes and large ones 4; they are read
     * with contains() and no null check, so all eight must be assigned before the first click
     * reaches a pouch.
     */
    public static List<class_1792> arcane_small;
    public static List<class_1792> arcane_large;
    public static List<class_1792> fire_small;
    public static List<class_1792> fire_large;
    public static List<class_1792> frost_small;
    public static List<class_1792> frost_large;
    public static List<class_1792> healing_small;
    public static List<class_1792> healing_large;
    public AlchemyPouch(@Nullable class_6862<class_1792> filterTag, class_1792.class_1793 settings) {
        super(filterTag, settings);
    }

    /**
     * Handles another stack (otherStack, the cursor side) clicked onto this pouch in a slot;
     * returning true tells the caller the click was dealt with here.
     */
    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        // Any other click type, or a slot the player may not take from, returns false so the
        // default slot handling goes ahead.
        if (clickType != class_5536.field_27014 || !slot.method_32754(player)) {
            return false;
        } else {
            CustomBundleContentsComponent customBundleContentsComponent = stack.method_57824(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT);
            // A pouch stack without the contents component is left unhandled rather than treated
            // as an empty pouch.
            if (customBundleContentsComponent == null) {
                return false;
            } else {
                // One rune stack is added for each list the item is in, so an item in both
                // fire_small and fire_large yields two stacks, 2 and 4 fire runes, 6 in all from a
                // single reagent.
                List<class_1799> list = new ArrayList<>();
                    if(arcane_small.contains(otherStack.method_7909())){
                    list.add(RuneItems.get(RuneItems.RuneType.ARCANE).method_7854().method_46651(2));
                    }           if(arcane_large.contains(otherStack.method_7909())){

                    list.add(RuneItems.get(RuneItems.RuneType.ARCANE).method_7854().method_46651(4));
                    }
                    if(frost_small.contains(otherStack.method_7909())){
                        list.add(RuneItems.get(RuneItems.RuneType.FROST).method_7854().method_46651(2));
                    }           if(frost_large.contains(otherStack.method_7909())){

                        list.add(RuneItems.get(RuneItems.RuneType.FROST).method_7854().method_46651(4));
                    }
                    if(fire_small.contains(otherStack.method_7909())){
                        list.add(RuneItems.get(RuneItems.RuneType.FIRE).method_7854().method_46651(2));
                    }           if(fire_large.contains(otherStack.method_7909())){

                        list.add(RuneItems.get(RuneItems.RuneType.FIRE).method_7854().method_46651(4));
                    }
                    if(healing_small.contains(otherStack.method_7909())){
                        list.add(RuneItems.get(RuneItems.RuneType.HEALING).method_7854().method_46651(2));
                    }           if(healing_large.contains(otherStack.method_7909())){

                        list.add(RuneItems.get(RuneItems.RuneType.HEALING).method_7854().method_46651(4));
                    }
                    // The builder starts from the current contents; nothing reaches the pouch
                    // until build() is written back at the end.
                    CustomBundleContentsComponent.Builder builder = new CustomBundleContentsComponent.Builder(customBundleContentsComponent);
                // An empty cursor means taking out: the first stored stack, if there is one, moves
                // onto the cursor.
                if (otherStack.method_7960()) {
                    class_1799 itemStack3 = builder.removeFirst();
                    if (itemStack3 != null) {
                        this.playRemoveOneSound(player);
                        cursorStackReference.method_32332(itemStack3);
                    }
                } else if (!list.isEmpty()) {

                    // method_7934(1) is called once per click that stored runes, however many rune
                    // stacks matched; a full pouch leaves the reagent as it was.
                    this.playRemoveOneSound(player);
                    boolean stored = false;
                    for(class_1799 item : list){
                        // A rune stack is offered only if its item may be nested in a container; a
                        // positive count from add marks that at least part of it went in.
                        if(item != null && item.method_7909().method_31568()){

                            stored |= builder.add(item) > 0;

                        }
                    }
                    // The sound above plays whether or not anything was stored; only the reagent
                    // use depends on the result.
                    if (stored) {
                        otherStack.method_7934(1);
                    }
                }

                // The component is rewritten on every handled click, even when the contents did
                // not change, and true keeps the click from going further.
                stack.method_57379(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, builder.build());
                return true;
            }
        }
    }


    /**
     * Mirror case: this pouch is the stack being moved and the slot's stack is either the reagent
     * or the place to put a stored stack.
     */
    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        if (clickType != class_5536.field_27014) {
            return false;
        } else {
            CustomBundleContentsComponent customBundleContentsComponent = stack.method_57824(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT);
            if (customBundleContentsComponent == null) {
                return false;
            } else {
                // The reagent comes from the slot here, and the same eight lists decide the rune
                // stacks as in the cursor handler.
                class_1799 itemStack = slot.method_7677();
                List<class_1799> list = new ArrayList<>();
                if(arcane_small.contains(itemStack.method_7909())){
                    list.add(RuneItems.get(RuneItems.RuneType.ARCANE).method_7854().method_46651(2));
                }           if(arcane_large.contains(itemStack.method_7909())){

                    list.add(RuneItems.get(RuneItems.RuneType.ARCANE).method_7854().method_46651(4));
                }
                if(frost_small.contains(itemStack.method_7909())){
                    list.add(RuneItems.get(RuneItems.RuneType.FROST).method_7854().method_46651(2));
                }           if(frost_large.contains(itemStack.method_7909())){

                    list.add(RuneItems.get(RuneItems.RuneType.FROST).method_7854().method_46651(4));
                }
                if(fire_small.contains(itemStack.method_7909())){
                    list.add(RuneItems.get(RuneItems.RuneType.FIRE).method_7854().method_46651(2));
                }           if(fire_large.contains(itemStack.method_7909())){

                    list.add(RuneItems.get(RuneItems.RuneType.FIRE).method_7854().method_46651(4));
                }
                if(healing_small.contains(itemStack.method_7909())){
                    list.add(RuneItems.get(RuneItems.RuneType.HEALING).method_7854().method_46651(2));
                }           if(healing_large.contains(itemStack.method_7909())){

                    list.add(RuneItems.get(RuneItems.RuneType.HEALING).method_7854().method_46651(4));
                }
                CustomBundleContentsComponent.Builder builder = new CustomBundleContentsComponent.Builder(customBundleContentsComponent);
                // Empty slot: the first stored stack is inserted into the slot and whatever the
                // insert call hands back goes into the builder again; the sound plays before it is
                // known whether anything was stored.
                if (slot.method_7677().method_7960()) {
                    this.playRemoveOneSound(player);
                    class_1799 itemStack2 = builder.removeFirst();
                        if (itemStack2 != null) {
                            class_1799 itemStack3 = slot.method_32756(itemStack2);
                            builder.add(itemStack3);
                        }
                } else if (!list.isEmpty()) {
                    this.playRemoveOneSound(player);
                    boolean stored = false;
                    for(class_1799 item : list){
                        if(item != null && item.method_7909().method_31568()){
                            stored |= builder.add(item) > 0;
                        }
                    }
                    if (stored) {
                        // One reagent is taken from the slot's stack per click that stored runes.
                        slot.method_7677().method_7934(1);
                    }
                }
                stack.method_57379(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, builder.build());
                return true;
            }
        }
    }
    /**
     * Volume is 0.8 and pitch is 0.8 plus 0.4 times a float from the world's random source, so a
     * draw of 0.5 gives pitch 1.0; the two helpers below use the same formula with other sounds.
     */
    private void playRemoveOneSound(class_1297 entity) {
        entity.method_5783(class_3417.field_34377, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    private void playSalvageSound(class_1297 entity) {
        entity.method_5783(class_3417.field_20680, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    private void playBreakSound(class_1297 entity) {
        entity.method_5783(class_3417.field_14665, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The pouch's own description line comes first, ahead of whatever the bundle base class
        // adds.
        tooltip.add(class_2561.method_43471("item.artificers.alchemypouch.desc"));
        super.method_7851(stack, context, tooltip, type);
    }

}
