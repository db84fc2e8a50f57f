/*
 * Wraps a single boolean for parceling, with equality and hashing based only on that value.
 * writeToParcel frames it as field 1, holding a 4-byte int, inside a header block, and CREATOR is
 * a ParcelCreator built with tag 29.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcel extends BaseParcelable {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new ParcelCreator((byte) 29);
    public final boolean value;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcel)) {
            return false;
        } else {
            BooleanParcel o = (BooleanParcel) obj;
            return value == o.value;
        }
    }

    @Override
    public final int hashCode() {
        // Boxes value into an array so equal values hash equally, matching equals.
        return Arrays.hashCode(new Object[] { value });
    }


    public BooleanParcel(boolean value) {
        this.value = value;

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the start position that finishHeader needs to close the block, so
        // the two calls must wrap every field write.
        int start = ParcelWriter.beginHeader(dest, 20293);
        // Declares field 1 with size 4, matching the single int written next as 1 for true and 0
        // for false.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(value ? 1 : 0);
        ParcelWriter.finishHeader(dest, start);
    }
}
