// Stand-in for Forge's IForgeRegistry: entries by id, under the registry's key.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public IForgeRegistry(ResourceLocation name) {
        this.key = new ResourceKey<>(name);
    }

    public ResourceKey<Registry<T>> getRegistryKey() {
        return key;
    }

    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public Map<ResourceLocation, T> getEntries() {
        return entries;
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    void register(ResourceLocation id, T value) {
        // A repeated id silently replaces the entry; Forge throws when a different value comes
        // under a registered name.
        entries.put(id, value);
    }
}
