// Stand-in for Tensura's TensuraSkillCapability: an entity's three ability slots and a player's spirit levels by element.
package com.github.manasmods.tensura.capability.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TensuraSkillCapability {
    private static final Map<LivingEntity, ManasSkill[]> SLOTS = new WeakHashMap<>();
    private static final Map<Player, Map<Integer, Integer>> SPIRITS = new WeakHashMap<>();

    public static boolean isSkillInSlot(LivingEntity entity, ManasSkill skill) {
        return Arrays.asList(slots(entity)).contains(skill);
    }

    public static void setSkillInSlot(LivingEntity entity, ManasSkill skill, int slot) {
        slots(entity)[slot] = skill;
    }

    private static ManasSkill[] slots(LivingEntity entity) {
        return SLOTS.computeIfAbsent(entity, e -> new ManasSkill[3]);
    }

    public static int getSpiritLevel(Player player, int elementId) {
        return SPIRITS.getOrDefault(player, Map.of()).getOrDefault(elementId, 0);
    }

    public static void setSpiritLevel(Player player, int elementId, int level) {
        SPIRITS.computeIfAbsent(player, p -> new HashMap<>()).put(elementId, level);
    }
}
