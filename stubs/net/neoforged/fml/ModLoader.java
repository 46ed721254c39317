// Stand-in for the NeoForge loader: starts the @Mod and @EventBusSubscriber classes and posts registration.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    private static IEventBus modBus;

    // Loads the mods once per JVM, as the game does.
    public static synchronized IEventBus load(Dist side) throws Exception {
        if (modBus != null) return modBus;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
        }
        for (Class<?> type : classes) {
            // Only a public constructor taking just the mod bus is used; NeoForge can also pass
            // the ModContainer and Dist.
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !List.of(subscriber.value()).contains(side)) continue;
            boolean modEvents = Arrays.stream(type.getMethods()).anyMatch(method -> method.isAnnotationPresent(SubscribeEvent.class)
                    && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
            (modEvents ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        // Registration is posted only for these five registries; NeoForge posts a RegisterEvent
        // for every registry.
        for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT,
                BuiltInRegistries.PARTICLE_TYPE, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS)) {
            modBus.post(new RegisterEvent(registry));
        }
        return modBus;
    }
}
