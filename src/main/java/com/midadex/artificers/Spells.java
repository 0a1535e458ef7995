/*
 * Holds the custom delivery handlers for the artificers spells and binds them, with one spell-cast
 * listener, in registerDeliveries. Each handler gets the caster as target. The placement handlers
 * spawn a Trap, MortarEntity, Mine or Bomb and pass it the ImpactContext, re-powered from a
 * matching passive spell's school where one exists. DetonateMines and Cascade spread their work
 * over WorldScheduler delays, and Prepare and Cascade act on the additionalTargets list. The cast
 * listener reacts to reengage and disengage; reengage uses loadProjectiles, load and getProjectile
 * to put projectiles on a held crossbow.
 */
package com.midadex.artificers;

import com.midadex.artificers.effects.Effects;
import com.midadex.artificers.entity.Bomb;
import com.midadex.artificers.entity.Mine;
import com.midadex.artificers.entity.MortarEntity;
import com.midadex.artificers.entity.Trap;
import com.midadex.artificers.items.RepeaterCrossbow;
import com.google.common.base.Suppliers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3902;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4140;
import net.minecraft.class_6880;
import net.minecraft.class_7260;
import net.minecraft.class_9278;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.event.SpellEvents;
import net.spell_engine.api.spell.event.SpellHandlers;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.fx.ParticleHelper;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.internals.container.SpellContainerSource;
import net.spell_engine.internals.cost.SpellCooldowns;
import net.spell_engine.internals.delivery.ProjectileLauncher;
import net.spell_engine.internals.impact.SpellImpacts;
import net.spell_engine.internals.target.EntityRelations;
import net.spell_engine.internals.target.SpellTarget;
import net.spell_engine.utils.AnimationHelper;
import net.spell_engine.utils.SoundHelper;
import net.spell_engine.utils.WorldScheduler;
import net.spell_power.api.SpellPower;

import org.jetbrains.annotations.Nullable;

/**
 * Each nested handler has no fields, so registerDeliveries can bind a single instance per spell
 * id.
 */
public class Spells {
    /**
     * Spawns one Trap carrying the fixed artificers:beartrap id at the point the hit test finds,
     * whatever spell registryEntry holds.
     */
    public static class BearTrap implements SpellHandlers.CustomDelivery {

        @Override
        public boolean onSpellDelivery(class_1937 world, class_6880<Spell> registryEntry, class_1309 target, List<SpellExecution.DeliveryTarget> additionalTargets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint) {
            class_2960 id = class_2960.method_60655("artificers", "beartrap");

            // Only a player caster spawns anything; any other target skips to return true with no
            // effect.
            if (target instanceof class_1657 player){
                // The Trap is built before the hit test, so when placement fails it is never
                // spawned.
                Trap trap = new Trap(Entities.TRAP, player, player.method_37908(), id, context);
                // The test runs from the player's method_33571 point to that point plus
                // method_5720 scaled by the range of artificers:laytrap, not beartrap; a range of
                // 5 puts the end point five times the method_5720 vector away.
                class_3965 hitResult = player.method_37908().method_17742(new class_3959(player.method_33571(), player.method_33571().method_1019(player.method_5720().method_1021(SpellRegistry.from(player.method_37908()).method_10223(class_2960.method_60655("artificers", "laytrap")).range)), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

                // Both conditions must hold, result type field_1332 and face field_11036; any
                // other combination returns false and spawns nothing.
                if(hitResult.method_17783().equals(class_239.class_240.field_1332) && (hitResult.method_17780().equals(class_2350.field_11036))){
                    trap.method_33574(hitResult.method_17784());
                    // method_36456 and field_5982 both receive the player's method_36454 value
                    // before spawning, so the entity starts with the same value in each.
                    trap.method_36456(player.method_36454());
                    trap.field_5982 = player.method_36454();
                    player.method_37908().method_8649(trap);

                    // The sound plays at the spawned trap's coordinates, so it must come after
                    // method_33574 has moved the trap.
                    player.method_37908().method_43128(null, trap.method_23317(), trap.method_23318(), trap.method_23321(), class_3417.field_14969, class_3419.field_15245, 0.75F, .80F);
                    return true;
                }
                else{
                    return false;
                }
            }
            else{
                return true;
            }

        }
    }


    /**
     * Follows the same steps as BearTrap but spawns a MortarEntity tied to
     * artificers:pocket_mortar.
     */
    public static class PlaceMortar implements SpellHandlers.CustomDelivery {

        @Override
        public boolean onSpellDelivery(class_1937 world, class_6880<Spell> registryEntry, class_1309 target, List<SpellExecution.DeliveryTarget> additionalTargets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint) {
            class_2960 id = class_2960.method_60655("artificers", "pocket_mortar");

            if (target instanceof class_1657 player){
                MortarEntity mortar = new MortarEntity(Entities.MORTAR, player, player.method_37908(), id, context);
                // Reach again comes from artificers:laytrap, so changing that spell's range moves
                // placement for BearTrap, PlaceMortar and LayTrap alike.
                class_3965 hitResult = player.method_37908().method_17742(new class_3959(player.method_33571(), player.method_33571().method_1019(player.method_5720().method_1021(SpellRegistry.from(player.method_37908()).method_10223(class_2960.method_60655("artificers", "laytrap")).range)), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

                if(hitResult.method_17783().equals(class_239.class_240.field_1332) && (hitResult.method_17780().equals(class_2350.field_11036))){
                    mortar.method_33574(hitResult.method_17784());
                    mortar.method_36456(player.method_36454());
                    mortar.field_5982 = player.method_36454();
                    player.method_37908().method_8649(mortar);

                    player.method_37908().method_43128(null, mortar.method_23317(), mortar.method_23318(), mortar.method_23321(), class_3417.field_14969, class_3419.field_15245, 0.75F, .80F);
                    return true;
                }
                else{
                    return false;
                }
            }
            else{
                return true;
            }

        }
    }

    /**
     * Finds every Mine belonging to the caster and schedules each to call perhapsExplode, one
     * after another at a step set by the DETOSPEED attribute.
     */
    public static class DetonateMines implements SpellHandlers.CustomDelivery {
        @Override
        public boolean onSpellDelivery(class_1937 world, class_6880<Spell> spell, class_1309 target, List<SpellExecution.DeliveryTarget> additionalTargets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint) {
            if (target instanceof class_1657 player){
                List<Mine> mines = new ArrayList<>();
                ((class_3218)player.method_37908()).method_27909().forEach(entity -> {
                    // Mines whose method_24921 is null are skipped, as are mines belonging to
                    // anyone else.
                    if(entity instanceof Mine mine && (mine.method_24921() != null && mine.method_24921().equals(player))){
                        mines.add(mine);
                    }
                });
                // Mines go off oldest first: the highest field_6012 is scheduled first.
                mines.sort(Comparator.comparingInt(value -> -value.field_6012));
                // i counts mines already scheduled, so mine n (from 0) gets a delay of (n+1) times
                // the step.
                int i = 0;
                for(Mine mine : mines){
                    ((WorldScheduler)player.method_37908()).schedule((i+1)*(int)Math.ceil(5/Math.max(1,Helper.applyAttributeModifiers(1,Sign.POSITIVE.wrap(player.method_5996((ArtificersAttributes.DETOSPEED)))))), () -> {
                        // The mine is removed with method_31472 only when perhapsExplode, given an
                        // empty list and the player, returns true.
                        if(mine.perhapsExplode(List.of(), player)){
                            mine.method_31472();
                        }
                    });
                    i++;
                }
                return true;

            }
            else{
                return true;
            }

        }
    }

    /**
     * Spawns one Trap whose id comes from the player's passive spells. If none of them leads to a
     * placement, the id falls back to artificers:scorch.
     */
    public static class LayTrap implements SpellHandlers.CustomDelivery {

        @Override
        public boolean onSpellDelivery(class_1937 world, class_6880<Spell> registryEntry, class_1309 target, List<SpellExecution.DeliveryTarget> additionalTargets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint) {



            if (target instanceof class_1657 player){
                for(class_6880<Spell> spell : SpellContainerSource.getSpellsOf(player).passives()){
                    // This is a substring test on the whole id string, so any id containing
                    // artificers qualifies, unless it also contains pocket_mortar.
                    if(spell.method_55840().contains("artificers") && !spell.method_55840().contains("pocket_mortar")){
                        var id = class_2960.method_60654(spell.method_55840());
                        // The context passed to the Trap is re-derived from the player's spell
                        // power in this passive's school, and the reassigned context carries into
                        // later iterations and the fallback.
                        context = context.power(SpellPower.getSpellPower(spell.comp_349().school, player));

                        Trap trap = new Trap(Entities.TRAP, player, player.method_37908(), id, context);
                        class_3965 hitResult = player.method_37908().method_17742(new class_3959(player.method_33571(), player.method_33571().method_1019(player.method_5720().method_1021(SpellRegistry.from(player.method_37908()).method_10223(class_2960.method_60655("artificers", "laytrap")).range)), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

                        // A failed test does not return here. The loop tries the next matching
                        // passive with the same player position, and the scorch fallback then
                        // repeats the test once more.
                        if(hitResult.method_17783().equals(class_239.class_240.field_1332) && (hitResult.method_17780().equals(class_2350.field_11036))){
                            trap.method_33574(hitResult.method_17784());
                            trap.method_36456(player.method_36454());
                            trap.field_5982 = player.method_36454();
                            player.method_37908().method_8649(trap);

                            player.method_37908().method_43128(null, trap.method_23317(), trap.method_23318(), trap.method_23321(), class_3417.field_14969, class_3419.field_15245, 0.75F, .80F);
                            return true;
                        }

                    }
                }
                // Reached when the player has no matching passive or none of them placed a trap.
                var id = class_2960.method_60654("artificers:scorch");


                Optional<class_6880.class_6883<Spell>> spell = SpellRegistry.from(world).method_55841(id);
                // Requires artificers:scorch to be registered; Optional.get throws
                // NoSuchElementException otherwise.
                context = context.power(SpellPower.getSpellPower(spell.get().comp_349().school, player));

                Trap trap = new Trap(Entities.TRAP, player, player.method_37908(), id, context);
                class_3965 hitResult = player.method_37908().method_17742(new class_3959(player.method_33571(), player.method_33571().method_1019(player.method_5720().method_1021(SpellRegistry.from(player.method_37908()).method_10223(class_2960.method_60655("artificers", "laytrap")).range)), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

                // Only this last test can make LayTrap return false for a player.
                if(hitResult.method_17783().equals(class_239.class_240.field_1332) && (hitResult.method_17780().equals(class_2350.field_11036))){
                    trap.method_33574(hitResult.method_17784());
                    trap.method_36456(player.method_36454());
                    trap.field_5982 = player.method_36454();
                    player.method_37908().method_8649(trap);

                    player.method_37908().method_43128(null, trap.method_23317(), trap.method_23318(), trap.method_23321(), class_3417.field_14969, class_3419.field_15245, 0.75F, .80F);
                    return true;
                }
                else{
                    return false;
                }


            }
            else{
                return true;
            }

        }
    }
    /**
     * Throws a Bomb, choosing its id as LayTrap does, but has no hit test, so it returns true for
     * every caster.
     */
    public static class ThrowBomb implements SpellHandlers.CustomDelivery {

        @Override
        public boolean onSpellDelivery(class_1937 world, class_6880<Spell> registryEntry, class_1309 target, List<SpellExecution.DeliveryTarget> additionalTargets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint) {



            if (target instanceof class_1657 player){
                for(class_6880<Spell> spell : SpellContainerSource.getSpellsOf(player).passives()){
                    if(spell.method_55840().contains("artificers") && !spell.method_55840().contains("pocket_mortar")){
                        var id = class_2960.method_60654(spell.method_55840());
                        // Only the first matching passive is used, because the branch returns
                        // right after spawning.
                        context = context.power(SpellPower.getSpellPower(spell.comp_349().school, player));

                        Bomb bomb = new Bomb(Entities.BOMB, player, player.method_37908(), id, context);
                        // The bomb starts at the player's x and z, 0.1 below method_23320.
                        bomb.method_5814(player.method_23317(), player.method_23320() - 0.1F, player.method_23321());
                        // Launch values follow the player's method_36455 and method_36454; the
                        // 1.5F here is the only launch value that differs from PlaceMine, which
                        // passes 0.5F.
                        bomb.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.5F, 1.0F);
                        player.method_37908().method_8649(bomb);

                        // Uses sound field_49045, whereas the placement handlers use field_14969.
                        player.method_37908().method_43128(null, bomb.method_23317(), bomb.method_23318(), bomb.method_23321(), class_3417.field_49045, class_3419.field_15245, 0.75F, .80F);
                        return true;
                    }
                }
                var id = class_2960.method_60654("artificers:scorch");

                Optional<class_6880.class_6883<Spell>> spell = SpellRegistry.from(world).method_55841(id);
                // As in LayTrap, artificers:scorch must be registered for Optional.get to succeed.
                context = context.power(SpellPower.getSpellPower(spell.get().comp_349().school, player));

                Bomb bomb = new Bomb(Entities.BOMB, player, player.method_37908(), id, context);
                bomb.method_5814(player.method_23317(), player.method_23320() - 0.1F, player.method_23321());
                bomb.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.5F, 1.0F);
                player.method_37908().method_8649(bomb);

                player.method_37908().method_43128(null, bomb.method_23317(), bomb.method_23318(), bomb.method_23321(), class_3417.field_49045, class_3419.field_15245, 0.75F, .80F);
                return true;


            }
            else{
                return true;
            }

        }
    }
    /**
     * Same flow as ThrowBomb but spawns a Mine; DetonateMines later finds these by comparing
     * method_24921 with the caster.
     */
    public static class PlaceMine implements SpellHandlers.CustomDelivery {

        @Override
        public boolean onSpellDelivery(class_1937 world, class_6880<Spell> registryEntry, class_1309 target, List<SpellExecution.DeliveryTarget> additionalTargets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint) {

            if (target instanceof class_1657 player){
                for(class_6880<Spell> spell : SpellContainerSource.getSpellsOf(player).passives()){
                    if(spell.method_55840().contains("artificers") && !spell.method_55840().contains("pocket_mortar")){
                        var id = class_2960.method_60654(spell.method_55840());
                        context = context.power(SpellPower.getSpellPower(spell.comp_349().school, player));

                        Mine mine = new Mine(Entities.MINE, player, player.method_37908(), id, context);
                        mine.method_5814(player.method_23317(), player.method_23320() - 0.1F, player.method_23321());
                        // 0.5F in the slot where ThrowBomb passes 1.5F.
                        mine.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 0.5F, 1.0F);
                        player.method_37908().method_8649(mine);

                        player.method_37908().method_43128(null, mine.method_23317(), mine.method_23318(), mine.method_23321(), class_3417.field_49045, class_3419.field_15245, 0.75F, .80F);
                        return true;
                    }
                }
                var id = class_2960.method_60654("artificers:scorch");

                Optional<class_6880.class_6883<Spell>> spell = SpellRegistry.from(world).method_55841(id);
                // Requires artificers:scorch to be registered, as in the other fallbacks.
                context = context.power(SpellPower.getSpellPower(spell.get().comp_349().school, player));

                Mine mine = new Mine(Entities.MINE, player, player.method_37908(), id, context);
                mine.method_5814(player.method_23317(), player.method_23320() - 0.1F, player.method_23321());
                mine.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 0.5F, 1.0F);
                player.method_37908().method_8649(mine);

                player.method_37908().method_43128(null, mine.method_23317(), mine.method_23318(), mine.method_23321(), class_3417.field_49045, class_3419.field_15245, 0.75F, .80F);
                return true;


            }
            else{
                return true;
            }

        }
    }
    /**
     * Applies this spell's own impacts to each additional target that passes a HARMFUL area
     * relation check, then plays the release effects and, for a class_3222 caster, sets the
     * cooldown.
     */
    public static class Prepare implements SpellHandlers.CustomDelivery {

        @Override
        public boolean onSpellDelivery(class_1937 world, class_6880<Spell> registryEntry, class_1309 target, List<SpellExecution.DeliveryTarget> additionalTargets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint) {

            // Returns false when no additional target passes the check. No impact, particle,
            // sound, animation or cooldown happens then.
            if((additionalTargets.isEmpty() || additionalTargets.stream().noneMatch(livingEntity -> EntityRelations.actionAllowed(SpellTarget.FocusMode.AREA, SpellTarget.Intent.HARMFUL, target, livingEntity.entity())))){
                return false;
            }
            else {
                // The check repeats for each target, so a mixed list only hits the ones that pass.
                for(SpellExecution.DeliveryTarget spellTarget : additionalTargets) {
                    if (EntityRelations.actionAllowed(SpellTarget.FocusMode.AREA, SpellTarget.Intent.HARMFUL, target, spellTarget.entity())) {
                        // Each impact uses context.channeled(1), and spellTarget.entity() fills
                        // both of its entity arguments.
                        SpellImpacts.performImpacts(target.method_37908(), target, spellTarget.entity(), spellTarget.entity(), registryEntry, registryEntry.comp_349().impacts, context.channeled(1));
                    }
                }
                // memoize delays PlayerLookup.tracking until the animation needs it and runs it at
                // most once; for a caster that is not a class_3222 it never runs.
                Supplier<Collection<class_3222>> trackingPlayers = Suppliers.memoize(() -> PlayerLookup.tracking(target));

                ParticleHelper.sendBatches(target, registryEntry.comp_349().release.visuals.particles);
                SoundHelper.playSound(world, target, registryEntry.comp_349().release.sound);
                if (target instanceof class_3222 serverPlayerEntity) {
                    AnimationHelper.sendAnimation(serverPlayerEntity, trackingPlayers.get(), SpellCast.Animation.RELEASE, registryEntry.comp_349().release.animation, 1);
                    // The cooldown goes on the first container source found for this spell's id.
                    SpellCooldowns.imposeCooldown(serverPlayerEntity, SpellContainerSource.getFirstSourceOfSpell(class_2960.method_60654(registryEntry.method_55840()), serverPlayerEntity), registryEntry, 1);
                }
                return true;
            }

        }
    }

    /**
     * Sorts the additional targets and drops an artificers:siege_cascade_2 projectile on each,
     * spaced 2 scheduler steps apart.
     */
    public static class Cascade implements SpellHandlers.CustomDelivery {

        @Override
        public boolean onSpellDelivery(class_1937 world, class_6880<Spell> registryEntry, class_1309 target, List<SpellExecution.DeliveryTarget> additionalTargets, SpellExecution.ImpactContext context, @Nullable class_243 spawnPoint) {

            // Sorting a copy leaves the caller's additionalTargets order unchanged.
            var targets = new ArrayList<>(additionalTargets);
            // The first key is method_1026 of two method_1029 vectors: the offset from caster to
            // target, and the caster's method_5720, in ascending order.
            targets.sort(Comparator.comparing(o -> o.entity().method_19538().method_1020(target.method_19538()).method_1029().method_1026(target.method_5720().method_1029())));
            // The second key is the method_1033 of the offset rounded down to an even number: 3.9
            // gives 2 and 4.1 gives 4. List.sort is stable, so inside each bucket the order from
            // the first sort remains.
            targets.sort(Comparator.comparing(o -> (int)(Math.floor(o.entity().method_19538().method_1020(target.method_19538()).method_1033()/2) * 2)));

            if (targets.isEmpty()) {
                return false;
                // Nothing in range to target
            }
            else{
                    // The one-element array lets the lambda update the counter. Target k (from 0)
                    // fires after 2*(k+1), so at 2, 4 and 6 for three targets.
                    final int[] i = {0};
                    targets.forEach(deliveryTarget -> {

                        ((WorldScheduler)world).schedule(2 * (i[0] + 1), () -> {
                            // The target's position is read when the task runs, not when it is
                            // scheduled, and artificers:siege_cascade_2 must be registered for
                            // get() to succeed.
                            ProjectileLauncher.fallProjectile(world, target, deliveryTarget.entity(), deliveryTarget.entity().method_19538(), SpellRegistry.from(world).method_55841(class_2960.method_60655("artificers", "siege_cascade_2")).get(), context);
                        });

                        i[0] = i[0] +1;
                    });
                    return true;
            }

        }
    }

    /**
     * Maps each spell id to its handler. The ids, not the class names, decide dispatch: for
     * example, artificers:1_placemine runs PlaceMine.
     */
    public static void registerDeliveries(){
        SpellHandlers.registerCustomDelivery(class_2960.method_60655("artificers", "beartrap"), new BearTrap());
        SpellHandlers.registerCustomDelivery(class_2960.method_60655("artificers", "laytrap"), new LayTrap());
        SpellHandlers.registerCustomDelivery(class_2960.method_60655("artificers", "1_placemine"), new PlaceMine());
        SpellHandlers.registerCustomDelivery(class_2960.method_60655("artificers", "throwbomb"), new ThrowBomb());
        SpellHandlers.registerCustomDelivery(class_2960.method_60655("artificers", "detonate_mines"), new DetonateMines());
        SpellHandlers.registerCustomDelivery(class_2960.method_60655("artificers", "prepare"), new Prepare());
        SpellHandlers.registerCustomDelivery(class_2960.method_60655("artificers", "place_mortar"), new PlaceMortar());
        SpellHandlers.registerCustomDelivery(class_2960.method_60655("artificers", "cascade"), new Cascade());

        // The listener runs on every spell cast and acts only when the cast spell equals reengage
        // or disengage.
        SpellEvents.SPELL_CAST.register(args ->
                {
                    // Both reengage and disengage are looked up on each cast, and get() throws if
                    // either is missing.
                    if(args.spell().equals(SpellRegistry.from(args.caster().method_37908()).method_55841(class_2960.method_60655("artificers", "reengage")).get() )){
                        // magsize is the MAGSIZE modifiers applied to 1 and then floored, so 3.7
                        // gives 3.
                        int magsize = (int) Math.floor(Helper.applyAttributeModifiers(1, Sign.POSITIVE.wrap(args.caster().method_5996((ArtificersAttributes.MAGSIZE)))));
                        // The crossbow steps apply only when the item in method_6047 is a
                        // class_1764; the effect below is applied either way.
                        if(args.caster().method_6047().method_7909() instanceof class_1764) {
                            // A crossbow already charged keeps its projectiles and the ammo.
                            if (args.caster().method_6047().method_57825(class_9334.field_49649, class_9278.field_49298).method_57442()) {
                                // The boolean from loadProjectiles is ignored; if load yields
                                // nothing, the crossbow stays as it was.
                                loadProjectiles(args.caster(), args.caster().method_6047());
                            }
                            if (args.caster().method_6047().method_7909() instanceof RepeaterCrossbow){
                                class_1799 stack = args.caster().method_6047();
                                // The magazine size of a RepeaterCrossbow is at least 1.
                                magsize = Math.max(1, magsize);
                                // An existing compound is read through method_57461, its fired key
                                // is set to 0, and it is written back. Otherwise a new compound
                                // holding only fired = 0 is written.
                                if(stack.method_57824(class_9334.field_49628) != null) {
                                    var nbt = stack.method_57824(class_9334.field_49628).method_57461();
                                    nbt.method_10569("fired", 0);
                                    // The component is removed before method_57368 sets the new
                                    // value.
                                    stack.method_57381(class_9334.field_49628);
                                    stack.method_57368(class_9334.field_49628, class_9279.method_57456(nbt), UnaryOperator.identity());
                                }
                                else{
                                    var nbt =  new class_2487();
                                    nbt.method_10569("fired", 0);
                                    stack.method_57381(class_9334.field_49628);
                                    stack.method_57368(class_9334.field_49628, class_9279.method_57456(nbt), UnaryOperator.identity());
                                }
                            }
                        }
                        // The effect lasts 80. Its amplifier is the magazine size minus one, so a
                        // magazine of 3 gives amplifier 2.
                        args.caster().method_6092(new class_1293(Effects.TRUE_SHOT, 80, magsize - 1, false, true));
                    }

                    // Each class_1308 that is not a class_7260 stops tracking the caster in three
                    // places: its method_5968 target, memory field_22355 and memory field_22333.
                    if(args.spell().equals(SpellRegistry.from(args.caster().method_37908()).method_55841(class_2960.method_60655("artificers", "disengage")).get() )){
                        ((class_3218)args.caster().method_37908()).method_27909().forEach(entity -> {
                            if(entity instanceof class_1308 living && !(entity instanceof class_7260)){

                                if(living.method_5968() != null && living.method_5968().equals(args.caster())){
                                    living.method_5980(null);
                                }
                                if(living.method_18868() != null){
                                    // The memory result is checked for null, then isPresent,
                                    // before get() is compared with the caster.
                                    if(living.method_18868().method_46873(class_4140.field_22355) != null && living.method_18868().method_46873(class_4140.field_22355).isPresent() && living.method_18868().method_46873(class_4140.field_22355).get().equals(args.caster())){
                                        living.method_18868().method_18879(class_4140.field_22355, Optional.empty());
                                    }
                                    // This memory is compared with the caster's method_5667 value,
                                    // not with the caster entity.
                                    if(living.method_18868().method_46873(class_4140.field_22333) != null && living.method_18868().method_46873(class_4140.field_22333).isPresent() &&living.method_18868().method_46873(class_4140.field_22333).get().equals(args.caster().method_5667())){
                                        living.method_18868().method_18879(class_4140.field_22333, Optional.empty());
                                    }
                                }
                            }

                        });
                    }
                }
                );
    }

    /**
     * Puts onto the crossbow the stacks that load builds from shooter.method_18808's ammo,
     * returning false and leaving the crossbow alone when there are none.
     */
    private static boolean loadProjectiles(class_1309 shooter, class_1799 crossbow) {
        List<class_1799> list = load(crossbow, shooter.method_18808(crossbow), shooter);
        if (!list.isEmpty()) {
            crossbow.method_57379(class_9334.field_49649, class_9278.method_57441(list));
            return true;
        }
        return false;
    }
    /**
     * Builds i projectile stacks. The first comes from projectileStack itself and the rest from a
     * copy, marked as multishot.
     */
    protected static List<class_1799> load(class_1799 stack, class_1799 projectileStack, class_1309 shooter) {
        // Empty ammo yields an empty list, so loadProjectiles changes nothing.
        if (projectileStack.method_7960()) {
            return List.of();
        }
        class_1937 level = shooter.method_37908();
        // i is class_1890.method_60119 with base 1 on a server level, and 1 otherwise.
        int i = level instanceof class_3218 serverLevel
                ? class_1890.method_60119(serverLevel, stack, shooter, 1)
                : 1;
        List<class_1799> list = new ArrayList<>(i);
        // The copy is taken before the first draw, so later projectiles come from the ammo's
        // starting contents even if the first getProjectile call changes projectileStack.
        class_1799 originalCopy = projectileStack.method_7972();
        for(int j = 0; j < i; ++j) {
            class_1799 loadingStack = j == 0 ? projectileStack : originalCopy;
            class_1799 projectileCopy = getProjectile(stack, loadingStack, shooter, j > 0);
            // Empty results are skipped, so the list can hold fewer than i stacks.
            if (!projectileCopy.method_7960()) {
                list.add(projectileCopy);
            }
        }

        return list;
    }

    /**
     * createCount is how much to take from the ammo. It is 0 for multishot extras, when
     * shooter.method_56992() is true, or off a server level; otherwise it comes from
     * class_1890.method_60129 with base 1.
     */
    protected static class_1799 getProjectile(class_1799 stack, class_1799 projectileStack, class_1309 shooter, boolean multishot) {
        int createCount;
        if (!multishot && !shooter.method_56992() && shooter.method_37908() instanceof class_3218 level) {
            createCount = class_1890.method_60129(level, stack, projectileStack, 1);
        } else {
            createCount = 0;
        }

        // When createCount is more than the stack's method_7947 count, field_8037 is returned and
        // nothing is taken.
        if (createCount > projectileStack.method_7947()) {
            return class_1799.field_8037;
        } else if (createCount == 0) {
            // With createCount 0, a stack from method_46651(1) tagged with component field_49642
            // is returned.
            class_1799 projectilePiece = projectileStack.method_46651(1);
            projectilePiece.method_57379(class_9334.field_49642, class_3902.field_17274);
            return projectilePiece;
        } else {
            // Otherwise method_7971 takes createCount items. If that empties projectileStack and
            // the shooter is a player, the emptied stack is passed to method_7378 on the player's
            // method_31548.
            class_1799 piecesSplit = projectileStack.method_7971(createCount);
            if (projectileStack.method_7960() && shooter instanceof class_1657 player) {
                player.method_31548().method_7378(projectileStack);
            }
            return piecesSplit;
        }
    }

}
