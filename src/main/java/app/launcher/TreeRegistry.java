/*
 * Registry of resolvers under a root entry, with a cache of instance holders that modules fill in.
 * addAll2 flattens modules into the cache and pending keys, and it can then call refresh, which
 * runs every holder queued in cache.nodes once against the root resolver. clear2 disposes each
 * resolver under its own lock, closes the cached holders and empties the maps.
 */
package app.launcher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;

public final class TreeRegistry {
    public final AdapterOptions cache;
    public final NodeRegistry registry;
    public final FactoryKey pool;
    public final FallbackDrawable pending;
    public final FillSource profiler;

    /**
     * The root resolver is recorded twice: its key goes into pendingKeys and the resolver itself
     * goes into nodes under "_root_".
     */
    public TreeRegistry() {
        NodeRegistry nodeRegistry = new NodeRegistry();
        nodeRegistry.owner = this;
        HashSet keys = new HashSet<>();
        nodeRegistry.pendingKeys = keys;
        ConcurrentHashMap nodes = new ConcurrentHashMap<>();
        nodeRegistry.nodes = nodes;
        NodeKey rootKey = NodeRegistry.rootKey;
        Resolver root = (Resolver) (nodeRegistry.root = new Resolver(this));
        keys.add(rootKey);
        nodes.put("_root_", root);
        this.registry = nodeRegistry;
        this.cache = new AdapterOptions(this);
        this.pool = new FactoryKey(20);
        this.pending = new FallbackDrawable(17);
        FillSource fillSource = new FillSource(0);
        fillSource.level = 5;
        this.profiler = fillSource;
    }

    public final void addAll2(List list, boolean preserveCaches, boolean notifyChanges) {
        LinkedHashSet collector = new LinkedHashSet<>();
        // The LinkedHashSet drops duplicate modules and keeps first-seen order, so each module is
        // applied once, in order.
        CollectionUtils.collect(list, collector);
        AdapterOptions cache = this.cache;
        for (Serializer module : (LinkedHashSet<Serializer>) collector) {
            for (Map.Entry entry : (Set<Map.Entry>) module.byName.entrySet()) {
                AdapterOptions.addEntry(cache, preserveCaches, (String) entry.getKey(), (InstanceHolder) entry.getValue());
            }
            Iterator iterator = module.items.iterator();
            while (iterator.hasNext()) {
                // Holders are keyed by their key's hashCode, so a later holder with the same hash
                // replaces an earlier one.
                InstanceHolder holder = (StartupHolder) iterator.next();
                ((HashMap) cache.nodes).put(holder.key.hashCode(), holder);
            }
        }
        NodeRegistry registry = this.registry;
        for (Serializer module : (LinkedHashSet<Serializer>) collector) {
            ((HashSet) registry.pendingKeys).addAll(module.keys);
        }
        // Without notification, queued holders wait in cache.nodes until refresh is called.
        if (notifyChanges) {
            this.refresh();
        }
    }

    public final void clear2() {
        NodeRegistry registry = this.registry;
        for (Resolver resolver : (List<Resolver>) CollectionsKt.toList((Iterable) ((ConcurrentHashMap) registry.nodes).values())) {
            ScopeBinding binding = new ScopeBinding(resolver, 8);
            // Each binding is disposed while holding the resolver's lock, so disposal cannot
            // overlap other code that synchronizes on that resolver.
            synchronized (resolver) {
                binding.dispose();
            }
        }
        ((ConcurrentHashMap) registry.nodes).clear();
        ((HashSet) registry.pendingKeys).clear();
        ConcurrentHashMap entries = (ConcurrentHashMap) this.cache.entries;
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            ((InstanceHolder) entry.getValue()).close();
        }
        entries.clear();
        ((ConcurrentHashMap) this.pool.map).clear();
        Iterator iterator = ((Iterable) ((HashMap) this.pending.entries).values()).iterator();
        if (iterator.hasNext()) {
            CastHelper.failCast(iterator.next());
            throw null;
        }
    }

    public final void refresh() {
        this.profiler.markPhase(1);
        System.nanoTime();
        AdapterOptions cache = this.cache;
        HashMap nodes = (HashMap) cache.nodes;
        // The queue is copied before it is cleared, so each holder queued so far is updated
        // exactly once. Holders queued during the updates wait for the next refresh.
        StartupHolder[] holders = (StartupHolder[]) nodes.values().toArray(new StartupHolder[0]);
        Iterable asIterable = ListUtils.asIterable(Arrays.copyOf(holders, holders.length));
        nodes.clear();
        TreeRegistry owner = (TreeRegistry) cache.owner;
        // Every holder is built against the root resolver and this registry's profiler.
        BuildContext context = new BuildContext(owner.profiler, (Resolver) owner.registry.root, null);
        for (StartupHolder holder : (Iterable<StartupHolder>) asIterable) {
            holder.update(context);
        }
        System.nanoTime();
        this.profiler.markPhase(1);
    }

    public final NodeRegistry getRegistry() {
        return this.registry;
    }
}
