// Stand-in for Minecraft's LivingEntity: health, attribute modifiers by id, and hurting.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    public float health = 20;
    public final Set<UUID> modifiers = new HashSet<>();

    public LivingEntity(Level level) {
        super(level);
    }

    /**
     * Unlike Minecraft, this stub makes no armour or invulnerability checks and always returns
     * true.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health -= event.getAmount();
        return true;
    }
}
