package com.github.quadarel.tempestadditions;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.quadarel.tempestadditions.registry.skill.UniqueSkills;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.Launcher;

/** Test helper: starts the mod in the stand-in host and plays a player's part there. */
public class Game {
    /**
     * Mods load from target/classes, so the main code must be compiled before these tests run.
     */
    public static List<ModLoadingContext> start(Path gameDir) throws Exception {
        return Launcher.start(Path.of("target/classes"), gameDir);
    }

    /**
     * A ServerPlayer counts as server-side; SkillsTest expects a plain Player to obtain no skill
     * by EP.
     */
    public static ServerPlayer player() {
        return new ServerPlayer(new Level());
    }

    /** Sets the player's EP, all of it as base aura. */
    public static void setEP(Player player, double ep) {
        TensuraPlayerCapability cap = TensuraPlayerCapability.getFrom(player).get();
        // Magicule is zeroed so all EP sits in aura; SkillsTest then uses 499999 to land one below
        // the 500000 Kami needs.
        cap.setBaseMagicule(0, player, false);
        cap.setBaseAura(ep);
    }

    /** The damage a target takes when the attacker hurts it with 10 of that kind. */
    public static float hit(LivingEntity attacker, String kind) {
        LivingEntity target = new LivingEntity(new Level());
        target.m_6469_(new DamageSource(kind, attacker), 10);
        // Health is not clamped at zero, so results above 20, such as 200, still come back whole.
        return 20 - target.health;
    }

    /** A server-side true demon lord with Elementalist mastered, a level 4 water spirit and 500000 EP. */
    public static Player qualifiedForKami(Player player) {
        TensuraPlayerCapability.getFrom(player).get().setTrueDemonLord(true);
        // Mastery 100 is the maximum, so Elementalist counts as mastered.
        SkillAPI.learnSkill(player, UniqueSkills.ELEMENTALIST.get(), 100);
        TensuraSkillCapability.setSpiritLevel(player, MagicElemental.WATER.getId(), 4);
        setEP(player, 500000);
        return player;
    }
}
