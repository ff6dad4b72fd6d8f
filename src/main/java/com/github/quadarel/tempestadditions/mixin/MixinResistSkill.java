/*
 * Makes ResistSkill.isNullificationBypass report true, before its own logic runs, when the entity
 * from the damage source is a living entity with KAMI toggled and the damage counts as earth,
 * fire, spatial, water or wind damage; in every other case the original method decides.
 */
package com.github.quadarel.tempestadditions.mixin;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.skill.resist.ResistSkill;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.quadarel.tempestadditions.registry.skill.UltimateSkills;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ResistSkill.class, priority = 742)
public class MixinResistSkill {
    @Inject(method = "isNullificationBypass", at = @At("HEAD"), cancellable = true, remap = false)
    private void injectKamiNullificationCheck(DamageSource damageSource, CallbackInfoReturnable<Boolean> cir){
        // The entity from m_7639_ is the one whose KAMI toggle is checked; a null or non-living
        // result returns early and leaves the original method to run.
        Entity entity = damageSource.m_7639_();
        if (!(entity instanceof LivingEntity livingEntity)) return;

        if (SkillUtils.isSkillToggled(livingEntity, UltimateSkills.KAMI.get()) && (DamageSourceHelper.isEarthDamage(damageSource) || DamageSourceHelper.isFireDamage(damageSource) || DamageSourceHelper.isSpatialDamage(damageSource) || DamageSourceHelper.isWaterDamage(damageSource) || DamageSourceHelper.isWindDamage(damageSource))) {
            // Setting the return value at HEAD cancels the original method, so its own bypass
            // rules are skipped.
            cir.setReturnValue(true);
        }
    }
}
