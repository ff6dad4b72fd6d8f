/*
 * Defines the unique skill Elementalist, with an obtaining EP cost of 60000 and a learningCost of
 * 1750. Learning a permanent instance grants the Sage extra skill and marks a player as blessed.
 * If Sage was newly learned and player.m_7500_() is false, it also refunds Sage's magicule cost,
 * and a newly learned Sage is announced in gold. Toggling switches thought acceleration, and
 * earth, fire, spatial, water and wind damage is multiplied by TempestConfig values chosen by
 * slot, mastery and toggle state. Mastering this skill is one of the conditions KamiSkill checks.
 */
package com.github.quadarel.tempestadditions.ability.skill.unique;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.event.UnlockSkillEvent;
import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.ability.skill.extra.ThoughtAccelerationSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.manasmods.tensura.world.TensuraGameRules;
import com.github.quadarel.tempestadditions.config.TempestConfig;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ElementalistSkill
        extends Skill {
    protected static final UUID ACCELERATION = UUID.fromString("df162038-4fcd-41a1-8ae0-a2914116d247");

    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("additions", "textures/skill/unique/elementalist.png");
    }

    public ElementalistSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public double getObtainingEpCost() {
        return 60000.0;
    }

    public double learningCost() {
        return 1750.0;
    }

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity living) {
        return true;
    }

    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, ACCELERATION, true);
    }

    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, ACCELERATION, false);
    }

    public void onLearnSkill(ManasSkillInstance instance, LivingEntity living, UnlockSkillEvent event) {
        // Negative mastery and temporary instances skip the whole grant, so Sage, the blessed flag
        // and the refund are not applied to them.
        if (instance.getMastery() >= 0 && !instance.isTemporarySkill()) {
            Skill sage = ExtraSkills.SAGE.get();
            // learnSkill reports false for a player who already has Sage, who then gets no refund
            // and no message.
            boolean learned = SkillUtils.learnSkill(living, sage);
            if (living instanceof Player player) {
                // The blessed flag is set and synced even when learnSkill returned false, so a
                // player who already had Sage is still marked blessed.
                TensuraPlayerCapability.getFrom(player).ifPresent(cap -> cap.setBlessed(true));
                TensuraPlayerCapability.sync(player);
                if (learned && !player.m_7500_()) {
                    // Refund the magicule cost of Sage, scaled by the MP skill cost game rule
                    double cost = sage.getObtainingEpCost() * player.f_19853_.m_46469_().m_46215_(TensuraGameRules.MP_SKILL_COST) / 100.0;
                    TensuraPlayerCapability.getFrom(player).ifPresent(cap -> {
                        // The refund adds to the base magicule and syncs again inside the
                        // callback, so it is applied only when the capability is present.
                        cap.setBaseMagicule(cap.getBaseMagicule() + cost, player, false);
                        TensuraPlayerCapability.sync(player);
                    });
                }
            }
            // The message is sent only when Sage was newly learned; the same learned flag gates
            // the refund above.
            if (learned && living instanceof Player player) {
                player.m_5661_(Component.m_237110_("tensura.skill.acquire", sage.getName()).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GOLD)), false);
            }
        }
    }

    public void onDamageEntity(ManasSkillInstance instance, LivingEntity living, LivingHurtEvent e) {
        if (DamageSourceHelper.isEarthDamage(e.getSource()) || DamageSourceHelper.isFireDamage(e.getSource()) || DamageSourceHelper.isSpatialDamage(e.getSource()) || DamageSourceHelper.isWaterDamage(e.getSource()) || DamageSourceHelper.isWindDamage(e.getSource())) {
            addMasteryPoint(instance, living);
            if (isInSlot(living)) {
                // With the default config, 10 elemental damage becomes 30 when slotted, 60 when
                // mastered and slotted, or 17.5 when toggled out of slot. The mastery point above
                // is added on every matching hit first.
                double damageMultiplier = instance.isMastered(living) ? TempestConfig.INSTANCE.skillsConfig.ElementalistMasteredMulti.get() : TempestConfig.INSTANCE.skillsConfig.ElementalistMulti.get();
                e.setAmount((float)(e.getAmount() * damageMultiplier));
            } else if (!isInSlot(living) && instance.isToggled()) {
                e.setAmount((float)(e.getAmount() * TempestConfig.INSTANCE.skillsConfig.ElementalistToggledMulti.get()));
            }
        }
    }
}
