// Stand-in for the game's CachedOutput: where the data providers write their files.
package net.minecraft.data;

import java.nio.file.Path;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data);
}
