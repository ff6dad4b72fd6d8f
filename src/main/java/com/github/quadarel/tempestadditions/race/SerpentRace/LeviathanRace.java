/*
 * Defines the leviathan race: fixed stats above NagaRace's, a larger intrinsic skill set, and
 * WORLD_SERPENT as its only next, default and awakening evolution. Progress is split into four
 * 25-point parts (base EP, WATER_DOMINATION mastery, ENGORGER mastery and a spirit level above 2
 * in any element), and getRequirementsForRendering shows one line for each part. Spirit chances
 * build on NagaRace's through super, so earth is boosted here while water keeps the bonus defined
 * there.
 */
package com.github.quadarel.tempestadditions.race.SerpentRace;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import com.github.quadarel.tempestadditions.registry.race.TempestRaces;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * The fourth serpent stage, extending NagaRace. It overrides stats, skills and evolution
 * targets, and points onward to WORLD_SERPENT.
 */
public class LeviathanRace extends NagaRace{
    @Override
    public double getBaseHealth() {
        return 3500;
    }

    @Override
    public float getPlayerSize() {
        return 3.25f;
    }

    @Override
    public double getBaseAttackDamage() {
        return 3;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.5f;
    }

    @Override
    public double getMovementSpeed() {
        return 0.21d;
    }

    @Override
    public double getSprintSpeed() {
        return 0.8;
    }

    /**
     * Knockback resistance and the aura and magicule pairs below repeat NagaRace's values; because
     * they are restated here, changing NagaRace alone does not change them for this race.
     */
    @Override
    public double getKnockbackResistance() {
        return 0.5d;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(200000d, 200000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(800000d, 800000d);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Compared with NagaRace's list this adds WATER_ATTACK_RESISTANCE and HEAVENLY_EYE; the
        // list is rebuilt in full rather than taken from super, so a skill added to NagaRace must
        // also be added here.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.SCALE_ARMOR.get());
        list.add(ResistanceSkills.POISON_RESISTANCE.get());
        list.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.get());
        list.add(ResistanceSkills.WATER_ATTACK_RESISTANCE.get());
        list.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get());
        list.add(CommonSkills.POISON.get());
        list.add(CommonSkills.PARALYSIS.get());
        list.add(ExtraSkills.SENSE_HEAT_SOURCE.get());
        list.add(ExtraSkills.HEAVENLY_EYE.get());
        list.add(ExtraSkills.SENSE_SOUNDWAVE.get());
        list.add(ExtraSkills.SNAKE_EYE.get());
        list.add(UniqueSkills.ENGORGER.get());
        return list;
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 800;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 4.0D;
    }

    @Override
    public boolean isSpiritual() {
        return true;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Only NAGA is listed, unlike BasiliskRace, which lists two sources.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.NAGA));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        // Base EP earns up to 25 points, reaching the cap at 2500000; for example 1000000 EP gives
        // 1000000/2500000*25 = 10, and each of the three checks below adds 25 more.
        double percentage = Math.min(EP/2500000*25, 25);

        if (SkillUtils.isSkillMastered(player, ExtraSkills.WATER_DOMINATION.get())) {
            percentage += 25;
        }

        if (SkillUtils.isSkillMastered(player, UniqueSkills.ENGORGER.get())) {
            percentage += 25;
        }

        // A spirit level above 2 in any element adds the last 25, once, so the most is 100.
        for (MagicElemental element : MagicElemental.values()) {
            if (TensuraSkillCapability.getSpiritLevel(player, element.getId()) > 2) {
                percentage += 25;
                break;
            }
        }

        return percentage;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        // Default and awakening both resolve to WORLD_SERPENT, as does the inherited
        // getHarvestFestivalEvolution through getNextEvolutions below.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.WORLD_SERPENT);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.WORLD_SERPENT);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.WORLD_SERPENT));
        return list;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        list.add(Component.m_237110_("tensura.evolution_menu.mastery_requirement", ExtraSkills.WATER_DOMINATION.get().getName()));
        // The two mastery lines name the same skills that getEvolutionPercentage checks, in the
        // same order.
        list.add(Component.m_237110_("tensura.evolution_menu.mastery_requirement", UniqueSkills.ENGORGER.get().getName()));
        // A single spirit line stands for the spirit bonus, which the percentage counts once.
        list.add(Component.m_237115_("tensura.evolution_menu.spirit_requirement"));
        return list;
    }

    @Override
    public boolean hasGuaranteeElemental() {
        return true;
    }

    @Override
    public double getElementalSpiritsChance(MagicElemental element, SpiritualMagic.SpiritLevel level) {
        // Earth at LORD level is set to 100 outright; other earth levels get four times what
        // NagaRace returns, which for earth is its parent's value unchanged, so a parent value of
        // 10 becomes 40.
        if (element.equals(MagicElemental.EARTH)) {
            if (level.equals(SpiritualMagic.SpiritLevel.LORD)){
                return 100;
            }else {
                return super.getElementalSpiritsChance(element, level) * 4.0D;
            }
        }
        // Every other element, water included, goes to NagaRace, so water keeps 100 at GREATER and
        // the threefold boost at other levels.
        return super.getElementalSpiritsChance(element, level);
    }
}
