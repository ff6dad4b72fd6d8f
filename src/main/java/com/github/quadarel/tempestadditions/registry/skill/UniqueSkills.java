/*
 * Queues the Elementalist skill on its own deferred ManasCore skill registry in the
 * tempestadditions namespace; register must get the mod event bus so Forge adds the skill during
 * registration.
 */
package com.github.quadarel.tempestadditions.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.quadarel.tempestadditions.ability.skill.unique.ElementalistSkill;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class UniqueSkills {
    public static final DeferredRegister<ManasSkill> skillRegistry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tempestadditions");

    public static void register(IEventBus modEventBus) {
        skillRegistry.register(modEventBus);
    }
    /**
     * Must stay below skillRegistry so the field already exists; the ElementalistSkill::new
     * supplier builds the skill only when Forge registers the entries.
     */
    public static final RegistryObject<ElementalistSkill> ELEMENTALIST = skillRegistry.register("elementalist", ElementalistSkill::new);
}
