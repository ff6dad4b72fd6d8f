// Stand-in for Tensura's mod class: registers the stand-in's skills and races, and ManasCore's hurt dispatch.
package com.github.manasmods.tensura;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tensura")
public class Tensura {
    public Tensura() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        CommonSkills.REGISTRY.register(modEventBus);
        ExtraSkills.REGISTRY.register(modEventBus);
        IntrinsicSkills.REGISTRY.register(modEventBus);
        ResistanceSkills.REGISTRY.register(modEventBus);
        UniqueSkills.REGISTRY.register(modEventBus);
        TensuraRaces.RACES.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(SkillAPI.class);
    }
}
