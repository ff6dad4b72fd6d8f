// Stand-in for Minecraft's Level: a world, here only holding its game rules.
package net.minecraft.world.level;

public class Level {
    private final GameRules gameRules = new GameRules();

    public GameRules m_46469_() {
        return gameRules;
    }
}
