/*
 * Wraps a HashSet as a value key: the constructor turns it into a FrozenSet, and equality and
 * hashing depend only on that set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;

public final class HashSetKey {
    /**
     * Integer.toString(0, 36) gives "0".
     */
    public static final String indexKey;
    public final FrozenSet set;

    static {
        HashSet set = new HashSet();
        new HashSetKey(set);
        int version = BuildInfo.sdkVersion;
        indexKey = Integer.toString(0, 36);
    }

    public HashSetKey(HashSet hashSet) {
        this.set = FrozenSet.copyOf(hashSet);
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
