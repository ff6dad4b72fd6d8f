// Stand-in for Tensura's SkillUtils: questions about an entity's learned skills.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import net.minecraft.world.entity.LivingEntity;
import org.spongepowered.asm.mixin.Mixins;

public class SkillUtils {
    public static boolean isSkillToggled(LivingEntity entity, ManasSkill skill) {
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(entity).get(skill);
        return instance != null && instance.isToggled();
    }

    public static boolean learnSkill(LivingEntity entity, ManasSkill skill) {
        return SkillAPI.learnSkill(entity, skill, 0);
    }

    public static boolean isSkillMastered(LivingEntity entity, ManasSkill skill) {
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(entity).get(skill);
        return instance != null && instance.isMastered(entity);
    }

    /** Mixin target (TAIL). Plain body of the stand-in: none of its own skills reduces resistances. */
    public static boolean reducingResistances(LivingEntity entity) {
        boolean reducing = false;
        return Mixins.inject(SkillUtils.class, "reducingResistances", "TAIL", reducing, entity).getReturnValue();
    }
}
