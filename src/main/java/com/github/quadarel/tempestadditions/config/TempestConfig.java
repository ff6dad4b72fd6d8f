/*
 * Builds the Forge config spec once in a static initializer. It exposes both the built SPEC and
 * the INSTANCE whose skillsConfig holds the values the skills read, with all skill settings nested
 * under a "skills" section.
 */
package com.github.quadarel.tempestadditions.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class TempestConfig {
    public static final TempestConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;
    public final TempestSkillsConfig skillsConfig;

    static {
        Pair<TempestConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(TempestConfig::new);
        INSTANCE = pair.getKey();
        SPEC = pair.getValue();
    }

    private TempestConfig(ForgeConfigSpec.Builder builder) {
        builder.push("skills");
        this.skillsConfig = new TempestSkillsConfig(builder);
        builder.pop();
    }
}
