// Stand-in for Minecraft's Player on the client side: creative mode and the chat messages it is shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative;
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) {
        super(level);
    }

    public boolean m_7500_() {
        return creative;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
        System.out.println("[chat] " + message);
    }
}
