// Stand-in for Tensura's Skill: a skill of a type, its EP acquisition hooks, mastery and slots.
package com.github.manasmods.tensura.ability.skill;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class Skill extends TensuraSkill {
    public final SkillType type;

    public Skill(SkillType type) {
        this.type = type;
    }

    public ResourceLocation getSkillIcon() {
        return null;
    }

    public double getObtainingEpCost() {
        return 0;
    }

    public boolean meetEPRequirement(Player player, double curEP) {
        return false;
    }

    public int getMasteryOnEPAcquirement(Player player) {
        return 0;
    }

    public void addMasteryPoint(ManasSkillInstance instance, LivingEntity entity) {
        if (!instance.isMastered(entity)) {
            instance.setMastery(instance.getMastery() + 1);
        }
    }

    public boolean isInSlot(LivingEntity entity) {
        return TensuraSkillCapability.isSkillInSlot(entity, this);
    }

    public MutableComponent getName() {
        ResourceLocation id = SkillAPI.getSkillRegistry().getKey(this);
        return Component.m_237115_(id.namespace() + ".skill." + id.path());
    }

    public enum SkillType {
        COMMON, EXTRA, INTRINSIC, RESISTANCE, UNIQUE, ULTIMATE
    }
}
