// Stand-in for the game's LivingEntity (intermediary class_1309): health, damage, effects, attributes, equipment, item use.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1304, class_1799> appliedStacks = new EnumMap<>(class_1304.class);
    private final Map<class_1304, class_9285> appliedModifiers = new EnumMap<>(class_1304.class);
    protected class_1799 field_6277 = class_1799.field_8037; // active item stack
    protected int field_6222; // item use time left
    private boolean usingItem;
    private class_1268 activeHand = class_1268.field_5808;
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = type.defaultAttributes != null ? type.defaultAttributes : method_26827().method_26866();
        attributes = new class_5131(defaults, this instanceof class_1657);
        health = maxHealth();
    }

    /** createLivingAttributes */
    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719).method_26867(class_5134.field_23724).method_26867(class_5134.field_23725);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The time left keeps going down past zero and the use never finishes by itself, unlike
        // the game, which finishes the use when it reaches zero.
        if (method_6115()) { // the active stack counts down while it stays in the hand
            if (method_5998(activeHand) == field_6277) field_6222--;
            else clearActiveItem();
        }
        // An infinite duration of -1 drops to -2 and ends on the first tick, unlike the game,
        // where -1 never runs out.
        for (class_1293 effect : new ArrayList<>(effects.values()))
            if (!effect.tick()) method_6016(effect.method_5579());
        updateEquipment();
    }

    // health and damage
    private float maxHealth() {
        class_1324 max = method_5996(class_5134.field_23716);
        return max == null ? 20.0F : (float) max.method_6194();
    }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(maxHealth(), health)); }
    public boolean method_29504() { return health <= 0.0F; } // isDead

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0.0F; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Armor, invulnerability ticks and knockback are skipped, and death discards the entity at
        // once, unlike the game, which runs onDeath and removes it after the death animation.
        if (method_37908().method_8608() || method_29504() || method_31481()) return false;
        method_6033(health - amount);
        if (method_29504()) method_31472();
        return true;
    }

    // attributes
    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.method_45329(attribute); }

    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = method_5996(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_55840());
        return instance.method_6194();
    }

    // status effects
    public boolean method_6092(class_1293 effect) { // addStatusEffect: a weaker or shorter one does not replace
        // A weaker effect is dropped here, while the game keeps it as a hidden effect that resumes
        // when the stronger one ends.
        class_1293 old = effects.get(effect.method_5579());
        if (old != null && (effect.method_5578() < old.method_5578()
                || effect.method_5578() == old.method_5578() && effect.method_5584() <= old.method_5584())) return false;
        if (old != null) old.method_5579().comp_349().removeModifiers(this);
        effects.put(effect.method_5579(), effect);
        effect.method_5579().comp_349().applyModifiers(this, effect.method_5578());
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    public boolean method_6016(class_6880<class_1291> effect) {
        class_1293 old = effects.remove(effect);
        if (old == null) return false;
        old.method_5579().comp_349().removeModifiers(this);
        return true;
    }

    // equipment
    public class_1799 method_6118(class_1304 slot) {
        class_1799 stack = equipment.get(slot);
        return stack == null ? class_1799.field_8037 : stack;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack == null ? class_1799.field_8037 : stack);
        updateEquipment();
    }

    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(slotOf(hand)); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(slotOf(hand), stack); }
    public class_1306 method_6068() { return class_1306.field_6183; }

    private static class_1304 slotOf(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }

    /** Moves the attribute modifiers of equipped stacks onto the attributes, taking off those of unequipped ones. */
    private void updateEquipment() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = method_6118(slot);
            class_9285 mods = stack.method_7960() ? null : stack.method_57824(class_9334.field_49636);
            if (stack == appliedStacks.get(slot) && mods == appliedModifiers.get(slot)) continue;
            class_9285 old = appliedModifiers.get(slot);
            if (old != null) for (class_9285.Entry e : old.modifiers()) {
                class_1324 instance = e.slot().matches(slot) ? method_5996(e.attribute()) : null;
                if (instance != null) instance.method_6200(e.modifier().comp_2447());
            }
            if (mods != null) for (class_9285.Entry e : mods.modifiers()) {
                class_1324 instance = e.slot().matches(slot) ? method_5996(e.attribute()) : null;
                if (instance != null) {
                    instance.method_6200(e.modifier().comp_2447());
                    instance.method_26837(e.modifier());
                }
            }
            appliedStacks.put(slot, stack);
            appliedModifiers.put(slot, mods);
        }
    }

    // item use
    public boolean method_6115() { return usingItem; } // isUsingItem

    public void method_6019(class_1268 hand) { // setCurrentHand
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || usingItem) return;
        field_6277 = stack;
        field_6222 = stack.method_7935(this);
        activeHand = hand;
        usingItem = true;
    }

    public void method_6075() { // stopUsingItem
        if (!field_6277.method_7960()) field_6277.method_7909().method_7840(field_6277, method_37908(), this, field_6222);
        clearActiveItem();
    }

    private void clearActiveItem() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
        usingItem = false;
    }

    public class_1799 method_18808(class_1799 weapon) { return class_1799.field_8037; } // getProjectileType

    public boolean method_56992() { return false; } // isInCreativeMode

    public boolean method_6057(class_1297 other) { // canSee: nothing but the floor blocks sight
        class_3959 ray = new class_3959(method_33571(), other.method_33571(), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this);
        // There is no 128-block range limit here, unlike the game, where canSee is false past that
        // distance.
        return other.method_37908() == method_37908() && method_37908().method_17742(ray).method_17783() == class_239.class_240.field_1333;
    }
}
