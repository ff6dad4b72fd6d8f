/*
 * Defines the world serpent race as a subclass of LeviathanRace that replaces its stats with much
 * larger values and adds a fifteen-skill intrinsic list, spiritual health settings and its own
 * evolution rules. getEvolutionPercentage scores progress in four 25-point parts: base EP, two
 * skill masteries and an elemental spirit level. getRequirementsForRendering lists those same four
 * requirements for display. Leviathan is the only listed previous evolution, and the
 * next-evolution list is empty.
 */
package com.github.quadarel.tempestadditions.race.SerpentRace;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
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

public class WorldSerpentRace extends LeviathanRace {

    @Override
    public double getBaseHealth() {
        return 10000;
    }

    @Override
    public float getPlayerSize() {
        return 4F;
    }

    @Override
    public double getBaseAttackDamage() {
        return 4;
    }
    @Override
    public double getBaseAttackSpeed() {
        return 4.8F;
    }

    @Override
    public double getMovementSpeed() {
        return 0.21;
    }

    @Override
    public double getSprintSpeed() {
        return 1;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(3.0);
    }

    @Override
    public double getKnockbackResistance() {
        return 0.5;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both values of the pair are the same, 1,250,000, and the magicule pair below is likewise
        // a single value, 3,750,000.
        return  Pair.of(1250000.0,1250000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(3750000.0,3750000.0);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Holds the serpent race's six intrinsic skills plus nine more; Engorger is among them and
        // is also one of the mastery requirements scored below.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.SCALE_ARMOR.get());
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(ResistanceSkills.POISON_RESISTANCE.get());
        list.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.get());
        list.add(ResistanceSkills.WATER_ATTACK_RESISTANCE.get());
        list.add(ResistanceSkills.COLD_RESISTANCE.get());
        list.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get());
        list.add(CommonSkills.POISON.get());
        list.add(CommonSkills.PARALYSIS.get());
        list.add(ExtraSkills.SENSE_HEAT_SOURCE.get());
        list.add(ExtraSkills.SENSE_SOUNDWAVE.get());
        list.add(ExtraSkills.HEAVENLY_EYE.get());
        list.add(ExtraSkills.SNAKE_EYE.get());
        list.add(ExtraSkills.ULTRASPEED_REGENERATION.get());
        list.add(UniqueSkills.ENGORGER.get());
        return list;
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 1200;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 6;
    }

    public boolean isDivine() {
        return true;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Looked up by key in the Tensura race registry on each call, like the evolution lookups
        // in SerpentRace.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TempestRaces.LEVIATHAN));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP= TensuraPlayerCapability.getBaseEP(player);
        // Base EP is scaled so that 5,000,000 earns the full 25, and the min caps anything above
        // it. For example, 2,000,000 EP gives 2/5 × 25 = 10, 8,000,000 gives 40 capped to 25, and
        // zero EP gives 0.
        double percentage= Math.min((EP/5000000)*25.0,25.0);
        // Each mastery check adds a flat 25, independent of EP and of the other check.
        if(SkillUtils.isSkillMastered(player, ExtraSkills.INFINITE_REGENERATION.get())){
            percentage+=25.0;
        }
        if(SkillUtils.isSkillMastered(player, UniqueSkills.ENGORGER.get())){
            percentage+=25.0;
        }
        // A spirit level above 3 in any elemental adds the last 25%, once, so the most is 100%.
        for(MagicElemental elemental : MagicElemental.values()){
            if(TensuraSkillCapability.getSpiritLevel(player,elemental.getId())>3){
                percentage+=25.0;
                break;
            }
        }
        // Example: 2,500,000 EP (12.5), Engorger mastered (+25) and one spirit above level 3 (+25)
        // returns 62.5.
        return percentage;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list=new ArrayList<>();
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        list.add(Component.m_237110_("tensura.evolution_menu.mastery_requirement", ExtraSkills.INFINITE_REGENERATION.get().getName()));
        list.add(Component.m_237110_("tensura.evolution_menu.mastery_requirement", UniqueSkills.ENGORGER.get().getName()));
        list.add(Component.m_237115_("tensura.evolution_menu.spirit_requirement"));
        return list;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        // A new empty list is returned on every call.
        return new ArrayList<>();
    }
}
