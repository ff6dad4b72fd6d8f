/*
 * Defines the ultimate skill Kami. A server player can obtain it through EP only once ultimates
 * are allowed in config, they are a true demon lord or true hero, Elementalist is mastered, some
 * spirit has reached level 4 and they hold at least 500000 EP. While the skill is slotted or
 * toggled, it multiplies earth, fire, spatial, water and wind damage in the hurt events it
 * receives by values from TempestConfig. Toggling it also switches thought acceleration.
 */
package com.github.quadarel.tempestadditions.ability.skill.ultimate;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.event.UnlockSkillEvent;
import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.ability.skill.extra.ThoughtAccelerationSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.quadarel.tempestadditions.config.TempestConfig;
import com.github.quadarel.tempestadditions.registry.skill.UniqueSkills;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class KamiSkill extends Skill {
    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("additions", "textures/skill/ultimate/kami.png");
    }
    /**
     * Passed unchanged to both onToggleOn and onToggleOff, so enabling and disabling thought
     * acceleration use one id. Elementalist passes a different UUID.
     */
    protected static final UUID ACCELERATION = UUID.fromString("f3b28a26-52a6-4635-b5c7-0bb0d121a1bf");

    public KamiSkill() {
        super(SkillType.ULTIMATE);
    }

    @Override
    public boolean meetEPRequirement(Player entity, double curEP) {
        // Only server-side players can qualify, and each check returns false as soon as its
        // condition is unmet.
        if (entity instanceof ServerPlayer player) {
            if (!TempestConfig.INSTANCE.skillsConfig.AllowUltimateObtainment.get()) {
                return false;
            }
            if (!TensuraPlayerCapability.isTrueDemonLord(entity) && !TensuraPlayerCapability.isTrueHero(entity)) {
                return false;
            }
            if (!SkillUtils.isSkillMastered(entity, UniqueSkills.ELEMENTALIST.get())) {
                return false;
            }

            if (KamiSkill.hasSpiritLord(entity)) {
                // The threshold equals getObtainingEpCost, so 499999 EP fails and 500000 passes.
                return curEP >= 500000.0;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, LivingEntity entity, UnlockSkillEvent event) {
    }

    @Override
    public double getObtainingEpCost() {
        return 500000.0;
    }

    @Override
    public int getMasteryOnEPAcquirement(Player entity) {
        return 0;
    }

    /**
     * Casts to Player, so it expects a player. Returns true as soon as any MagicElemental has
     * spirit level 4 or higher, so level 3 in every element still gives false.
     */
    public static boolean hasSpiritLord(LivingEntity player) {
        for (MagicElemental elemental : MagicElemental.values()) {
            if (TensuraSkillCapability.getSpiritLevel((Player) player, elemental.getId()) >= 4) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity living) {
        return true;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, ACCELERATION, true);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, ACCELERATION, false);
    }

    @Override
    public void onDamageEntity(ManasSkillInstance instance, LivingEntity living, LivingHurtEvent e) {
        // Every matching hit earns a mastery point before a multiplier is chosen, whether or not
        // the skill is slotted or toggled. Other damage kinds are left untouched.
        if (DamageSourceHelper.isEarthDamage(e.getSource()) || DamageSourceHelper.isFireDamage(e.getSource()) || DamageSourceHelper.isSpatialDamage(e.getSource()) || DamageSourceHelper.isWaterDamage(e.getSource()) || DamageSourceHelper.isWindDamage(e.getSource())) {
            addMasteryPoint(instance, living);
            if (isInSlot(living)) {
                // With the default config, 10 damage becomes 120 while slotted, 160 once mastered
                // and slotted, and 75 when only toggled. With neither, the amount is unchanged.
                double damageMultiplier = instance.isMastered(living) ?
                        TempestConfig.INSTANCE.skillsConfig.KamiMasteredMulti.get() : TempestConfig.INSTANCE.skillsConfig.KamiMulti.get();
                e.setAmount((float)(e.getAmount() * damageMultiplier));
            } else if (!isInSlot(living) && instance.isToggled()) {
                e.setAmount((float)(e.getAmount() * TempestConfig.INSTANCE.skillsConfig.KamiToggledMulti.get()));
            }
        }
    }
}
