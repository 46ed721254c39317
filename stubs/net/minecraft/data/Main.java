// Stand-in for the game's data run: runs the mod's data providers and prints the files each writes.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.HolderLookup;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class Main {
    public static void main(String[] args) throws Exception {
        try {
            run(Path.of(args[0]));
        } catch (CompletionException exception) {
            for (Throwable cause = exception.getCause(); cause != null; cause = cause.getCause()) System.err.println(cause.getMessage());
            System.exit(1);
        }
    }

    public static void run(Path output) throws Exception {
        // Unlike the game's data run, this writes every file unconditionally and keeps no cache.
        // Its registry lookup reads the global registry map.
        GatherDataEvent event = ModLoader.load(Dist.DEDICATED_SERVER)
                .post(new GatherDataEvent(new PackOutput(output), CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        for (DataProvider provider : event.getProviders()) {
            System.out.println(provider.getName() + ":");
            provider.run((path, data) -> {
                try {
                    Files.createDirectories(path.getParent());
                    Files.write(path, data);
                    System.out.println("  " + output.relativize(path));
                } catch (IOException exception) {
                    throw new UncheckedIOException(exception);
                }
            }).join();
        }
    }
}
