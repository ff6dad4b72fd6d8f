// Stand-in for ManasCore's UnlockSkillEvent: a skill being learned by an entity.
package com.github.manasmods.manascore.api.skills.event;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class UnlockSkillEvent extends Event {
    public final ManasSkillInstance instance;
    public final LivingEntity entity;

    public UnlockSkillEvent(ManasSkillInstance instance, LivingEntity entity) {
        this.instance = instance;
        this.entity = entity;
    }
}
