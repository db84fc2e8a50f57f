/*
 * Written from its callers (MediaUiHelpers2.readIndexInfo sorts map entries with new nn2((byte) 17) and
 * new nn2((byte) 18)): R8's merged comparator; kinds 17 and 18 compare the entries by key (sortedBy { it.key }).
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class nn2 implements Comparator<Object> {
    private final byte kind;

    public nn2(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        Comparable left = (Comparable) ((Map.Entry) a).getKey();
        Comparable right = (Comparable) ((Map.Entry) b).getKey();
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return -1;
        }
        return right == null ? 1 : left.compareTo(right);
    }
}
