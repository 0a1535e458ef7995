// Stand-in for the spell engine's EntityRelations: may the actor harm or help the target.
package net.spell_engine.internals.target;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_6025;
import net.minecraft.class_8046;

public class EntityRelations {
    /**
     * Ignores focusMode and teams: every player may be helped and none harmed, unlike the spell
     * engine's relation rules.
     */
    public static boolean actionAllowed(SpellTarget.FocusMode focusMode, SpellTarget.Intent intent, class_1309 actor, class_1297 target) {
        if (intent == SpellTarget.Intent.HELPFUL) return target == actor || target instanceof class_1657;
        return target instanceof class_1309 && target != actor && !(target instanceof class_1657) && !ownedBy(target, actor);
    }

    private static boolean ownedBy(class_1297 target, class_1309 actor) {
        return (target instanceof class_8046 owned && actor.equals(owned.method_24921()))
                || (target instanceof class_6025 tamed && actor.equals(tamed.method_35057()));
    }
}
