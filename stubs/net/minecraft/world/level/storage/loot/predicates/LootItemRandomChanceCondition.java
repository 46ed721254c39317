// Stand-in for the game's random chance condition.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
    static final Identifier TYPE = Identifier.withDefaultNamespace("random_chance");
    static final MapCodec<LootItemRandomChanceCondition> CODEC = Codec.FLOAT.fieldOf("chance").xmap(LootItemRandomChanceCondition::new, LootItemRandomChanceCondition::probability);

    public static LootItemCondition.Builder randomChance(float probability) { return () -> new LootItemRandomChanceCondition(probability); }

    public Identifier type() { return TYPE; }

    public boolean test(LootContext context) { return context.getRandom().nextFloat() < probability; }
}
