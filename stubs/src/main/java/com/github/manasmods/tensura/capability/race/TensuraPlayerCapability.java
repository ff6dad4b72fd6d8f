// Stand-in for Tensura's TensuraPlayerCapability: a player's base aura and magicule (together its EP),
// blessing and awakenings, and the step that grants skills by EP.
package com.github.manasmods.tensura.capability.race;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import net.minecraft.world.entity.player.Player;

public class TensuraPlayerCapability {
    private static final Map<Player, TensuraPlayerCapability> CAPABILITIES = new WeakHashMap<>();
    private boolean blessed;
    private boolean trueDemonLord;
    private boolean trueHero;
    private double baseAura;
    private double baseMagicule;

    public static Optional<TensuraPlayerCapability> getFrom(Player player) {
        return Optional.of(CAPABILITIES.computeIfAbsent(player, p -> new TensuraPlayerCapability()));
    }

    /** The stand-in has no client to send the state to. */
    public static void sync(Player player) {
    }

    public static boolean isTrueDemonLord(Player player) {
        return getFrom(player).get().trueDemonLord;
    }

    public static boolean isTrueHero(Player player) {
        return getFrom(player).get().trueHero;
    }

    public static double getBaseEP(Player player) {
        TensuraPlayerCapability cap = getFrom(player).get();
        return cap.baseAura + cap.baseMagicule;
    }

    /** EP acquisition: learns each registered skill the player lacks whose EP requirement it meets. */
    public static void acquireSkillsByEP(Player player) {
        for (ManasSkill skill : List.copyOf(SkillAPI.getSkillRegistry().getEntries().values())) {
            if (skill instanceof Skill tensuraSkill && tensuraSkill.meetEPRequirement(player, getBaseEP(player))) {
                SkillAPI.learnSkill(player, skill, tensuraSkill.getMasteryOnEPAcquirement(player));
            }
        }
    }

    public boolean isBlessed() {
        return blessed;
    }

    public void setBlessed(boolean blessed) {
        this.blessed = blessed;
    }

    public double getBaseMagicule() {
        return baseMagicule;
    }

    public void setBaseMagicule(double baseMagicule, Player player, boolean update) {
        this.baseMagicule = baseMagicule;
    }

    public void setBaseAura(double baseAura) {
        this.baseAura = baseAura;
    }

    public void setTrueDemonLord(boolean trueDemonLord) {
        this.trueDemonLord = trueDemonLord;
    }

    public void setTrueHero(boolean trueHero) {
        this.trueHero = trueHero;
    }
}
