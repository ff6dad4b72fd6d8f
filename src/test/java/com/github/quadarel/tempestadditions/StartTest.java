/*
 * Boots the mod through Game.start in a JUnit temporary game folder and checks what loading leaves
 * behind: registered skills and races, the applied mixin classes, the common config and the skill
 * icons. The second test reuses one folder across three starts and rewrites the generated TOML
 * between them, so each start reads the file the previous step wrote and shows which edited values
 * survive.
 */
package com.github.quadarel.tempestadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.quadarel.tempestadditions.config.TempestConfig;
import com.github.quadarel.tempestadditions.registry.skill.UltimateSkills;
import com.github.quadarel.tempestadditions.registry.skill.UniqueSkills;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.Mixins;

/** Jobs 1 and 2: the mod loads, and its config file is written and read. */
class StartTest {
    /**
     * JUnit gives each test a new empty folder, so each test's first start writes the config with
     * its defaults.
     */
    @TempDir
    Path gameDir;

    @Test
    void modLoadsSkillsRacesMixinsAndConfig() throws Exception {
        var mods = Game.start(gameDir);
        // Index 1 of the returned contexts is taken to be this mod's, so these checks depend on
        // that load order.
        assertEquals("tempestadditions", mods.get(1).getActiveNamespace());
        assertSame(UniqueSkills.ELEMENTALIST.get(), SkillAPI.getSkillRegistry().getValue(new ResourceLocation("tempestadditions", "elementalist")));
        assertSame(UltimateSkills.KAMI.get(), SkillAPI.getSkillRegistry().getValue(new ResourceLocation("tempestadditions", "kami")));
        for (String race : List.of("serpent", "basilisk", "naga", "leviathan", "world_serpent")) {
            // The race name is passed as the message, so a failure shows which of the five lookups
            // came back null.
            assertTrue(TensuraRaces.RACE_REGISTRY.get().getValue(new ResourceLocation("tempestadditions", race)) != null, race);
        }
        // List equality checks both the exact mixins and their order, so a third mixin or a
        // reordering fails here.
        assertEquals(List.of("MixinResistSkill", "MixinSkillUtils"), Mixins.getMixins().stream().map(Class::getSimpleName).toList());
        // Expects exactly the one COMMON registration that the mod constructor makes with
        // TempestConfig.SPEC.
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, TempestConfig.SPEC, "tempestadditions")), mods.get(1).configs);
        for (String icon : List.of("unique/elementalist", "ultimate/kami")) {
            assertTrue(getClass().getResource("/assets/additions/textures/skill/" + icon + ".png") != null, icon);
        }
    }

    @Test
    void configFileIsWrittenAndEditedValuesAreUsedWhenInRange() throws Exception {
        Game.start(gameDir);
        Path file = gameDir.resolve("config/tempestadditions-common.toml");
        String defaults = Files.readString(file);
        for (String line : List.of("elementalistSlotted = 3.0", "elementalistMastered = 6.0", "elementalistToggled = 1.75",
                "kamiSlotted = 12.0", "kamiMastered = 16.0", "kamiToggled = 7.5", "allow = true",
                "# Damage multiplier for elements effected by Kami when in-slot", "# Allow the obtainment of Ultimate Skills?")) {
            assertTrue(defaults.contains(line), line);
        }

        // An in-range edit written as an integer. With Kami slotted but not mastered, a 10-point
        // fire hit then deals 10 × 20 = 200 instead of the default 10 × 12 = 120.
        Files.writeString(file, defaults.replace("kamiSlotted = 12.0", "kamiSlotted = 20"));
        Game.start(gameDir);
        Player player = Game.player();
        SkillAPI.learnSkill(player, UltimateSkills.KAMI.get(), 0);
        TensuraSkillCapability.setSkillInSlot(player, UltimateSkills.KAMI.get(), 0);
        assertEquals(200, Game.hit(player, "fire"));

        // 0.5 is out of range, so reading KamiMulti falls back to the 12.0 default. Meanwhile
        // allow = false stops a player who meets every Kami condition from gaining it by EP.
        Files.writeString(file, defaults.replace("kamiSlotted = 12.0", "kamiSlotted = 0.5").replace("allow = true", "allow = false"));
        Game.start(gameDir);
        assertEquals(12.0, TempestConfig.INSTANCE.skillsConfig.KamiMulti.get());
        Player qualified = Game.qualifiedForKami(Game.player());
        TensuraPlayerCapability.acquireSkillsByEP(qualified);
        assertFalse(SkillAPI.getSkillsFrom(qualified).containsKey(UltimateSkills.KAMI.get()));
    }
}
