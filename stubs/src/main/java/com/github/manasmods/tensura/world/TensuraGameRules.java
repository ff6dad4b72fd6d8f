// Stand-in for Tensura's TensuraGameRules: the percent of a skill's magicule cost that is charged.
package com.github.manasmods.tensura.world;

import net.minecraft.world.level.GameRules;

public class TensuraGameRules {
    public static final GameRules.Key MP_SKILL_COST = new GameRules.Key("mpSkillCost", 100);
}
