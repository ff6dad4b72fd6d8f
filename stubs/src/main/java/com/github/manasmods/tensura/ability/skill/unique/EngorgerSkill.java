// Stand-in for Tensura's EngorgerSkill: a unique skill.
package com.github.manasmods.tensura.ability.skill.unique;

import com.github.manasmods.tensura.ability.skill.Skill;

public class EngorgerSkill extends Skill {
    public EngorgerSkill() {
        super(SkillType.UNIQUE);
    }
}
