// Stand-in for Tensura's MagicElemental: the elements, each with an id.
package com.github.manasmods.tensura.ability.magic;

public enum MagicElemental {
    EARTH, FIRE, SPACE, WATER, WIND;

    public int getId() {
        return ordinal();
    }
}
