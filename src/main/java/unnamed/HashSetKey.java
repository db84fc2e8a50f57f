/*
 * Wraps a HashSet as a value key: the constructor turns it into a FrozenSet, and equality and
 * hashing depend only on that set.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Objects;

public final class HashSetKey {
    /**
     * Integer.toString(0, 36) gives "0".
     */
    public static final String indexKey;
    public final ImmutableSet set;

    static {
        HashSet set = new HashSet();
        new HashSetKey(set);
        int version = Util.SDK_INT;
        indexKey = Integer.toString(0, 36);
    }

    public HashSetKey(HashSet hashSet) {
        this.set = ImmutableSet.copyOf(hashSet);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HashSetKey)) {
            return false;
        }
        HashSetKey hashSetKey = (HashSetKey) obj;
        return this.set.equals(hashSetKey.set);
    }

    @Override
    public final int hashCode() {
        // Objects.hash of a single value is 31 plus the set's hash, so keys with equal sets get
        // equal hashes.
        return Objects.hash(this.set);
    }
}
