/*
 * Thin holder under the obfuscated name xh6: m() is R8's outline of `throw new NoSuchElementException()`
 * (h00, the copy of media3's BaseMediaChunkIterator, calls it from its bounds check, as the real
 * checkInBounds does). SortComparator (pending) calls it too.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class xh6 {
    private xh6() {
    }

    public static void m() {
        throw new NoSuchElementException();
    }
}
