// Stand-in for NeoForge's AddTableLootModifier, as data only: no loot tables to roll, no priorities.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class AddTableLootModifier extends LootModifier {
    public static final Codec<AddTableLootModifier> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance)
            .and(Identifier.CODEC.fieldOf("table").forGetter(modifier -> modifier.table.location()))
            .apply(instance, (conditions, table) -> new AddTableLootModifier(conditions, ResourceKey.create(Registries.LOOT_TABLE, table))));
    private final ResourceKey<LootTable> table;

    public AddTableLootModifier(Optional<Holder<LootItemCondition>> condition, int priority, ResourceKey<LootTable> table) {
        this(condition.stream().map(Holder::value).toArray(LootItemCondition[]::new), table);
    }

    private AddTableLootModifier(LootItemCondition[] conditions, ResourceKey<LootTable> table) {
        super(conditions);
        this.table = table;
    }

    /**
     * Always throws; NeoForge's version rolls the table with the same context and adds the results
     * to the loot.
     */
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        throw new UnsupportedOperationException("The stand-in host has no loot table " + table.location());
    }

    public Codec<? extends IGlobalLootModifier> codec() { return CODEC; }
}
