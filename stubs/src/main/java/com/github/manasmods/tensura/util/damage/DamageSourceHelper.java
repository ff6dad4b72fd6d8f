// Stand-in for Tensura's DamageSourceHelper: the element of a damage source, from its kind.
package com.github.manasmods.tensura.util.damage;

import net.minecraft.world.damagesource.DamageSource;

public class DamageSourceHelper {
    public static boolean isEarthDamage(DamageSource source) {
        return source.kind.equals("earth");
    }

    public static boolean isFireDamage(DamageSource source) {
        return source.kind.equals("fire");
    }

    public static boolean isSpatialDamage(DamageSource source) {
        return source.kind.equals("space");
    }

    public static boolean isWaterDamage(DamageSource source) {
        return source.kind.equals("water");
    }

    public static boolean isWindDamage(DamageSource source) {
        return source.kind.equals("wind");
    }
}
