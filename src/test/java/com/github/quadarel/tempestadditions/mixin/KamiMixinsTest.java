/*
 * Checks the two mixins by calling the Tensura methods they change, with Kami learned at mastery 0
 * through SkillAPI.
 */
package com.github.quadarel.tempestadditions.mixin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.skill.resist.ResistSkill;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.quadarel.tempestadditions.Game;
import com.github.quadarel.tempestadditions.registry.skill.UltimateSkills;

import java.nio.file.Path;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 11 and 12: the two mixins, through the Tensura methods they target. */
class KamiMixinsTest {
    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        Game.start(gameDir);
    }

    @Test
    void kamiToggledBreaksNullificationOfElementalDamage() {
        ResistSkill resistance = ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get();
        Player attacker = Game.player();
        SkillAPI.learnSkill(attacker, UltimateSkills.KAMI.get(), 0);
        // Learned but not toggled, Kami does not bypass nullification of fire.
        assertFalse(resistance.isNullificationBypass(new DamageSource("fire", attacker)));
        SkillAPI.toggle(attacker, UltimateSkills.KAMI.get(), true);
        // Once toggled, each of the five element sources bypasses Physical Attack Resistance's
        // nullification.
        for (String element : new String[]{"fire", "earth", "space", "water", "wind"}) {
            assertTrue(resistance.isNullificationBypass(new DamageSource(element, attacker)), element);
        }
        // Generic damage is still not bypassed with Kami toggled. outOfWorld is bypassed, and a
        // fire source with no attacker is not.
        assertFalse(resistance.isNullificationBypass(new DamageSource("generic", attacker)));
        assertTrue(resistance.isNullificationBypass(new DamageSource("outOfWorld", attacker)));
        assertFalse(resistance.isNullificationBypass(new DamageSource("fire", null)));
    }

    @Test
    void kamiInASlotReducesResistances() {
        Player player = Game.player();
        SkillAPI.learnSkill(player, UltimateSkills.KAMI.get(), 0);
        // Knowing Kami is not enough; reducingResistances reports true only after Kami is put in a
        // slot, here slot 1.
        assertFalse(SkillUtils.reducingResistances(player));
        TensuraSkillCapability.setSkillInSlot(player, UltimateSkills.KAMI.get(), 1);
        assertTrue(SkillUtils.reducingResistances(player));
    }
}
