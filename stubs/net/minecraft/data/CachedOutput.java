// Stand-in for the game's CachedOutput.
package net.minecraft.data;

import java.nio.file.Path;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data);
}
