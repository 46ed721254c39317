// Stand-in for the game's Advancement, read only: checks the parent, the display and the criteria.
package net.minecraft.advancements;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public record Advancement(Optional<Identifier> parent, JsonObject criteria) {
    /**
     * Only decoding works here, since encoding throws UnsupportedOperationException. Decoding
     * checks just the icon, title, description and criteria triggers, not the full advancement
     * format.
     */
    public static final Codec<Advancement> CODEC = Codec.of((ops, json) -> {
        JsonObject advancement = json.getAsJsonObject(), display = advancement.getAsJsonObject("display"), criteria = advancement.getAsJsonObject("criteria");
        if (display != null) {
            Identifier icon = Identifier.parse(display.getAsJsonObject("icon").get("id").getAsString());
            if (BuiltInRegistries.ITEM.getValue(icon) == null) return DataResult.error("Unknown icon item " + icon);
            if (!display.has("title") || !display.has("description")) return DataResult.error("Missing title or description");
        }
        if (criteria == null || criteria.isEmpty() || !criteria.asMap().values().stream().allMatch(criterion -> criterion.getAsJsonObject().has("trigger"))) {
            return DataResult.error("Missing criteria or trigger");
        }
        return DataResult.success(new Advancement(Optional.ofNullable(advancement.get("parent")).map(parent -> Identifier.parse(parent.getAsString())), criteria));
    }, advancement -> { throw new UnsupportedOperationException(); });
}
