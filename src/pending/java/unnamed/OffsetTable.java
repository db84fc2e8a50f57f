/*
 * Lays keyed items out end to end, giving each an offset equal to the sum of the sizes before it,
 * and keeps those offsets consistent when one item's size changes. The constructor fills an
 * OffsetMap keyed by each item's key. resize then edits one entry in place and shifts every other
 * entry at or after its offset.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetTable {
    public final OffsetMap offsets;
    public final int startIndex;
    public int total;
    public final KeywordHolder indexer;
    public final ArrayList sizes;
    public final ArrayList entries;

    public OffsetTable(int startIndex, ArrayList entries) {
        this.entries = entries;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            ArgumentChecks.fail("Invalid start index");
        }
        this.sizes = new ArrayList();
        OffsetMap offsetMap = new OffsetMap();
        int size = entries.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            SizedItem indexedValue = (SizedItem) entries.get(i2);
            int i3 = indexedValue.key;
            int i4 = indexedValue.size;
            // Offsets accumulate in list order, so sizes 3, 5 and 2 give entries at offsets 0, 3
            // and 8, each also keeping its list position.
            offsetMap.put(i3, new OffsetEntry(i2, i, i4));
            i += i4;
        }
        this.offsets = offsetMap;
        ProxyFunction indexers = new ProxyFunction(this, (byte) 3);
        this.indexer = new KeywordHolder(indexers);
    }

    public final boolean resize(int key, int newSize) {
        IntKeyTable table = this.offsets;
        // An unknown key returns false without touching any entry. A known key whose size is
        // unchanged returns true right after the new size is stored.
        OffsetEntry offsetEntry = (OffsetEntry) table.get(key);
        if (offsetEntry == null) {
            return false;
        }
        int i = offsetEntry.offset;
        int i2 = newSize - offsetEntry.size;
        offsetEntry.size = newSize;
        if (i2 == 0) {
            return true;
        }
        Object[] objArr = table.values;
        long[] jArr = table.metadata;
        // The metadata array is read as words of eight one-byte slot tags, and a tag below 128
        // marks an occupied slot. length is the index of the last word scanned, so an array
        // shorter than two words has nothing to scan.
        int length = jArr.length - 2;
        if (length < 0) {
            return true;
        }
        // Walk every occupied slot and shift the offsets that follow the resized entry
        int i3 = 0;
        while (true) {
            long j = jArr[i3];
            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                // Every word before the last yields 8 slots. The last word (i3 == length) yields
                // 7, and the loop stops after it.
                int i4 = 8 - ((~(i3 - length)) >>> 31);
                for (int i5 = 0; i5 < i4; i5++) {
                    if ((255 & j) < 128) {
                        OffsetEntry offsetEntry2 = (OffsetEntry) objArr[(i3 << 3) + i5];
                        int i6 = offsetEntry2.offset;
                        // Example: with offsets 0, 3 and 8, growing the middle entry from 5 to 7
                        // (delta 2) moves only the entry at 8 to 10. The resized entry itself is
                        // skipped, and a shifted offset that would fall below zero is left
                        // unchanged.
                        if (i6 >= i && offsetEntry2 != offsetEntry && (i6 = i6 + i2) >= 0) {
                            offsetEntry2.offset = i6;
                        }
                    }
                    j >>= 8;
                }
                if (i4 != 8) {
                    break;
                }
            }
            if (i3 == length) {
                break;
            }
            i3++;
        }
        return true;
    }
}
