// Stand-in for Forge's RegistryObject: the entry a DeferredRegister fills when its registry is registered.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String path;
    T value;

    RegistryObject(String path) {
        this.path = path;
    }

    public T get() {
        if (value == null) {
            // Forge throws NullPointerException here.
            throw new IllegalStateException("Registry Object not present: " + path);
        }
        return value;
    }
}
