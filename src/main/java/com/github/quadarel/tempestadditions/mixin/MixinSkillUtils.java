/*
 * Makes SkillUtils.reducingResistances return true for any living entity that has KAMI in a skill
 * slot, whatever the original method computed.
 */
package com.github.quadarel.tempestadditions.mixin;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.quadarel.tempestadditions.registry.skill.UltimateSkills;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value =  SkillUtils.class, priority = 742)
public class MixinSkillUtils {
    @Inject(method = "reducingResistances", at = @At("TAIL"), cancellable = true, remap = false)
    private static void injectUltimatesResistReduction(LivingEntity living, CallbackInfoReturnable<Boolean> cir){
        if (TensuraSkillCapability.isSkillInSlot(living, UltimateSkills.KAMI.get())) {
            // At TAIL the original body has already run, so this overrides its result; without
            // KAMI in a slot that result stands.
            cir.setReturnValue(true);
        }
    }
}
