// Stand-in for ManasCore's SkillAPI and skill storage: the skill registry, each living entity's
// learned skills, toggling, and the hurt dispatch to the attacker's skills.
package com.github.manasmods.manascore.api.skills;

import com.github.manasmods.manascore.api.skills.event.UnlockSkillEvent;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class SkillAPI {
    private static final IForgeRegistry<ManasSkill> REGISTRY = new IForgeRegistry<>(new ResourceLocation("manascore", "skills"));
    private static final Map<LivingEntity, Map<ManasSkill, ManasSkillInstance>> STORAGE = new WeakHashMap<>();

    public static ResourceKey<Registry<ManasSkill>> getSkillRegistryKey() {
        return REGISTRY.getRegistryKey();
    }

    public static IForgeRegistry<ManasSkill> getSkillRegistry() {
        return REGISTRY;
    }

    public static Map<ManasSkill, ManasSkillInstance> getSkillsFrom(LivingEntity entity) {
        return STORAGE.computeIfAbsent(entity, e -> new LinkedHashMap<>());
    }

    /** Learns a skill the entity lacks at that mastery and calls its onLearnSkill; false when already learned. */
    public static boolean learnSkill(LivingEntity entity, ManasSkill skill, int mastery) {
        if (getSkillsFrom(entity).containsKey(skill)) {
            return false;
        }
        ManasSkillInstance instance = new ManasSkillInstance(skill, mastery);
        getSkillsFrom(entity).put(skill, instance);
        skill.onLearnSkill(instance, entity, new UnlockSkillEvent());
        return true;
    }

    public static void toggle(LivingEntity entity, ManasSkill skill, boolean on) {
        ManasSkillInstance instance = getSkillsFrom(entity).get(skill);
        if (instance != null && skill.canBeToggled(instance, entity)) {
            instance.setToggled(on);
            if (on) {
                skill.onToggleOn(instance, entity);
            } else {
                skill.onToggleOff(instance, entity);
            }
        }
    }

    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            for (ManasSkillInstance instance : List.copyOf(getSkillsFrom(attacker).values())) {
                instance.getSkill().onDamageEntity(instance, attacker, event);
            }
        }
    }
}
