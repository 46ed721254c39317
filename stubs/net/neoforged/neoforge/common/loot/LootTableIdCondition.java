// Stand-in for NeoForge's loot table id condition.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(Identifier targetLootTableId) implements LootItemCondition {
    public static final Identifier TYPE = Identifier.fromNamespaceAndPath("neoforge", "loot_table_id");
    public static final MapCodec<LootTableIdCondition> CODEC = Identifier.CODEC.fieldOf("loot_table_id").xmap(LootTableIdCondition::new, LootTableIdCondition::targetLootTableId);

    public static LootItemCondition.Builder builder(Identifier targetLootTableId) { return () -> new LootTableIdCondition(targetLootTableId); }

    public Identifier type() { return TYPE; }

    public boolean test(LootContext context) { return context.getQueriedLootTableId().equals(targetLootTableId); }
}
