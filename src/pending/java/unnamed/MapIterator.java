/*
 * Base iterator over an AliasMapBuilder's slot array. position moves forward over slots,
 * advanceToNextEntry skips vacant ones and lastReturned holds the slot that remove may delete.
 * expectedModCount is compared with the map's modCount to catch outside changes. readShort instead
 * treats list as a ByteBuffer, so any one subclass can use either the map methods or readShort,
 * but not both.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class MapIterator {
    public int position;
    public int lastReturned;
    public int expectedModCount;
    public Object list;

    public MapIterator() {
        // The shared SharedLambda instance is created on the first construction and reused
        // afterwards. The int constructor skips this step.
        if (SharedLambda.cached == null) {
            SharedLambda.cached = new SharedLambda((byte) 26);
        }
    }

    public int readShort(int i) {
        // In readShort, expectedModCount works as a length limit and lastReturned as a base
        // offset. For example, base 8 with i=2 reads the short at byte 10, and any i at or past
        // the limit returns 0.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.list).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((AliasMapBuilder) this.list).modCount == this.expectedModCount) {
            return;
        }
        Errors.concurrentModification();
    }

    public void advanceToNextEntry() {
        while (true) {
            int i = this.position;
            AliasMapBuilder map = (AliasMapBuilder) this.list;
            // Skip slots that hold no entry
            if (i >= map.length || map.presenceArray[i] >= 0) {
                return;
            }
            i++;
            this.position = i;
        }
    }

    public boolean hasNext() {
        return this.position < ((AliasMapBuilder) this.list).length;
    }

    public void remove() {
        AliasMapBuilder map = (AliasMapBuilder) this.list;
        checkForComodification();
        // -1 means nothing has been returned since the last removal, so calling remove twice in a
        // row fails.
        if (this.lastReturned != -1) {
            map.checkIsMutable();
            map.removeEntryAt(this.lastReturned);
            this.lastReturned = -1;
            // Resynchronizes so that the iterator's own removal does not trip the next
            // checkForComodification.
            this.expectedModCount = map.modCount;
            return;
        }
        Errors.illegalState("Call next() before removing element from the iterator.");
    }

    public MapIterator(int i) {}
}
