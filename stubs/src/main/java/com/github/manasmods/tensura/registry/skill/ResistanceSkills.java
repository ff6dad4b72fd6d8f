// Stand-in for Tensura's ResistanceSkills: the resistance skills the mod names.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.resist.ResistSkill;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ResistanceSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<ResistSkill> POISON_RESISTANCE = REGISTRY.register("poison_resistance", ResistSkill::new);
    public static final RegistryObject<ResistSkill> ABNORMAL_CONDITION_RESISTANCE = REGISTRY.register("abnormal_condition_resistance", ResistSkill::new);
    public static final RegistryObject<ResistSkill> PHYSICAL_ATTACK_RESISTANCE = REGISTRY.register("physical_attack_resistance", ResistSkill::new);
    public static final RegistryObject<ResistSkill> WATER_ATTACK_RESISTANCE = REGISTRY.register("water_attack_resistance", ResistSkill::new);
    public static final RegistryObject<ResistSkill> COLD_RESISTANCE = REGISTRY.register("cold_resistance", ResistSkill::new);
}
