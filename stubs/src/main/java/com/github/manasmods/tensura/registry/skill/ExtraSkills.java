// Stand-in for Tensura's ExtraSkills: the extra skills the mod names.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ExtraSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> SAGE = REGISTRY.register("sage", () -> new Skill(Skill.SkillType.EXTRA) {
        @Override
        public double getObtainingEpCost() {
            return 10000;
        }
    });
    public static final RegistryObject<Skill> SENSE_HEAT_SOURCE = REGISTRY.register("sense_heat_source", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistryObject<Skill> SENSE_SOUNDWAVE = REGISTRY.register("sense_soundwave", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistryObject<Skill> SNAKE_EYE = REGISTRY.register("snake_eye", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistryObject<Skill> HEAVENLY_EYE = REGISTRY.register("heavenly_eye", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistryObject<Skill> ULTRASPEED_REGENERATION = REGISTRY.register("ultraspeed_regeneration", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistryObject<Skill> WATER_DOMINATION = REGISTRY.register("water_domination", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistryObject<Skill> INFINITE_REGENERATION = REGISTRY.register("infinite_regeneration", () -> new Skill(Skill.SkillType.EXTRA));
}
