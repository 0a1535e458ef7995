// Stand-in for the game's PlayerEntity (intermediary class_1657): a living entity with an inventory and spell cooldowns.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import net.spell_engine.internals.SpellCooldownManager;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.casting.SpellCasterEntity;

public class class_1657 extends class_1309 implements SpellCasterEntity {
    private final class_1661 inventory = new class_1661(this);
    private final SpellCooldownManager cooldowns = new SpellCooldownManager(this);
    public boolean useKeyHeld; // host-internal: the client's use key, not held by default

    public class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        method_5996(class_5134.field_23721).method_6192(1.0); // createPlayerAttributes: base attack damage 1
    }

    public class_1661 method_31548() { return inventory; }
    @Override public SpellCooldownManager getCooldownManager() { return cooldowns; }

    // Host-internal: one press of the use key on the main hand (the client's doItemUse); the spell library casts when the item passes.
    public void pressUse() {
        class_1799 stack = method_6047();
        if (stack.method_7909().method_7836(method_37908(), this, class_1268.field_5808).result().equals("pass")) SpellExecution.castFromUseKey(this, stack);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!useKeyHeld && method_6115()) method_6075(); // the client releases use while the use key is not held
        List<class_1799> main = inventory.field_7547;
        for (int i = 0; i < main.size(); i++) { // inventoryTick of every stack; slot 0 is the selected one
            class_1799 stack = main.get(i);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, i, i == 0);
        }
        cooldowns.update();
    }

    // the main hand is the selected hotbar slot
    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.method_5438(0) : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.field_7547.set(0, stack == null ? class_1799.field_8037 : stack);
        super.method_5673(slot, stack);
    }

    /** Ammo for a ranged weapon: the offhand if it holds a held projectile, else the first matching inventory stack. */
    @Override
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811 ranged)) return class_1799.field_8037;
        class_1799 offhand = method_6118(class_1304.field_6171);
        if (!offhand.method_7960() && ranged.method_20310().test(offhand)) return offhand;
        Predicate<class_1799> ammo = ranged.method_19268();
        for (class_1799 stack : inventory.field_7547) if (!stack.method_7960() && ammo.test(stack)) return stack;
        return class_1799.field_8037;
    }
}
