// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Subscribes the @SubscribeEvent methods of an object or, given a Class, its static ones. */
    void register(Object target);

    void post(Event event);
}
