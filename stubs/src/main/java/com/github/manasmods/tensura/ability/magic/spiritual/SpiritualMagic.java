// Stand-in for Tensura's SpiritualMagic: spirit levels, LESSER being level 1 and LORD level 4.
package com.github.manasmods.tensura.ability.magic.spiritual;

public class SpiritualMagic {
    public enum SpiritLevel {
        LESSER, MEDIUM, GREATER, LORD
    }
}
