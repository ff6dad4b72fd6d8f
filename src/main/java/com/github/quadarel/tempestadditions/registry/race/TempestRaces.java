/*
 * Holds the resource keys of the five serpent-line races and registers one instance of each into
 * the Tensura race registry. Forge finds the static register method through the class annotation
 * on the mod event bus. The race classes use these keys to look each other up in that registry, so
 * those lookups only succeed after registration.
 */
package com.github.quadarel.tempestadditions.registry.race;

import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.quadarel.tempestadditions.race.SerpentRace.BasiliskRace;
import com.github.quadarel.tempestadditions.race.SerpentRace.LeviathanRace;
import com.github.quadarel.tempestadditions.race.SerpentRace.NagaRace;
import com.github.quadarel.tempestadditions.race.SerpentRace.SerpentRace;
import com.github.quadarel.tempestadditions.race.SerpentRace.WorldSerpentRace;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(
        modid = "tempestadditions",
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class TempestRaces {
    /**
     * Each path here must match the string passed to helper.register below, or lookups by that key
     * will not find the registered race.
     */
    public static final ResourceLocation SERPENT = new ResourceLocation("tempestadditions", "serpent");
    public static final ResourceLocation BASILISK = new ResourceLocation("tempestadditions","basilisk");
    public static final ResourceLocation NAGA = new ResourceLocation("tempestadditions","naga");
    public static final ResourceLocation LEVIATHAN = new ResourceLocation("tempestadditions","leviathan");
    public static final ResourceLocation WORLD_SERPENT = new ResourceLocation("tempestadditions","world_serpent");

    @SubscribeEvent
    public static void register(RegisterEvent event) {
            // RegisterEvent fires once per registry, and this consumer runs only for the event
            // that matches the Tensura race registry key.
            event.register(TensuraRaces.RACE_REGISTRY.get().getRegistryKey(), (helper) -> {
            helper.register("serpent", new SerpentRace());
            helper.register("basilisk", new BasiliskRace());
            helper.register("naga", new NagaRace());
            helper.register("leviathan", new LeviathanRace());
            helper.register("world_serpent", new WorldSerpentRace());
        });
    }

}
