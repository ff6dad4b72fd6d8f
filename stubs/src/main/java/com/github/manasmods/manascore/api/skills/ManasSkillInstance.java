// Stand-in for ManasCore's ManasSkillInstance: a skill as one entity has learned it.
package com.github.manasmods.manascore.api.skills;

import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private int mastery;
    private boolean toggled;

    public ManasSkillInstance(ManasSkill skill, int mastery) {
        this.skill = skill;
        this.mastery = mastery;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public int getMastery() {
        return mastery;
    }

    public void setMastery(int mastery) {
        this.mastery = mastery;
    }

    /** The stand-in makes no temporary copies of skills. */
    public boolean isTemporarySkill() {
        return false;
    }

    public boolean isMastered(LivingEntity entity) {
        return mastery >= skill.getMaxMastery();
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }
}
