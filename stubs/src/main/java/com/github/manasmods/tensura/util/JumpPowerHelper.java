// Stand-in for Tensura's JumpPowerHelper: a player's jump power, plus some for each extra block of height.
package com.github.manasmods.tensura.util;

public class JumpPowerHelper {
    public static double defaultPlayer() {
        return 0.42;
    }

    public static double defaultPlayer(double extraBlocks) {
        return defaultPlayer() + 0.1 * extraBlocks;
    }
}
