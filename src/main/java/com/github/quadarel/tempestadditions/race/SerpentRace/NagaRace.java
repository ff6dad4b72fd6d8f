/*
 * Defines the naga race, the stage between BASILISK and LEVIATHAN: fixed stats above
 * BasiliskRace's, three more intrinsic skills, and LEVIATHAN as its next and default evolution.
 * Progress is half base EP and half SNAKE_EYE mastery, shown by getRequirementsForRendering in the
 * same order. LeviathanRace extends this class and calls its getElementalSpiritsChance through
 * super, so the water rule here also holds for leviathans.
 */
package com.github.quadarel.tempestadditions.race.SerpentRace;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.github.quadarel.tempestadditions.registry.race.TempestRaces;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * The middle stage, extending BasiliskRace. It reaches LEVIATHAN, also through the
 * getHarvestFestivalEvolution it inherits from BasiliskRace.
 */
public class NagaRace extends BasiliskRace{
    @Override
    public double getBaseHealth() {
        return 1200;
    }

    @Override
    public float getPlayerSize() {
        return 2.5f;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2.5;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.4f;
    }

    @Override
    public double getMovementSpeed() {
        return 0.21d;
    }

    @Override
    public double getSprintSpeed() {
        return 0.37;
    }

    @Override
    public double getJumpHeight() {
        // Passes 2.0 to JumpPowerHelper.defaultPlayer, where BasiliskRace passes 1.0.
        return JumpPowerHelper.defaultPlayer(2.0);
    }

    @Override
    public double getKnockbackResistance() {
        return 0.5d;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Aura rises from BasiliskRace's 25000 to 200000, and magicules below from 75000 to
        // 800000, each with both ends of the pair equal.
        return Pair.of(200000d, 200000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(800000d, 800000d);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Builds on BasiliskRace's list with ABNORMAL_CONDITION_RESISTANCE,
        // PHYSICAL_ATTACK_RESISTANCE and ENGORGER; it is written out in full, not taken from
        // super.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.SCALE_ARMOR.get());
        list.add(ResistanceSkills.POISON_RESISTANCE.get());
        list.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.get());
        list.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get());
        list.add(CommonSkills.POISON.get());
        list.add(CommonSkills.PARALYSIS.get());
        list.add(ExtraSkills.SENSE_HEAT_SOURCE.get());
        list.add(ExtraSkills.SENSE_SOUNDWAVE.get());
        list.add(ExtraSkills.SNAKE_EYE.get());
        list.add(UniqueSkills.ENGORGER.get());
        return list;
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 500;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 3.0;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // BASILISK is the only race listed as leading here.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.BASILISK));
        return list;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.LEVIATHAN);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // LEVIATHAN is the single entry, so the getHarvestFestivalEvolution inherited from
        // BasiliskRace yields it, matching getDefaultEvolution.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.LEVIATHAN));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        // EP earns up to 50 points, capped at 500000; for example 250000 EP gives 250000/500000*50
        // = 25, and mastering SNAKE_EYE, one of this race's intrinsic skills, adds the other 50
        // for a maximum of 100.
        double percentage = Math.min(EP/500000*50, 50);
        if (SkillUtils.isSkillMastered(player, ExtraSkills.SNAKE_EYE.get())) percentage += 50;
        return percentage;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        // Names SNAKE_EYE to match the mastery checked in getEvolutionPercentage.
        list.add(Component.m_237110_("tensura.evolution_menu.mastery_requirement", ExtraSkills.SNAKE_EYE.get().getName()));
        return list;
    }

    @Override
    public boolean hasGuaranteeElemental() {
        return true;
    }

    @Override
    public double getElementalSpiritsChance(MagicElemental element, SpiritualMagic.SpiritLevel level) {
        // Water at GREATER level is set to 100 outright; other water levels triple the parent's
        // value, so 5 becomes 15, and other elements pass through unchanged.
        if (element.equals(MagicElemental.WATER)) {
            if (level.equals(SpiritualMagic.SpiritLevel.GREATER)){
                return 100;
            }else {
                return super.getElementalSpiritsChance(element, level) * 3.0D;
            }
        }
        return super.getElementalSpiritsChance(element, level);
    }
}
