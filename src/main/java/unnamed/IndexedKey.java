/*
 * Layout key pairing another key with an index; two keys are equal only when both parts match.
 * hashCode adds index times 31 to the key's hash, so index 2 adds 62.
 */
package unnamed;

public final class IndexedKey extends LayoutKey {
    public final LayoutKey key;
    public final int index;

    public IndexedKey(LayoutKey layoutKey, int i) {
        this.key = layoutKey;
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexedKey)) {
            return false;
        }
        IndexedKey indexedKey = (IndexedKey) obj;
        return indexedKey.key.equals(this.key) && indexedKey.index == this.index;
    }

    public final int hashCode() {
        return this.key.hashCode() + (this.index * 31);
    }
}
