// Stand-in for Tensura's ResistSkill: a resistance skill, asked whether a damage source bypasses its nullification.
package com.github.manasmods.tensura.ability.skill.resist;

import com.github.manasmods.tensura.ability.skill.Skill;
import net.minecraft.world.damagesource.DamageSource;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ResistSkill extends Skill {
    public ResistSkill() {
        super(SkillType.RESISTANCE);
    }

    /** Mixin target (HEAD). Plain body of the stand-in: only damage from falling out of the world bypasses. */
    public boolean isNullificationBypass(DamageSource source) {
        CallbackInfoReturnable<Boolean> head = Mixins.inject(ResistSkill.class, "isNullificationBypass", "HEAD", null, source);
        if (head.isCancelled()) {
            return head.getReturnValue();
        }
        return source.kind.equals("outOfWorld");
    }
}
