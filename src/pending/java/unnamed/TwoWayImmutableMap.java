/*
 * Builds a bidirectional immutable map over one shared array of alternating keys and values. The
 * public constructor hashes the keys, then the values, and wraps the value table in an inverse
 * instance that points back to this one. isTrie picks offset 0 or 1 in that array for lookups and
 * views, so the inverse reads values as its keys.
 */
package unnamed;

import java.util.Collection;

// Immutable map over one array of alternating keys and values, hashed in both directions;
// the inverse view shares the array and looks entries up by value.
public final class TwoWayImmutableMap extends ImmutableMapBase {
    public static final TwoWayImmutableMap EMPTY = new TwoWayImmutableMap();

    public final transient Object keyTable;     // null if empty
    public final transient Object[] entries;    // alternating keys and values
    public final transient int size;            // number of entries
    public final transient boolean isTrie;      // true for the inverse view
    public final transient TwoWayImmutableMap reversedView;  // the inverse map

    /**
     * An empty map is its own inverse.
     */
    public TwoWayImmutableMap() {  // empty constructor
        this.keyTable = null;
        this.entries = new Object[0];
        this.isTrie = false;
        this.size = 0;
        this.reversedView = this;
    }

    public TwoWayImmutableMap(int sizeParam, Object[] entriesParam) {
        this.entries = entriesParam;
        this.size = sizeParam;
        this.isTrie = false;
        // A hash table is sized only for two or more entries; smaller maps pass a required length
        // of 0.
        int requiredLengthForHashtable = sizeParam >= 2 ? ImmutableSetBase.tableSizeFor(sizeParam) : 0;
        Object table = HashTables.buildTable(entriesParam, sizeParam, requiredLengthForHashtable, 0);  // 0 hashes the keys
        if (table instanceof Object[]) {  // error case
            throw ((TableBuildFailure) ((Object[]) table)[2]).toException();  // element 2 describes the failure
        }
        this.keyTable = table;
        // Both tables index the same entries array, so the inverse holds no copy of the data.
        Object reversedTable = HashTables.buildTable(entriesParam, sizeParam, requiredLengthForHashtable, 1);  // 1 hashes the values
        if (reversedTable instanceof Object[]) {
            throw ((TableBuildFailure) ((Object[]) reversedTable)[2]).toException();
        }
        // The inverse gets this map as its reversedView, so inverting twice gives back this
        // instance.
        this.reversedView = new TwoWayImmutableMap(reversedTable, entriesParam, sizeParam, this);
    }

    public TwoWayImmutableMap(Object keyTableParam, Object[] entriesParam, int sizeParam, TwoWayImmutableMap reversedParam) {
        this.keyTable = keyTableParam;
        this.entries = entriesParam;
        this.isTrie = true;
        this.size = sizeParam;
        this.reversedView = reversedParam;
    }

    @Override
    public final Object get(Object key) {
        // Offset 1 in the inverse makes the lookup match the key against value slots and return
        // the paired key slot.
        Object result = HashTables.lookup(this.keyTable, this.entries, this.size, this.isTrie ? 1 : 0, key);
        return result == null ? null : result;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableCollectionBase valueCollection() {
        // Values are served as the inverse's key set. It is cached on the inverse, so values() and
        // valueCollection() return the same view object.
        TwoWayImmutableMap inverse = this.reversedView;
        ImmutableSetBase view = inverse.cachedKeySet;
        if (view == null) {
            view = inverse.createKeySetView();
            inverse.cachedKeySet = view;
        }
        return view;
    }

    @Override
    public final Collection values() {
        TwoWayImmutableMap inverse = this.reversedView;
        ImmutableSetBase view = inverse.cachedKeySet;
        if (view == null) {
            view = inverse.createKeySetView();
            inverse.cachedKeySet = view;
        }
        return view;  // the inverse's key set holds the values
    }

    @Override
    public final MapEntrySet createEntrySet() {
        return new MapEntrySet(this, this.entries, this.isTrie ? 1 : 0, this.size);
    }

    @Override
    public final KeyListView createKeySetView() {
        // With offset 1, the inverse's key view lists the original map's values.
        return new KeyListView(this, new KeyArray(this.entries, this.isTrie ? 1 : 0, this.size));
    }

}
