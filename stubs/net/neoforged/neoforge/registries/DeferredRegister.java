// Stand-in for NeoForge's DeferredRegister: adds its entries when the host posts registration.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }

    /**
     * Duplicate names and additions after registration are accepted here; NeoForge's
     * DeferredRegister throws on both.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) { return add(new DeferredHolder<>(id(name), factory)); }
    /**
     * Returns the live list, which callers can change; NeoForge's is an unmodifiable view.
     */
    public Collection<DeferredHolder<T, ? extends T>> getEntries() { return entries; }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.forEach(holder -> event.register(registryKey, holder.getId(), holder::create)));
    }

    protected Identifier id(String name) { return Identifier.fromNamespaceAndPath(namespace, name); }

    protected <H extends DeferredHolder<T, ? extends T>> H add(H holder) {
        entries.add(holder);
        return holder;
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }

        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<Block.Properties, ? extends B> factory) {
            return add(new DeferredBlock<>(id(name), () -> factory.apply(new Block.Properties())));
        }
    }
}
