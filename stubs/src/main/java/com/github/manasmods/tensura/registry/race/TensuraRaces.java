// Stand-in for Tensura's TensuraRaces: the race registry and the one Tensura race the mod names.
package com.github.manasmods.tensura.registry.race;

import com.github.manasmods.tensura.race.Race;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

public class TensuraRaces {
    private static final IForgeRegistry<Race> REGISTRY = new IForgeRegistry<>(new ResourceLocation("tensura", "races"));
    public static final Supplier<IForgeRegistry<Race>> RACE_REGISTRY = () -> REGISTRY;
    public static final DeferredRegister<Race> RACES = DeferredRegister.create(REGISTRY.getRegistryKey(), "tensura");
    public static final RegistryObject<Race> LIZARDMAN = RACES.register("lizardman", () -> new Race(Race.Difficulty.EASY));
}
