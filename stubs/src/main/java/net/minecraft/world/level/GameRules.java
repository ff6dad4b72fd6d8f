// Stand-in for Minecraft's GameRules: integer rules, each at its default until set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<Key, Integer> values = new HashMap<>();

    public int m_46215_(Key key) {
        return values.getOrDefault(key, key.defaultValue());
    }

    public void set(Key key, int value) {
        values.put(key, value);
    }

    public record Key(String name, int defaultValue) {
    }
}
