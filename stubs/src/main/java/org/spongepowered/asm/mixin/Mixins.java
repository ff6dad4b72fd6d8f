// Stand-in for Mixin's Mixins: reads mixin configs and, in place of bytecode weaving, runs their
// @Inject handlers when a target method calls inject at that point.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Mixins {
    private static final Set<Class<?>> MIXINS = new LinkedHashSet<>();

    /** Loads the mixins that the config (its "package" and "mixins") lists, with the context class loader. */
    public static void addConfiguration(String config) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (Reader reader = new InputStreamReader(loader.getResourceAsStream(config), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement name : json.getAsJsonArray("mixins")) {
                MIXINS.add(Class.forName(json.get("package").getAsString() + "." + name.getAsString(), true, loader));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read mixin config " + config, e);
        }
    }

    public static Set<Class<?>> getMixins() {
        return MIXINS;
    }

    /**
     * Runs each loaded handler injected into the target's method at the point ("HEAD" or "TAIL")
     * with the method's arguments; value is the body's result at TAIL.
     */
    public static <R> CallbackInfoReturnable<R> inject(Class<?> target, String method, String at, R value, Object... args) {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(value);
        Object[] params = Arrays.copyOf(args, args.length + 1);
        params[args.length] = cir;
        // Runs mixins in config order; @Mixin priority is ignored, unlike Mixin.
        for (Class<?> mixin : MIXINS) {
            if (!Arrays.asList(mixin.getAnnotation(Mixin.class).value()).contains(target)) {
                continue;
            }
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null || !Arrays.asList(inject.method()).contains(method)
                        || Arrays.stream(inject.at()).noneMatch(point -> point.value().equals(at))) {
                    continue;
                }
                try {
                    handler.setAccessible(true);
                    // Instance handlers get a fresh mixin object each call, not the target
                    // instance as woven Mixin does.
                    handler.invoke(Modifier.isStatic(handler.getModifiers()) ? null : mixin.getDeclaredConstructor().newInstance(), params);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return cir;
    }
}
