// Stand-in for Forge's mod loading, the host's part of starting the game and no more: loads the
// Tensura stand-in and then the mod given (a jar or classes folder) as Forge would, by their
// mods.toml and annotations, applies the mixin configs the jar manifest names, posts the registry
// events, loads the registered configs from the game folder and prints what it loaded.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.Mixins;

public class Launcher {
    /** Arguments: the mod's jar or classes folder, and the game folder. */
    public static void main(String[] args) throws Exception {
        start(Path.of(args[0]), Path.of(args[1]));
    }

    public static List<ModLoadingContext> start(Path modPath, Path gameDir) throws Exception {
        Path host = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<ModLoadingContext> mods = new ArrayList<>();
        for (Path path : List.of(host, modPath.toAbsolutePath())) {
            URLClassLoader loader = new URLClassLoader(new URL[]{path.toUri().toURL()}, Launcher.class.getClassLoader());
            Thread.currentThread().setContextClassLoader(loader);
            String modId;
            try (InputStream in = loader.findResource("META-INF/mods.toml").openStream()) {
                // Only the first mods entry is read; Forge loads every mod the file lists.
                modId = new TomlParser().parse(in).<List<Config>>get("mods").get(0).get("modId");
            }
            ModLoadingContext context = new ModLoadingContext(modId).activate();
            List<Class<?>> classes = classes(path, loader);
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    type.getDeclaredConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Only MOD-bus subscribers are registered here; Forge also registers FORGE-bus
                // ones, the default, on MinecraftForge.EVENT_BUS.
                if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                    context.getModEventBus().register(type);
                }
            }
            URL manifest = loader.findResource("META-INF/MANIFEST.MF");
            String mixinConfigs = manifest == null ? null : new Manifest(manifest.openStream()).getMainAttributes().getValue("MixinConfigs");
            if (mixinConfigs != null) {
                for (String config : mixinConfigs.split(",")) {
                    Mixins.addConfiguration(config.trim());
                }
            }
            mods.add(context);
            System.out.println("Loaded mod " + modId);
        }
        // Only these two registries get a RegisterEvent; Forge posts one for every registry.
        for (IForgeRegistry<?> registry : List.of(SkillAPI.getSkillRegistry(), TensuraRaces.RACE_REGISTRY.get())) {
            for (ModLoadingContext mod : mods) {
                mod.activate().getModEventBus().post(new RegisterEvent(registry));
            }
            System.out.println("Registered in " + registry.getRegistryKey().location() + ": " + registry.getEntries().keySet());
        }
        for (ModLoadingContext mod : mods) {
            for (ModConfig config : mod.configs) {
                // Every config type loads from the config folder here; Forge reads SERVER configs
                // from each world's serverconfig folder.
                Path file = gameDir.resolve("config").resolve(config.getFileName());
                Files.createDirectories(file.getParent());
                config.spec().load(file);
                System.out.println("Config " + file + ":");
                for (ForgeConfigSpec.ConfigValue<?> value : config.spec().getValues()) {
                    System.out.println("  " + value.getPath() + " = " + value.get());
                }
            }
        }
        System.out.println("Mixins: " + Mixins.getMixins().stream().map(Class::getName).toList());
        return mods;
    }

    private static List<Class<?>> classes(Path path, ClassLoader loader) throws Exception {
        Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path).getPath("/");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class") && !name.contains("-")) {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                }
            }
        }
        return classes;
    }
}
