// Stand-in for NeoForge's GlobalLootModifierProvider: "type" is the codec's registry id.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    protected GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
        this.registries = registries;
        this.modid = modid;
    }

    protected abstract void start();

    /**
     * Takes no load conditions; NeoForge's add also accepts ICondition arguments that are written
     * with the modifier.
     */
    protected void add(String modifier, IGlobalLootModifier instance) { toSerialize.put(modifier, instance); }

    @SuppressWarnings("unchecked")
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(lookup -> {
            start();
            JsonObject global = new JsonObject();
            global.addProperty("replace", false);
            global.add("entries", new JsonArray());
            toSerialize.forEach((name, modifier) -> {
                Identifier id = Identifier.fromNamespaceAndPath(modid, name);
                JsonObject json = new JsonObject();
                json.addProperty("type", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(modifier.codec()).toString());
                ((Codec<IGlobalLootModifier>) modifier.codec()).encode(modifier).getAsJsonObject().asMap().forEach(json::add);
                DataProvider.saveStable(cache, json, output.json(id, "loot_modifiers"));
                global.getAsJsonArray("entries").add(id.toString());
            });
            DataProvider.saveStable(cache, global, output.json(Identifier.fromNamespaceAndPath("neoforge", "global_loot_modifiers"), "loot_modifiers"));
        });
    }

    public String getName() { return "Global loot modifiers of " + modid; }
}
