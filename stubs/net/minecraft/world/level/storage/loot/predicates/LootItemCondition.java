// Stand-in for the game's loot conditions: JSON objects dispatched on their "condition" type.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    /**
     * Only these two condition types decode and encode here; the game looks up condition types in
     * its registry.
     */
    Map<Identifier, MapCodec<? extends LootItemCondition>> TYPES = Map.of(
            LootItemRandomChanceCondition.TYPE, LootItemRandomChanceCondition.CODEC, LootTableIdCondition.TYPE, LootTableIdCondition.CODEC);
    Codec<LootItemCondition> DIRECT_CODEC = Codec.of((ops, json) -> Identifier.CODEC.fieldOf("condition").decode(ops, json.getAsJsonObject())
            .flatMap(type -> TYPES.containsKey(type)
                    ? TYPES.get(type).decode(ops, json.getAsJsonObject()).<LootItemCondition>flatMap(DataResult::success)
                    : DataResult.error("Unknown condition " + type)), LootItemCondition::encode);

    Identifier type();

    @SuppressWarnings("unchecked")
    private static JsonElement encode(LootItemCondition condition) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", condition.type().toString());
        ((MapCodec<LootItemCondition>) TYPES.get(condition.type())).encode(condition, json);
        return json;
    }

    interface Builder {
        LootItemCondition build();
    }
}
