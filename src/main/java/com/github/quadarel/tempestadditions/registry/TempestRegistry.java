/*
 * Hands the given mod event bus first to this mod's unique skill registry and then to its ultimate
 * skill registry.
 */
package com.github.quadarel.tempestadditions.registry;

import com.github.quadarel.tempestadditions.registry.skill.UltimateSkills;
import com.github.quadarel.tempestadditions.registry.skill.UniqueSkills;

import net.minecraftforge.eventbus.api.IEventBus;

public class TempestRegistry {
    public static void register(IEventBus modEventBus) {
        UniqueSkills.register(modEventBus);
        UltimateSkills.register(modEventBus);
    }
}
