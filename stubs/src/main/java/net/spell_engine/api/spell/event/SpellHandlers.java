// Stand-in for the spell engine's SpellHandlers: custom delivery and custom impact handlers by id.
package net.spell_engine.api.spell.event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.SpellExecution;
import net.spell_power.api.SpellPower;
import org.jetbrains.annotations.Nullable;

public class SpellHandlers {
    public static final Map<String, CustomDelivery> customDelivery = new HashMap<>();
    public static final Map<String, CustomImpact> customImpact = new HashMap<>();

    public interface CustomDelivery {
        boolean onSpellDelivery(class_1937 world, class_6880<Spell> spellEntry, class_1309 caster, List<SpellExecution.DeliveryTarget> targets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint);
    }

    public interface CustomImpact {
        ImpactResult onSpellImpact(class_6880<Spell> spellEntry, SpellPower.Result power, class_1309 caster, @Nullable class_1297 target, SpellExecution.ImpactContext context);
    }

    public record ImpactResult(boolean success, boolean critical) {}

    public static void registerCustomDelivery(class_2960 id, CustomDelivery handler) {
        customDelivery.put(id.toString(), handler);
    }

    public static void registerCustomImpact(class_2960 id, CustomImpact handler) {
        customImpact.put(id.toString(), handler);
    }
}
