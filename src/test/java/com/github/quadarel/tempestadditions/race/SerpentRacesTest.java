/*
 * Starts the mod once, looks up the five serpent races by their tempestadditions ids, and checks
 * them only through Tensura's Race methods. The checks cover fixed stats, the evolution chain from
 * serpent through basilisk, naga and leviathan to world serpent, evolution progress and its
 * rendered requirements, and elemental spirit chances. Progress cases build fresh players through
 * a helper that sets EP, spirit levels and mastered skills, so each percentage can be traced to
 * one changed input.
 */
package com.github.quadarel.tempestadditions.race;

import static com.github.manasmods.tensura.ability.magic.MagicElemental.EARTH;
import static com.github.manasmods.tensura.ability.magic.MagicElemental.FIRE;
import static com.github.manasmods.tensura.ability.magic.MagicElemental.WATER;
import static com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel.GREATER;
import static com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel.LESSER;
import static com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel.LORD;
import static com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel.MEDIUM;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.api.race.AdvancedHitbox;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import com.github.quadarel.tempestadditions.Game;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 3, 4 and 5: the serpent races as Tensura's race registry holds them. */
class SerpentRacesTest {
    /**
     * Filled once by start and shared by every test.
     */
    static Race serpent, basilisk, naga, leviathan, worldSerpent;

    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        Game.start(gameDir);
        serpent = race("serpent");
        basilisk = race("basilisk");
        naga = race("naga");
        leviathan = race("leviathan");
        worldSerpent = race("world_serpent");
    }

    static Race race(String path) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(new ResourceLocation("tempestadditions", path));
    }

    @Test
    void statsAndIntrinsicSkills() {
        Player player = Game.player();
        assertEquals(Race.Difficulty.HARD, serpent.getDifficulty());
        // Each expected literal carries f or not to match its getter's boxed type, because
        // List.equals treats a Float and a Double as unequal. The (float) cast puts attack damage
        // into Float form so it can match 0.6f.
        assertEquals(List.of(0.75f, 0.6f, 4.0, 0.15, 0.22, 150.0, 650.0, 3.6f, 1.2f), List.of(serpent.getPlayerSize(), (float) serpent.getBaseAttackDamage(),
                serpent.getBaseAttackSpeed(), serpent.getMovementSpeed(), serpent.getSprintSpeed(), serpent.getBaseAuraRange().getFirst(),
                serpent.getBaseMagiculeRange().getSecond(), ((AdvancedHitbox) serpent).getHitboxWidthModifier(), ((AdvancedHitbox) serpent).getHitboxHeightModifier()));
        assertEquals(List.of(2f, 25000.0, 75000.0, 1.75f, 1.05f), List.of(basilisk.getPlayerSize(), basilisk.getBaseAuraRange().getFirst(),
                basilisk.getBaseMagiculeRange().getSecond(), ((AdvancedHitbox) basilisk).getHitboxWidthModifier(), ((AdvancedHitbox) basilisk).getHitboxHeightModifier()));
        assertEquals(List.of(0.5, 200000.0, 800000.0, 0.8, 4f, 1250000.0, 3750000.0), List.of(naga.getKnockbackResistance(), naga.getBaseAuraRange().getFirst(),
                naga.getBaseMagiculeRange().getSecond(), leviathan.getSprintSpeed(), worldSerpent.getPlayerSize(), worldSerpent.getBaseAuraRange().getFirst(),
                worldSerpent.getBaseMagiculeRange().getSecond()));
        // The line in evolution order: each list below reads serpent first and world serpent last,
        // e.g. base health climbs from 8 to 10000.
        List<Race> line = List.of(serpent, basilisk, naga, leviathan, worldSerpent);
        assertEquals(List.of(8.0, 100.0, 1200.0, 3500.0, 10000.0), line.stream().map(Race::getBaseHealth).toList());
        assertEquals(List.of(0.0, 30.0, 500.0, 800.0, 1200.0), line.stream().map(Race::getAdditionalSpiritualHealth).toList());
        assertEquals(List.of(1.0, 2.5, 3.0, 4.0, 6.0), line.stream().map(Race::getSpiritualHealthMultiplier).toList());
        // Intrinsic skill counts are taken for a fresh player and grow from 6 to 15 along the
        // line.
        assertEquals(List.of(6, 7, 10, 12, 15), line.stream().map(race -> race.getIntrinsicSkills(player).size()).toList());
        assertEquals(List.of(false, false, false, true, true), line.stream().map(Race::isSpiritual).toList());
        // Divinity appears only at the world serpent; leviathan is spiritual but not divine.
        assertTrue(serpent.isMajin() && worldSerpent.isDivine() && !leviathan.isDivine());
    }

    /** The race's previous and next evolutions, and its default one. */
    static List<Object> links(Race race) {
        Player player = Game.player();
        // Optional.ofNullable lets a race with no default evolution compare as Optional.empty,
        // since List.of throws on a null element.
        return List.of(race.getPreviousEvolutions(player), race.getNextEvolutions(player), Optional.ofNullable(race.getDefaultEvolution(player)));
    }

    @Test
    void evolutionLinksResolveToTheRegisteredRaces() {
        Player player = Game.player();
        // Serpent begins the line with nothing before it and basilisk next. Awakening jumps to
        // leviathan, and the harvest festival jumps to naga.
        assertEquals(List.of(List.of(), List.of(basilisk), Optional.of(basilisk)), links(serpent));
        assertEquals(List.of(leviathan, naga), List.of(serpent.getAwakeningEvolution(player), serpent.getHarvestFestivalEvolution(player)));
        // Basilisk also lists Tensura's lizardman as a previous evolution, after serpent; the
        // comparison is order-sensitive.
        assertEquals(List.of(List.of(serpent, TensuraRaces.LIZARDMAN.get()), List.of(naga), Optional.of(naga)), links(basilisk));
        assertSame(naga, basilisk.getHarvestFestivalEvolution(player));
        assertEquals(List.of(List.of(basilisk), List.of(leviathan), Optional.of(leviathan)), links(naga));
        assertEquals(List.of(List.of(naga), List.of(worldSerpent), Optional.of(worldSerpent)), links(leviathan));
        assertSame(worldSerpent, leviathan.getAwakeningEvolution(player));
        // Arrays.asList is used because the world serpent has no harvest festival evolution and
        // List.of rejects the null.
        assertEquals(Arrays.asList(leviathan, worldSerpent, null), Stream.of(naga, leviathan, worldSerpent).map(race -> race.getHarvestFestivalEvolution(player)).toList());
        // Only the previous and next lists are compared, so the world serpent's default evolution
        // is left unchecked.
        assertEquals(List.of(List.of(leviathan), List.of()), links(worldSerpent).subList(0, 2));
    }

    /** A new player's progress to the race with that EP, spirit levels by element (EARTH, FIRE, SPACE, WATER, WIND) and skills mastered. */
    static double progress(Race race, double ep, List<Integer> spirits, ManasSkill... mastered) {
        Player player = Game.player();
        Game.setEP(player, ep);
        // Index i sets the spirit of MagicElemental.values()[i]. A list such as (3, 0, 0, 4) sets
        // earth 3 and water 4 and leaves wind unset.
        for (int element = 0; element < spirits.size(); element++) {
            TensuraSkillCapability.setSpiritLevel(player, MagicElemental.values()[element].getId(), spirits.get(element));
        }
        for (ManasSkill skill : mastered) {
            SkillAPI.learnSkill(player, skill, 100);
        }
        return race.getEvolutionPercentage(player);
    }

    @Test
    void progressFromEpMasteriesAndSpiritsWithItsRequirements() {
        List<Integer> none = List.of();
        // Basilisk: 50000 EP alone gives 25. Mastering Poison adds 50 to reach 75. 300000 EP with
        // Poison reaches 100.
        assertEquals(List.of(25.0, 75.0, 100.0), List.of(progress(basilisk, 50000, none), progress(basilisk, 50000, none, CommonSkills.POISON.get()),
                progress(basilisk, 300000, none, CommonSkills.POISON.get())));
        // Naga follows the same shape, with 250000 and 600000 EP and Snake Eye.
        assertEquals(List.of(25.0, 75.0, 100.0), List.of(progress(naga, 250000, none), progress(naga, 250000, none, ExtraSkills.SNAKE_EYE.get()),
                progress(naga, 600000, none, ExtraSkills.SNAKE_EYE.get())));
        ManasSkill[] leviathanSkills = {ExtraSkills.WATER_DOMINATION.get(), UniqueSkills.ENGORGER.get()};
        // Leviathan: 1000000 EP gives 10. Engorger raises it by 25 to 35, Water Domination to 60,
        // and spirits earth 2, fire 3 and wind 3 to 85. 3000000 EP brings it to 100.
        assertEquals(List.of(10.0, 35.0, 60.0, 85.0, 100.0), List.of(progress(leviathan, 1000000, none), progress(leviathan, 1000000, none, leviathanSkills[1]),
                progress(leviathan, 1000000, none, leviathanSkills), progress(leviathan, 1000000, List.of(2, 3, 0, 0, 3), leviathanSkills),
                progress(leviathan, 3000000, List.of(2, 3, 0, 0, 3), leviathanSkills)));
        ManasSkill[] worldSerpentSkills = {ExtraSkills.INFINITE_REGENERATION.get(), UniqueSkills.ENGORGER.get()};
        // World serpent: 2000000 EP gives 10, Infinite Regeneration 35, Engorger 60, earth 3 and
        // water 4 spirits 85, and 6000000 EP 100. The last case has no EP or skills but level 4 in
        // the first four elements, and gives 25, the spirit part on its own.
        assertEquals(List.of(10.0, 35.0, 60.0, 85.0, 100.0, 25.0), List.of(progress(worldSerpent, 2000000, none), progress(worldSerpent, 2000000, none, worldSerpentSkills[0]),
                progress(worldSerpent, 2000000, none, worldSerpentSkills), progress(worldSerpent, 2000000, List.of(3, 0, 0, 4), worldSerpentSkills),
                progress(worldSerpent, 6000000, List.of(3, 0, 0, 4), worldSerpentSkills), progress(worldSerpent, 0, List.of(4, 4, 4, 4))));

        // Each race renders its EP requirement first, then one mastery requirement per skill, then
        // a spirit requirement for the two races whose progress counts spirits.
        String ep = "tensura.evolution_menu.ep_requirement";
        String mastery = "tensura.evolution_menu.mastery_requirement[tensura.skill.";
        String spirit = "tensura.evolution_menu.spirit_requirement";
        assertEquals(List.of(ep, mastery + "poison]"), requirements(basilisk));
        assertEquals(List.of(ep, mastery + "snake_eye]"), requirements(naga));
        assertEquals(List.of(ep, mastery + "water_domination]", mastery + "engorger]", spirit), requirements(leviathan));
        assertEquals(List.of(ep, mastery + "infinite_regeneration]", mastery + "engorger]", spirit), requirements(worldSerpent));
    }

    static List<String> requirements(Race race) {
        // Rendered for a fresh player and compared as toString text, so the translation keys and
        // their arguments are what is checked.
        return race.getRequirementsForRendering(Game.player()).stream().map(Object::toString).toList();
    }

    @Test
    void elementalSpiritChances() {
        Race base = TensuraRaces.LIZARDMAN.get();
        // Among the four evolved races, only basilisk has no guaranteed elemental.
        assertEquals(List.of(false, true, true, true), Stream.of(basilisk, naga, leviathan, worldSerpent).map(Race::hasGuaranteeElemental).toList());
        // Chances are checked against Tensura's lizardman as the baseline. Naga has a sure water
        // greater spirit, triple the lizardman's water lesser chance, and the same earth lord
        // chance.
        assertEquals(List.of(100.0, 3 * base.getElementalSpiritsChance(WATER, LESSER), base.getElementalSpiritsChance(EARTH, LORD)),
                List.of(naga.getElementalSpiritsChance(WATER, GREATER), naga.getElementalSpiritsChance(WATER, LESSER), naga.getElementalSpiritsChance(EARTH, LORD)));
        // Leviathan has a sure earth lord and a sure water greater spirit, four times the
        // lizardman's earth medium chance and three times its water lord chance. The world serpent
        // keeps the lizardman's fire greater chance.
        assertEquals(List.of(100.0, 4 * base.getElementalSpiritsChance(EARTH, MEDIUM), 100.0, 3 * base.getElementalSpiritsChance(WATER, LORD), base.getElementalSpiritsChance(FIRE, GREATER)),
                List.of(leviathan.getElementalSpiritsChance(EARTH, LORD), leviathan.getElementalSpiritsChance(EARTH, MEDIUM), leviathan.getElementalSpiritsChance(WATER, GREATER),
                        leviathan.getElementalSpiritsChance(WATER, LORD), worldSerpent.getElementalSpiritsChance(FIRE, GREATER)));
    }
}
