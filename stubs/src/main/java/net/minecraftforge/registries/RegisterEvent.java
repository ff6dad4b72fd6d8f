// Stand-in for Forge's RegisterEvent: posted on each mod bus once for each registry, to fill it.
package net.minecraftforge.registries;

import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;

public class RegisterEvent extends Event {
    final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    /** Runs the consumer only for this event's own registry, registering under the active mod's namespace. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (key.equals(registry.getRegistryKey())) {
            IForgeRegistry<T> target = (IForgeRegistry<T>) registry;
            consumer.accept((path, value) -> target.register(new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), path), value));
        }
    }

    public interface RegisterHelper<T> {
        void register(String path, T value);
    }
}
