// Stand-in for the spell engine's SpellImpacts: damage by spell power, status effects, custom impacts.
package net.spell_engine.internals.impact;

import java.util.List;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8111;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.event.SpellHandlers;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.target.EntityRelations;
import net.spell_engine.internals.target.SpellTarget;
import net.spell_power.api.SpellPower;

public class SpellImpacts {
    // True when any impact took effect.
    public static boolean performImpacts(class_1937 world, class_1309 caster, class_1297 target, class_1297 aoeSource, class_6880<Spell> spell, List<Spell.Impact> impacts, SpellExecution.ImpactContext context) {
        // aoeSource is not used in this stub, while the spell engine uses it as the center of a
        // spell's area impact.
        boolean performed = false;
        for (Spell.Impact impact : impacts) {
            switch (impact.type) {
                case DAMAGE -> {
                    // Damage is harmful: only on targets the caster may harm.
                    if (target instanceof class_1309 living && EntityRelations.actionAllowed(SpellTarget.FocusMode.DIRECT, SpellTarget.Intent.HARMFUL, caster, target)) {
                        var source = new class_1282(class_8111.entryOf(spell.comp_349().school.damageType), caster, caster);
                        // Damage is the plain power times the coefficient here, with no critical
                        // strike roll as the spell power library applies.
                        performed |= living.method_5643(source, (float) (context.power * impact.coefficient));
                    }
                }
                case STATUS_EFFECT -> {
                    var effect = class_7923.field_41174.method_55841(class_2960.method_60654(impact.id));
                    if (target instanceof class_1309 living && effect.isPresent()) {
                        living.method_6092(new class_1293(effect.get(), impact.duration, impact.amplifier, false, true));
                        performed = true;
                    }
                }
                case CUSTOM -> {
                    SpellHandlers.CustomImpact handler = SpellHandlers.customImpact.get(impact.id);
                    // Harmful, the library's default intent: only on targets the caster may harm.
                    if (handler != null && EntityRelations.actionAllowed(SpellTarget.FocusMode.DIRECT, SpellTarget.Intent.HARMFUL, caster, target)) {
                        var power = new SpellPower.Result(spell.comp_349().school, context.power);
                        performed |= handler.onSpellImpact(spell, power, caster, target, context).success();
                    }
                }
            }
        }
        return performed;
    }
}
