// Stand-in for Tensura's IntrinsicSkills: the intrinsic skills the mod names.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class IntrinsicSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> SCALE_ARMOR = REGISTRY.register("scale_armor", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistryObject<Skill> DIVINE_KI_RELEASE = REGISTRY.register("divine_ki_release", () -> new Skill(Skill.SkillType.INTRINSIC));
}
