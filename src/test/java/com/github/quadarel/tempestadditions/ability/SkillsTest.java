/*
 * Exercises Elementalist and Kami through Tensura's learning, toggling, slotting and hurt paths,
 * with the mod started once for the whole class. Damage checks go through Game.hit, which deals 10
 * of a named kind to a fresh target. Each expected number is therefore 10 times the multiplier
 * from the default config: Elementalist 3.0 slotted, 6.0 mastered and 1.75 toggled; Kami 12.0,
 * 16.0 and 7.5.
 */
package com.github.quadarel.tempestadditions.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.world.TensuraGameRules;
import com.github.quadarel.tempestadditions.Game;
import com.github.quadarel.tempestadditions.registry.skill.UltimateSkills;
import com.github.quadarel.tempestadditions.registry.skill.UniqueSkills;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 6 to 10: Elementalist and Kami as a player learns, toggles, slots and fights with them. */
class SkillsTest {
    /**
     * Shared by every test. Each test builds its own players, so skill state does not carry from
     * one test to another.
     */
    static ManasSkill elementalist, kami;

    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        Game.start(gameDir);
        elementalist = UniqueSkills.ELEMENTALIST.get();
        kami = UltimateSkills.KAMI.get();
    }

    @Test
    void learningElementalistGrantsSageBlessingAndRefund() {
        Player player = Game.player();
        // Learning Elementalist also has side effects, checked next: Sage is learned, the player
        // is blessed, base magicule equals exactly Sage's obtaining EP cost, and one gold acquire
        // message names Sage rather than Elementalist.
        assertTrue(SkillUtils.learnSkill(player, elementalist));
        TensuraPlayerCapability cap = TensuraPlayerCapability.getFrom(player).get();
        assertTrue(cap.isBlessed());
        assertTrue(SkillAPI.getSkillsFrom(player).containsKey(ExtraSkills.SAGE.get()));
        assertEquals(ExtraSkills.SAGE.get().getObtainingEpCost(), cap.getBaseMagicule());
        assertEquals("[tensura.skill.acquire[tensura.skill.sage] GOLD]", player.messages.toString());
        assertFalse(SkillUtils.learnSkill(player, elementalist));
    }

    @Test
    void learningRefundFollowsGameRuleAndCreativeModeAndSageKnownSendsNoMessage() {
        Player halfCost = Game.player();
        // With the MP_SKILL_COST rule at 50, the refund is half of Sage's cost; a cost of 1000
        // would give 500.
        halfCost.f_19853_.m_46469_().set(TensuraGameRules.MP_SKILL_COST, 50);
        SkillUtils.learnSkill(halfCost, elementalist);
        assertEquals(ExtraSkills.SAGE.get().getObtainingEpCost() / 2, TensuraPlayerCapability.getFrom(halfCost).get().getBaseMagicule());

        Player creative = Game.player();
        // Creative mode gives no refund but still blesses the player.
        creative.creative = true;
        SkillUtils.learnSkill(creative, elementalist);
        assertEquals(0, TensuraPlayerCapability.getFrom(creative).get().getBaseMagicule());
        assertTrue(TensuraPlayerCapability.getFrom(creative).get().isBlessed());

        Player sageKnown = Game.player();
        // When Sage is known first, learning Elementalist gives no refund and sends no message.
        SkillUtils.learnSkill(sageKnown, ExtraSkills.SAGE.get());
        SkillUtils.learnSkill(sageKnown, elementalist);
        assertEquals(List.of(), sageKnown.messages);
        assertEquals(0, TensuraPlayerCapability.getFrom(sageKnown).get().getBaseMagicule());
    }

    @Test
    void togglingAddsAndRemovesEachSkillsOwnModifier() {
        // Each skill adds an attribute modifier under its own fixed id when toggled on. Toggling
        // one off removes only that skill's id.
        UUID elementalistModifier = UUID.fromString("df162038-4fcd-41a1-8ae0-a2914116d247");
        UUID kamiModifier = UUID.fromString("f3b28a26-52a6-4635-b5c7-0bb0d121a1bf");
        Player player = Game.player();
        SkillUtils.learnSkill(player, elementalist);
        SkillUtils.learnSkill(player, kami);
        SkillAPI.toggle(player, elementalist, true);
        SkillAPI.toggle(player, kami, true);
        assertEquals(Set.of(elementalistModifier, kamiModifier), player.modifiers);
        SkillAPI.toggle(player, elementalist, false);
        assertEquals(Set.of(kamiModifier), player.modifiers);
        SkillAPI.toggle(player, kami, false);
        assertEquals(Set.of(), player.modifiers);
    }

    /** Fire damage of 10 from a holder of the skill in a slot, slotted and mastered, toggled only, and neither. */
    static List<Float> elementalHits(ManasSkill skill) {
        Player slotted = Game.player();
        SkillUtils.learnSkill(slotted, skill);
        // Slot 2 at the learned mastery, so the first fire hit uses the slotted multiplier.
        // setMastery(100) then moves the same player to the mastered multiplier.
        TensuraSkillCapability.setSkillInSlot(slotted, skill, 2);
        float slottedHit = Game.hit(slotted, "fire");
        SkillAPI.getSkillsFrom(slotted).get(skill).setMastery(100);
        float masteredHit = Game.hit(slotted, "fire");
        // One holder toggles the skill without slotting it, and the other only knows it; these
        // give the toggled multiplier and the plain 10.
        Player toggled = Game.player();
        SkillUtils.learnSkill(toggled, skill);
        SkillAPI.toggle(toggled, skill, true);
        Player neither = Game.player();
        SkillUtils.learnSkill(neither, skill);
        return List.of(slottedHit, masteredHit, Game.hit(toggled, "fire"), Game.hit(neither, "fire"));
    }

    @Test
    void elementalistMultipliesElementalHitsAndGainsMastery() {
        // 10 × 3.0, 10 × 6.0, 10 × 1.75, and an unchanged 10 for a holder that neither slots nor
        // toggles.
        assertEquals(List.of(30f, 60f, 17.5f, 10f), elementalHits(elementalist));

        Player player = Game.player();
        SkillUtils.learnSkill(player, elementalist);
        TensuraSkillCapability.setSkillInSlot(player, elementalist, 0);
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(player).get(elementalist);
        // Water counts as elemental too: the hit deals 30 and mastery becomes 1. A generic hit
        // stays at 10 and adds no mastery.
        assertEquals(30, Game.hit(player, "water"));
        assertEquals(1, instance.getMastery());
        assertEquals(10, Game.hit(player, "generic"));
        assertEquals(1, instance.getMastery());
    }

    @Test
    void kamiMultipliesElementalHits() {
        // 10 × 12.0, 10 × 16.0, 10 × 7.5, and no effect for a holder that neither slots nor
        // toggles Kami.
        assertEquals(List.of(120f, 160f, 75f, 10f), elementalHits(kami));
    }

    @Test
    void kamiIsObtainedByEpOnlyWhenEveryConditionHolds() {
        // Game.qualifiedForKami sets every condition exactly at its threshold, and the Kami gained
        // by EP starts at mastery 0.
        Player player = Game.qualifiedForKami(Game.player());
        TensuraPlayerCapability.acquireSkillsByEP(player);
        assertEquals(0, SkillAPI.getSkillsFrom(player).get(kami).getMastery());

        // True hero status serves in place of true demon lord.
        Player hero = Game.qualifiedForKami(Game.player());
        TensuraPlayerCapability.getFrom(hero).get().setTrueDemonLord(false);
        TensuraPlayerCapability.getFrom(hero).get().setTrueHero(true);
        TensuraPlayerCapability.acquireSkillsByEP(hero);
        assertTrue(SkillAPI.getSkillsFrom(hero).containsKey(kami));

        // Each lambda undoes one condition by the smallest step, so the thresholds are checked
        // exactly: lord status off, Elementalist mastery 99 of 100, water spirit level 3 of 4, and
        // EP 499999 of 500000.
        List<Consumer<Player>> missing = List.of(
                p -> TensuraPlayerCapability.getFrom(p).get().setTrueDemonLord(false),
                p -> SkillAPI.getSkillsFrom(p).get(elementalist).setMastery(99),
                p -> TensuraSkillCapability.setSpiritLevel(p, MagicElemental.WATER.getId(), 3),
                p -> Game.setEP(p, 499999));
        for (Consumer<Player> lack : missing) {
            Player lacking = Game.qualifiedForKami(Game.player());
            lack.accept(lacking);
            TensuraPlayerCapability.acquireSkillsByEP(lacking);
            assertFalse(SkillAPI.getSkillsFrom(lacking).containsKey(kami));
        }
        // A plain Player, not Game's ServerPlayer, plays the client side, where EP acquisition
        // grants no Kami even to a qualified player.
        Player clientSide = Game.qualifiedForKami(new Player(new Level()));
        TensuraPlayerCapability.acquireSkillsByEP(clientSide);
        assertFalse(SkillAPI.getSkillsFrom(clientSide).containsKey(kami));
    }
}
