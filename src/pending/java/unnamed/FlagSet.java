/*
 * Immutable wrapper around an IntFlags set. It offers a membership test, export to a Bundle under
 * FLAG_KEY, and equality and hashing taken from the wrapped flags. EMPTY is built from an empty
 * SparseBooleanArray.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class FlagSet {
    public static final FlagSet EMPTY;
    public static final String FLAG_KEY;
    public final IntFlags flags;

    static {
        SparseBooleanArray array = new SparseBooleanArray();
        ComposeUtils.checkState(!false);
        EMPTY = new FlagSet(new IntFlags(array));
        int sdkInt = PlatformInfo.SDK_INT;
        // Key under which toBundle stores the flag list.
        FLAG_KEY = Integer.toString(0, 36);
    }

    public FlagSet(IntFlags flags) {
        this.flags = flags;
    }

    public final boolean contains(int flag) {
        // SparseBooleanArray.get returns false for a missing key, so an unknown flag reads as
        // absent.
        return flags.flags.get(flag);
    }

    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        var flags = new ArrayList<Integer>();
        var i = 0;
        while (true) {
            var fs1 = this.flags;
            if (i >= fs1.flags.size()) {
                break;
            }
            // Walks by index, not by key: each index from 0 up to the array's size is mapped
            // through IntFlags.get, and the list keeps that order.
            flags.add(Integer.valueOf(fs1.get(i)));
            i++;
        }
        bundle.putIntegerArrayList(FLAG_KEY, flags);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        FlagSet other = (FlagSet) obj;
        return flags.equals(other.flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
