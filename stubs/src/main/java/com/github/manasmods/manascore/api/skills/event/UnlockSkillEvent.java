// Stand-in for ManasCore's UnlockSkillEvent: a skill being learned by an entity.
package com.github.manasmods.manascore.api.skills.event;

import net.minecraftforge.eventbus.api.Event;

public class UnlockSkillEvent extends Event {
}
