/*
 * An entity that, once it has an owner and a spell it can find in the registry, looks for targets
 * within 24 units of itself on a fixed schedule and sends that spell's projectile at the first one
 * found through ProjectileLauncher. The owner's id is kept in the synced OWNER value, with -1
 * meaning none, and method_24921 looks that id up in the world on every call. The spell id and
 * impact context go to NBT, the context as Gson JSON. It calls method_31472 when the spell or
 * owner can't be resolved or field_6012 passes 320.
 */
package com.midadex.artificers.entity;

import com.google.gson.Gson;

import java.util.List;
import java.util.Optional;

import mod.azure.azurelib.common.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.common.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1306;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2183;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_6025;
import net.minecraft.class_6880;
import net.minecraft.class_8046;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.delivery.ProjectileLauncher;
import net.spell_engine.internals.target.EntityRelations;
import net.spell_engine.internals.target.SpellTarget;
import net.spell_engine.utils.TargetHelper;

import org.jetbrains.annotations.Nullable;

public class MortarEntity extends class_1308 implements class_8046 {
    private boolean shotprojectile;

    /**
     * The owner goes through setOwner, which ignores null, so a null owner leaves OWNER at -1.
     */
    public MortarEntity(class_1299<? extends MortarEntity> entityType, class_1657 owner, class_1937 world, class_2960 spellId, SpellExecution.ImpactContext context) {
        super(entityType, world);
        this.setOwner(owner);
        this.spellId = spellId;
        this.context = context;

    }

    /**
     * Holds the owner's entity id and starts at -1, the value method_5693 registers and
     * method_24921 treats as no owner.
     */
    public static final class_2940<Integer> OWNER = class_2945.method_12791(MortarEntity.class, class_2943.field_13327);

    private int ownerId;
    private class_1297 owner;
    private class_2960 spellId;
    private SpellExecution.ImpactContext context;
    /**
     * Writes the id both to ownerId, which method_5652 saves, and to OWNER, which method_24921
     * reads, so the two stay equal. Passing null leaves both unchanged.
     */
    public void setOwner(@Nullable class_1297 entity) {
        if (entity != null) {
            this.ownerId = entity.method_5628();
            this.owner = entity;
            this.field_6011.method_12778(OWNER, entity.method_5628());
        }
    }

    @Override
    @Nullable
    public class_1297 method_24921(){
        // On every call the id is looked up again in the world. method_5773 treats a null result
        // as a reason to remove the mortar.
        if(this.field_6011.method_12789(OWNER) != -1) {

            return this.method_37908().method_8469((this.field_6011.method_12789(OWNER)));
        }
        return null;
    }
    /**
     * In this constructor owner, spellId and context still hold their defaults, so these lines
     * leave them unset. A mortar built this way gets its spell, context and owner only from
     * method_5749.
     */
    public MortarEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
        this.setOwner(owner);
        this.spellId = spellId;
        this.context = context;

    }
    /**
     * An empty result, for example when spellId is null, makes method_5773 remove the mortar.
     */
    public Optional<class_6880.class_6883<Spell>> getSpellEntry() {
        return SpellRegistry.from(method_37908()).method_55841(spellId);
    }
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(OWNER, -1);

    }
    public SpellExecution.ImpactContext getImpactContext() {
        return context;
    }
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        var gson = new Gson();
        // The spell id and context are saved only together. The owner id is always written and is
        // 0 if setOwner never ran.
        if (spellId != null) {
            nbt.method_10582(NBT_SPELL_ID, spellId.toString());
            nbt.method_10582(NBT_IMPACT_CONTEXT, gson.toJson(context));
        }
        nbt.method_10569("Owner",  this.ownerId);
    }
    private static String NBT_SPELL_ID = "Spell.ID";
    private static String NBT_PERKS = "Perks";
    private static String NBT_IMPACT_CONTEXT = "Impact.Context";
    private static String NBT_ITEM_MODEL_ID = "Item.Model.ID";
    private boolean channeling = false;

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Tag type 8 is an NBT string. The context is read inside the same try, so if either read
        // throws, the error is printed and any value already assigned stays.
        if (nbt.method_10573(NBT_SPELL_ID, 8)) {
            try {
                var gson = new Gson();
                spellId = class_2960.method_12829(nbt.method_10558(NBT_SPELL_ID));
                context = gson.fromJson(nbt.method_10558(NBT_IMPACT_CONTEXT), SpellExecution.ImpactContext.class);
            } catch (Exception e) {
                System.err.println("SpellProjectile - Failed to read spell data from NBT " + e.getMessage());
            }
        }
        // Tag type 3 is an NBT int, the owner's id as method_5652 writes it; method_24921 reads it
        // from the synced OWNER value.
        if (nbt.method_10573("Owner", 3)) {
            this.ownerId = nbt.method_10550("Owner");
            this.field_6011.method_12778(OWNER, this.ownerId);
        }
    }
    public AzCommand PLACING_COMMAND = AzCommand.create("shoot", "animation.mortar.place", AzPlayBehaviors.PLAY_ONCE);

    public void place(class_1297 entity) {
        PLACING_COMMAND.sendForEntity(entity);
    }

    public AzCommand IDLE_COMMAND = AzCommand.create("idle", "animation.mortar.idle", AzPlayBehaviors.PLAY_ONCE);

    public void idle(class_1297 entity) {
        IDLE_COMMAND.sendForEntity(entity);
    }
    public AzCommand SHOOT_COMMAND = AzCommand.create("shoot", "animation.mortar.shoot", AzPlayBehaviors.PLAY_ONCE);
    class_1297 lastTarget;

    public void shoot(class_1297 entity) {
        SHOOT_COMMAND.sendForEntity(entity);
    }

    /**
     * Scales caster.method_5720() by forward and adds it to caster.method_19538(). Adding (0, 0,
     * 0) leaves the position unchanged.
     */
    public static class_243 launchPoint(class_1297 caster, float forward) {
        var look = caster.method_5720().method_1021(forward);
        return caster.method_19538().method_1031(0, 0, 0).method_1019(look);
    }
    @Override
    public void method_5773() {
        // Animation commands go out only when the world is a class_3218: place while field_5953 is
        // set, idle otherwise.
        if(this.field_5953 && this.method_37908() instanceof class_3218){
            this.place(this);
        }
        else if(this.method_37908() instanceof class_3218){
            this.idle(this);
        }
        if(getSpellEntry().isEmpty() || this.method_24921() == null) {
            if (!this.method_37908().method_8608()) {
                method_31472();
            }
        }
        else {
                if(this.field_6012 > 50 && this.field_6012 % 20 == 0 && this.method_24921() instanceof class_1657 player) {

                    // Keeps living, visible, harm-allowed entities, but leaves out any class_6025
                    // or class_8046 whose owner equals this mortar's owner and any class_1309 for
                    // which method_29504 is true.
                    var entities = TargetHelper.targetsFromArea(this, 24, new Spell.Target.Area(), p -> {
                        return
                                EntityRelations.actionAllowed(SpellTarget.FocusMode.AREA, SpellTarget.Intent.HARMFUL, player, p)
                                && this.method_6057(p)
                                        && p.method_5805()
                                        && (!(p instanceof class_6025)  || (((class_6025)p).method_35057() == null || !((class_6025)p).method_35057().equals(this.method_24921())))
                                        && (!(p instanceof class_1309) || !(((class_1309)p).method_29504()))
                                        && (!(p instanceof class_8046) || (((class_8046)p).method_24921() == null || !((class_8046)p).method_24921().equals(this.method_24921())))
                        ;

                    });
                    // Only the first match is aimed at and fired on. The shoot animation plays
                    // after the launch.
                    if(!entities.isEmpty()){
                        lastTarget = entities.get(0);
                        if(lastTarget != null) {
                            this.method_5702(class_2183.class_2184.field_9851, lastTarget.method_19538());

                        }
                        ProjectileLauncher.shootProjectile(this.method_37908(), this, entities.get(0), getSpellEntry().get(), context);
                        if(this.method_37908() instanceof class_3218){
                            shoot(this);
                        }

                }
                }
            // Turns toward the last target on every call, including the ones between shots.
            if (lastTarget != null) {
                this.method_5702(class_2183.class_2184.field_9851, lastTarget.method_19538());
            }
        }
        // The removal is checked on every call, whatever happened in the spell and owner check
        // above.
        if(this.field_6012 > 320){
            if(!this.method_37908().method_8608()) {
                method_31472();
            }
        }
        super.method_5773();
    }

    @Override
    public class_1306 method_6068() {
        return null;
    }

}
