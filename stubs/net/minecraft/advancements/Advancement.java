// Stand-in for the game's Advancement, read only: checks the parent, the display (its icon item in the item registry,
// title and description) and that there are criteria, each with a trigger.
package net.minecraft.advancements;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public record Advancement(Optional<Identifier> parent, JsonObject criteria) {
    public static final Codec<Advancement> CODEC = Codec.of((ops, json) -> {
        JsonObject advancement = json.getAsJsonObject(), display = advancement.getAsJsonObject("display"), criteria = advancement.getAsJsonObject("criteria");
        if (display != null) {
            Identifier icon = Identifier.parse(display.getAsJsonObject("icon").get("id").getAsString());
            if (BuiltInRegistries.ITEM.getValue(icon) == null) return DataResult.error("Unknown icon item " + icon);
            if (!display.has("title") || !display.has("description")) return DataResult.error("Missing title or description");
        }
        if (criteria == null || criteria.isEmpty()) return DataResult.error("No criteria");
        for (var criterion : criteria.entrySet()) {
            if (!criterion.getValue().getAsJsonObject().has("trigger")) return DataResult.error("No trigger for " + criterion.getKey());
        }
        return DataResult.success(new Advancement(Optional.ofNullable(advancement.get("parent")).map(parent -> Identifier.parse(parent.getAsString())), criteria));
    }, advancement -> { throw new UnsupportedOperationException(); });
}
