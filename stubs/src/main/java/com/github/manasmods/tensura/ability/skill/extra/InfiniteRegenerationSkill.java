// Stand-in for Tensura's InfiniteRegenerationSkill: an extra skill.
package com.github.manasmods.tensura.ability.skill.extra;

import com.github.manasmods.tensura.ability.skill.Skill;

public class InfiniteRegenerationSkill extends Skill {
    public InfiniteRegenerationSkill() {
        super(SkillType.EXTRA);
    }
}
