/*
 * Mod entry point. Construction hands the mod event bus to TempestRegistry and registers
 * TempestConfig.SPEC as a COMMON config, which StartTest expects to find written as
 * config/tempestadditions-common.toml.
 */
package com.github.quadarel.tempestadditions;

import com.github.quadarel.tempestadditions.config.TempestConfig;
import com.github.quadarel.tempestadditions.registry.TempestRegistry;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tempestadditions")
public class TempestAdditions {
    public TempestAdditions() {
        TempestRegistry.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TempestConfig.SPEC);
    }
}
