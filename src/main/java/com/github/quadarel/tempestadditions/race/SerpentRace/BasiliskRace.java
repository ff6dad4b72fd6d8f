/*
 * Defines the basilisk race's fixed stats, intrinsic skills and place in the serpent chain,
 * reached from SERPENT or LIZARDMAN and leading to NAGA. Progress toward NAGA is half base EP and
 * half POISON mastery, and getRequirementsForRendering lists the same two parts in that order.
 * NagaRace and LeviathanRace extend this class, so whatever they don't override, such as
 * getHarvestFestivalEvolution, runs from here against their own getNextEvolutions.
 */
package com.github.quadarel.tempestadditions.race.SerpentRace;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.github.quadarel.tempestadditions.registry.race.TempestRaces;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * The first serpent stage that overrides the SerpentRace stats. It evolves only into NAGA and
 * is reached from SERPENT or LIZARDMAN.
 */
public class BasiliskRace extends SerpentRace {
    @Override
    public double getBaseHealth() {
        return 100;
    }

    @Override
    public float getPlayerSize() {
        return 2f;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.1f;
    }

    @Override
    public double getMovementSpeed() {
        return 0.18d;
    }

    @Override
    public double getSprintSpeed() {
        return 0.3;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1.0);
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 30;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 2.5;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both ends of the pair are equal, so the range holds one value; the magicule pair below
        // follows the same pattern.
        return Pair.of(25000d, 25000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(75000d, 75000d);
    }

    @Override
    public float getHitboxWidthModifier() {
        return 1.75f;
    }

    @Override
    public float getHitboxHeightModifier() {
        return 1.05f;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // A new list is built on each call, so a caller changing it does not alter later results.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.SCALE_ARMOR.get());
        list.add(ResistanceSkills.POISON_RESISTANCE.get());
        list.add(CommonSkills.POISON.get());
        list.add(CommonSkills.PARALYSIS.get());
        list.add(ExtraSkills.SENSE_HEAT_SOURCE.get());
        list.add(ExtraSkills.SENSE_SOUNDWAVE.get());
        list.add(ExtraSkills.SNAKE_EYE.get());
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // SERPENT is fetched by key from the race registry, while LIZARDMAN comes from Tensura's
        // own registered entry.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.SERPENT));
        list.add(TensuraRaces.LIZARDMAN.get());
        return list;
    }

    @Override
    @Nullable
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.NAGA);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        // The race's own next evolution, so Naga and Leviathan, which inherit this, advance too.
        return getNextEvolutions(player).stream().findFirst().orElse(null);
    }

    /**
     * With NAGA as the only entry, the inherited findFirst in getHarvestFestivalEvolution yields
     * NAGA, matching getDefaultEvolution.
     */
    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.NAGA));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        // EP counts linearly up to 50 points at 100000 EP and is capped there; for example 40000
        // EP gives 40000/100000*50 = 20, and mastering POISON adds the other 50, so the total runs
        // from 0 to 100.
        double percentage = Math.min(EP/100000*50, 50);
        if (SkillUtils.isSkillMastered(player, CommonSkills.POISON.get())) percentage += 50;
        return percentage;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        // The mastery line names the same POISON skill that getEvolutionPercentage checks, so the
        // two must change together.
        list.add(Component.m_237110_("tensura.evolution_menu.mastery_requirement", CommonSkills.POISON.get().getName()));
        return list;
    }
}
