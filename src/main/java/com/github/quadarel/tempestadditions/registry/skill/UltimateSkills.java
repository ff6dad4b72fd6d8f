/*
 * Queues the Kami skill on a deferred ManasCore skill registry in the tempestadditions namespace;
 * passing the mod event bus to register lets Forge add the skill during registration.
 */
package com.github.quadarel.tempestadditions.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.quadarel.tempestadditions.ability.skill.ultimate.KamiSkill;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class UltimateSkills {
    public static final DeferredRegister<ManasSkill> skillRegistry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tempestadditions");

    public static void register(IEventBus modEventBus) {
        skillRegistry.register(modEventBus);
    }

    /**
     * Must stay below skillRegistry so static initialization has created it first; KamiSkill::new
     * runs only when Forge registers the entries.
     */
    public static final RegistryObject<KamiSkill> KAMI = skillRegistry.register("kami", KamiSkill::new);
}
