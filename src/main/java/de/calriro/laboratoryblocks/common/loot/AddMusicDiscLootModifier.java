/*
 * Adds one stack of a configured disc item to the loot list wherever the modifier applies, once
 * its inherited conditions pass. The codec reads those conditions plus a "disc" field holding an
 * item registry id, builds the modifier through the constructor, and codec() returns that same
 * codec so the modifier can be encoded again.
 */
package de.calriro.laboratoryblocks.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Global loot modifier that adds the configured music disc to the generated loot.
 */
public final class AddMusicDiscLootModifier extends LootModifier {

    public static final Codec<AddMusicDiscLootModifier> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance)
            .and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("disc").forGetter(modifier -> modifier.disc))
            .apply(instance, AddMusicDiscLootModifier::new));

    private final Item disc;

    public AddMusicDiscLootModifier(LootItemCondition[] conditions, Item disc) {
        super(conditions);

        this.disc = disc;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context) {
        // The stack has a count of one; earlier loot is kept, and the same list is changed in
        // place and returned.
        loot.add(new ItemStack(disc));
        return loot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // This is the codec registered as add_music_disc in ModLootModifiers.
        return CODEC;
    }
}
