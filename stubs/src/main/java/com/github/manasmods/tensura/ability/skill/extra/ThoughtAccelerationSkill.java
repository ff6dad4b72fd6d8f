// Stand-in for Tensura's ThoughtAccelerationSkill: adds or removes an entity's thought acceleration modifier.
package com.github.manasmods.tensura.ability.skill.extra;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;

public class ThoughtAccelerationSkill {
    public static void onToggle(ManasSkillInstance instance, LivingEntity entity, UUID modifier, boolean on) {
        if (on) {
            entity.modifiers.add(modifier);
        } else {
            entity.modifiers.remove(modifier);
        }
    }
}
