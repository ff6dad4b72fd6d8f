// Stand-in for Tensura's Race: a race's stats, skills and evolutions, with plain defaults.
package com.github.manasmods.tensura.race;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

public class Race {
    private final Difficulty difficulty;

    public Race(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public double getBaseHealth() {
        return 20;
    }

    public float getPlayerSize() {
        return 2;
    }

    public double getBaseAttackDamage() {
        return 1;
    }

    public double getBaseAttackSpeed() {
        return 4;
    }

    public double getKnockbackResistance() {
        return 0;
    }

    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer();
    }

    public double getMovementSpeed() {
        return 0.1;
    }

    public double getSprintSpeed() {
        return 0.13;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(100.0, 200.0);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(100.0, 200.0);
    }

    public boolean isMajin() {
        return false;
    }

    public boolean isSpiritual() {
        return false;
    }

    public boolean isDivine() {
        return false;
    }

    public double getAdditionalSpiritualHealth() {
        return 0;
    }

    public double getSpiritualHealthMultiplier() {
        return 1;
    }

    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        return List.of();
    }

    public List<Race> getPreviousEvolutions(Player player) {
        return List.of();
    }

    public List<Race> getNextEvolutions(Player player) {
        return List.of();
    }

    @Nullable
    public Race getDefaultEvolution(Player player) {
        return null;
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return null;
    }

    @Nullable
    public Race getHarvestFestivalEvolution(Player player) {
        return null;
    }

    public double getEvolutionPercentage(Player player) {
        return 0;
    }

    public List<Component> getRequirementsForRendering(Player player) {
        return List.of();
    }

    public boolean hasGuaranteeElemental() {
        return false;
    }

    /** The base chance, in percent, of getting a spirit of that element at that level: lower for higher levels. */
    public double getElementalSpiritsChance(MagicElemental element, SpiritualMagic.SpiritLevel level) {
        return 20.0 / (level.ordinal() + 1);
    }

    public enum Difficulty {
        EASY, INTERMEDIATE, HARD, EXTREME
    }
}
