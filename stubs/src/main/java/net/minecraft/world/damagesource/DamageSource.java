// Stand-in for Minecraft's DamageSource: a kind of damage (such as "fire" or "generic") and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public final String kind;
    private final Entity attacker;

    public DamageSource(String kind, Entity attacker) {
        this.kind = kind;
        this.attacker = attacker;
    }

    public Entity m_7639_() {
        return attacker;
    }
}
