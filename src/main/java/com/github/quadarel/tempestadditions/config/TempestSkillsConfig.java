/*
 * Declares the skill settings inside the "skills" section: damage multipliers for Elementalist and
 * Kami, each skill in its own subsection, and a switch for obtaining ultimates. The skills read
 * each field through get() at the moment they apply it.
 */
package com.github.quadarel.tempestadditions.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class TempestSkillsConfig {
    public final ForgeConfigSpec.DoubleValue ElementalistMulti;
    public final ForgeConfigSpec.DoubleValue ElementalistMasteredMulti;
    public final ForgeConfigSpec.DoubleValue ElementalistToggledMulti;
    public final ForgeConfigSpec.DoubleValue KamiMulti;
    public final ForgeConfigSpec.DoubleValue KamiMasteredMulti;
    public final ForgeConfigSpec.DoubleValue KamiToggledMulti;
    public final ForgeConfigSpec.BooleanValue AllowUltimateObtainment;

    public TempestSkillsConfig(ForgeConfigSpec.Builder builder) {
        builder.push("elementalistMultipliers");
        // Every multiplier is limited to the range 1.0 to 100.0, so none of them can lower the
        // damage it scales.
        this.ElementalistMulti = builder.comment("Damage multiplier for elements effected by Elementalist when in-slot").defineInRange("elementalistSlotted", 3.0, 1.0, 100.0);
        this.ElementalistMasteredMulti = builder.comment("Damage multiplier for elements effected by Elementalist when mastered and in-slot").defineInRange("elementalistMastered", 6.0, 1.0, 100.0);
        this.ElementalistToggledMulti = builder.comment("Damage multiplier for elements effected by Elementalist when toggled and not in-slot").defineInRange("elementalistToggled", 1.75, 1.0, 100.0);
        builder.pop();
        builder.push("kamiMultipliers");
        // Keys such as kamiSlotted are the names used under kamiMultipliers in the config file,
        // and Kami reads them in onDamageEntity.
        this.KamiMulti = builder.comment("Damage multiplier for elements effected by Kami when in-slot").defineInRange("kamiSlotted", 12.0, 1.0, 100.0);
        this.KamiMasteredMulti = builder.comment("Damage multiplier for elements effected by Kami when mastered and in-slot").defineInRange("kamiMastered", 16.0, 1.0, 100.0);
        this.KamiToggledMulti = builder.comment("Damage multiplier for elements effected by Kami when toggled and not in-slot").defineInRange("kamiToggled", 7.5, 1.0, 100.0);
        builder.pop();
        builder.push("allowUltimates");
        // When this is false, KamiSkill.meetEPRequirement rejects every player, whatever the other
        // conditions.
        this.AllowUltimateObtainment = builder.comment("Allow the obtainment of Ultimate Skills?").define("allow", true);
    }
}
