// Stand-in for Minecraft's Entity: something in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    public final Level f_19853_;

    public Entity(Level level) {
        this.f_19853_ = level;
    }
}
