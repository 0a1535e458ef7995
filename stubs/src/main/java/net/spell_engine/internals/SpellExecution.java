// Stand-in for the spell engine's SpellExecution: performs a spell (targets, delivery or impacts, cooldown, cast event), and casts on the use key.
package net.spell_engine.internals;

import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.container.SpellContainer;
import net.spell_engine.api.spell.container.SpellContainers;
import net.spell_engine.api.spell.event.SpellEvents;
import net.spell_engine.api.spell.event.SpellHandlers;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.internals.container.SpellContainerSource;
import net.spell_engine.internals.cost.SpellCooldowns;
import net.spell_engine.internals.impact.SpellImpacts;
import net.spell_engine.internals.target.SpellTarget;
import net.spell_engine.utils.TargetHelper;
import net.spell_power.api.SpellPower;

public class SpellExecution {
    public record DeliveryTarget(class_1297 entity) {}

    // Plain fields only, so it survives a Gson round trip.
    public static class ImpactContext {
        public float channel = 1F;
        public double power = 0;

        public ImpactContext power(SpellPower.Result result) {
            ImpactContext copy = copy();
            copy.power = result.baseValue();
            return copy;
        }

        public ImpactContext channeled(float channel) {
            ImpactContext copy = copy();
            copy.channel = channel;
            return copy;
        }

        private ImpactContext copy() {
            ImpactContext copy = new ImpactContext();
            copy.channel = channel;
            copy.power = power;
            return copy;
        }
    }

    public static void performSpell(class_1937 world, class_1657 caster, class_6880<Spell> entry, SpellTarget.SearchResult found, SpellCast.Action action, float progress) {
        Spell spell = entry.comp_349();
        ImpactContext context = new ImpactContext().power(SpellPower.getSpellPower(spell.school, caster)).channeled(progress);
        List<class_1297> targets = switch (spell.target.type) {
            case SELF -> List.of(caster);
            case AREA -> TargetHelper.targetsFromArea(caster, spell.range, spell.target.area, e -> true);
            case DIRECT -> found.entities();
        };
        if (spell.deliver.type == Spell.Delivery.Type.CUSTOM) {
            SpellHandlers.CustomDelivery handler = SpellHandlers.customDelivery.get(entry.method_55840());
            List<DeliveryTarget> others = targets.stream().filter(t -> t != caster).map(DeliveryTarget::new).toList();
            // A failed (or missing) delivery costs nothing.
            if (handler == null || !handler.onSpellDelivery(world, entry, caster, others, context, null)) return;
        } else {
            boolean performed = spell.target.type == Spell.Target.Type.SELF; // a self cast always counts
            for (class_1297 target : targets) {
                performed |= SpellImpacts.performImpacts(world, caster, target, caster, entry, spell.impacts, context);
            }
            if (!performed) return; // no impact took effect: no cooldown, no cast event
        }
        var source = SpellContainerSource.getFirstSourceOfSpell(class_2960.method_60654(entry.method_55840()), caster);
        SpellCooldowns.imposeCooldown(caster, source, entry, progress);
        var args = new SpellEvents.Args(caster, entry);
        for (var listener : List.copyOf(SpellEvents.SPELL_CAST.listeners)) listener.onSpellCast(args);
    }

    // The use key on an item that passes on its use: casts the first spell of its container at the entity in view, unless cooling down.
    public static void castFromUseKey(class_1657 caster, class_1799 stack) {
        SpellContainer container = stack.method_57824(SpellContainers.COMPONENT);
        if (container == null || container.spell_ids().isEmpty()) return;
        var entry = SpellRegistry.from(caster.method_37908()).method_55841(class_2960.method_60654(container.spell_ids().get(0))).orElse(null);
        if (entry == null || caster.getCooldownManager().isCoolingDown(entry)) return;
        class_1297 target = TargetHelper.targetFromRaycast(caster, entry.comp_349().range);
        performSpell(caster.method_37908(), caster, entry, SpellTarget.SearchResult.of(target == null ? List.of() : List.of(target)), SpellCast.Action.RELEASE, 1F);
    }
}
