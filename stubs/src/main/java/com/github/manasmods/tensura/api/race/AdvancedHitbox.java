// Stand-in for Tensura's AdvancedHitbox: a race's hitbox scale.
package com.github.manasmods.tensura.api.race;

public interface AdvancedHitbox {
    float getHitboxWidthModifier();

    float getHitboxHeightModifier();
}
