/*
 * Caches one composable block per key and looks up values for slot ids. `getOrCreateLambda` reuses
 * a `CacheEntry` only while its index and argument still match and otherwise replaces it.
 * `getCachedValue` reads the cached argument first and falls back to a placeholder from the paged
 * source that `stateFactory` supplies.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class ComposableCache {
    public final FloatHolder2 lambdaCache;
    public final LayoutCoordinates slotTable;
    public final SlotFactory stateFactory;

    public ComposableCache(LayoutCoordinates layoutCoordinates, SlotFactory slotFactory) {
        this.slotTable = layoutCoordinates;
        this.stateFactory = slotFactory;
        long[] emptyGroup = EmptyArrays.EMPTY;
        this.lambdaCache = new FloatHolder2();
    }

    /**
     * A hit needs the same key, an equal `index` and an equal argument. For example, an entry
     * (index 2, "a") serves `getOrCreateLambda(2, k, "a")`, but a call with index 3 replaces it
     * with a new entry.
     */
    public final SuspendFunction2 getOrCreateLambda(int index, Object key, Object argument) {
        FloatHolder2 cache = this.lambdaCache;
        CacheEntry entry = (CacheEntry) cache.get(key);
        if (entry != null && entry.index == index && Intrinsics.areEqual(entry.argument, argument)) {
            ComposableBlock block = entry.block;
            if (block != null) {
                return block;
            }
            // The block is built lazily on the first hit and then stored, so later hits return the
            // same instance.
            SwitchLambda switchLambda = new SwitchLambda(entry.owner, entry, (byte) 23);
            ComposableBlock newBlock = new ComposableBlock(818252804, true, switchLambda);
            entry.block = newBlock;
            return newBlock;
        }
        // On a miss, or when the index or argument differ, the new entry overwrites the old one
        // under the same key.
        CacheEntry newEntry = new CacheEntry(this, index, key, argument);
        cache.set(key, newEntry);
        ComposableBlock block = newEntry.block;
        if (block != null) {
            return block;
        }
        SwitchLambda switchLambda = new SwitchLambda(this, newEntry, (byte) 23);
        ComposableBlock newBlock = new ComposableBlock(818252804, true, switchLambda);
        newEntry.block = newBlock;
        return newBlock;
    }

    /**
     * Returns null for a null id or an unknown one. If an entry exists, its argument wins even
     * when the paged source would have a placeholder.
     */
    public final Object getCachedValue(Object slotId) {
        if (slotId != null) {
            CacheEntry entry = (CacheEntry) this.lambdaCache.get(slotId);
            if (entry != null) {
                return entry.argument;
            }
            PagedDataSource pagedDataSource = (PagedDataSource) this.stateFactory.get();
            // The paged source is fetched on every call; a position of -1 means the id is not
            // there.
            int position = pagedDataSource.indexOf(slotId);
            if (position != -1) {
                return pagedDataSource.getPlaceholder(position);
            }
        }
        return null;
    }
}
