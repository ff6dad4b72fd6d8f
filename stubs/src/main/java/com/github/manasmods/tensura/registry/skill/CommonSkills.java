// Stand-in for Tensura's CommonSkills: the common skills the mod names.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CommonSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> POISON = REGISTRY.register("poison", () -> new Skill(Skill.SkillType.COMMON));
    public static final RegistryObject<Skill> PARALYSIS = REGISTRY.register("paralysis", () -> new Skill(Skill.SkillType.COMMON));
}
