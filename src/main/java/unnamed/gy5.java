/*
 * Holds an account identifier and a second string value, checks both on construction, compares
 * them field by field, and writes them into a Parcel as fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class gy5 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<gy5> CREATOR = new rb7((byte) 3);

    public final String r;
    public final String s;

    public gy5(String identifier, String value) {
        Preconditions.checkNotNull(identifier, "Account identifier cannot be null");
        // The identifier is trimmed before the emptiness check and before it is stored, so
        // surrounding spaces never reach equals, hashCode or the parcel.
        String trimmed = identifier.trim();
        Preconditions.checkNotEmpty(trimmed, "Account identifier cannot be empty");
        this.r = trimmed;
        Preconditions.checkNotNull(value);
        this.s = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof gy5)) {
            return false;
        }
        gy5 other = (gy5) obj;
        return Objects.equal(this.r, other.r) && Objects.equal(this.s, other.s);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.r, this.s});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.r);
        ParcelWriter.writeString(parcel, 2, this.s);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
