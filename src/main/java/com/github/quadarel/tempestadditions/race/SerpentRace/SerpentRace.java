/*
 * Defines a hard-difficulty, majin serpent race for the Tensura race system, with fixed base
 * stats, a size and hitbox scale factors, six intrinsic skills and the races it can evolve into.
 * Each evolution method looks its target up by a TempestRaces key in the Tensura race registry
 * when it is called, so results depend on those keys having been registered. The basilisk key is
 * both the only listed next evolution and the default evolution.
 */
package com.github.quadarel.tempestadditions.race.SerpentRace;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.api.race.AdvancedHitbox;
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

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class SerpentRace extends Race implements AdvancedHitbox {
    /**
     * Passes the difficulty to the Race constructor; no other state is set, since every stat is
     * returned by an override below.
     */
    public SerpentRace(){super(Difficulty.HARD);}

    @Override
    public double getBaseHealth() {
        return 8.0;
    }

    @Override
    public float getPlayerSize() {
        return 0.75F;
    }

    @Override
    public double getBaseAttackDamage() {
        return 0.6F;
    }
    @Override
    public double getBaseAttackSpeed() {
        return 4;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.0;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer();
    }

    @Override
    public double getMovementSpeed() {
        return 0.15;
    }

    @Override
    public double getSprintSpeed() {
        return 0.22;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return  Pair.of(150.0,250.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(300.0,650.0);
    }

    @Override
    public boolean isMajin() {
        return true;
    }

    /**
     * Width and height scale factors used through AdvancedHitbox: 3.6 wide against 1.2 high, so
     * the hitbox grows much more sideways than upward.
     */
    @Override
    public float getHitboxWidthModifier() {
        return 3.6F;
    }

    @Override
    public float getHitboxHeightModifier() {
        return 1.2F;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // A new list is built on every call, so a caller that changes it does not affect later
        // calls.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.SCALE_ARMOR.get());
        list.add(ResistanceSkills.POISON_RESISTANCE.get());
        list.add(CommonSkills.POISON.get());
        list.add(CommonSkills.PARALYSIS.get());
        list.add(ExtraSkills.SENSE_HEAT_SOURCE.get());
        list.add(ExtraSkills.SENSE_SOUNDWAVE.get());
        return list;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // The lookup happens on each call rather than being cached, so it sees whatever the
        // registry holds at that time.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.BASILISK));
        return list;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        // Same lookup as the single entry in getNextEvolutions; changing the default evolution
        // means changing that list too, or the two disagree.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.BASILISK);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        // The awakening and harvest festival paths lead to races other than the default, leviathan
        // here and naga below.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.LEVIATHAN);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.NAGA);
    }
}
