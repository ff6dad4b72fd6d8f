// Stand-in for Forge's RegisterEvent: posted on each mod bus once for each registry, to fill it.
package net.minecraftforge.registries;

import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    /** Runs the consumer only for this event's own registry. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (key.equals(registry.getRegistryKey())) {
            consumer.accept(((IForgeRegistry<T>) registry)::register);
        }
    }

    public interface RegisterHelper<T> {
        void register(ResourceLocation id, T value);

        /** Registers under the active mod's namespace. */
        default void register(String path, T value) {
            register(new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), path), value);
        }
    }
}
