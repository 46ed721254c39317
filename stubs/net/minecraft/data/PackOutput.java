// Stand-in for the game's PackOutput.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public record PackOutput(Path getOutputFolder) {
    public Path json(Identifier id, String kind) {
        return getOutputFolder.resolve("data/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }
}
