/*
 * Parcelable.Creator under the obfuscated name gy5 (a copy of play-services-auth's SignInPassword)
 * builds its CREATOR with; the kind byte picks the class it rebuilds. Written from its user: kind 3
 * is gy5, whose writeToParcel writes an object header holding string fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class rb7 implements Parcelable.Creator {
    public final byte kind;

    public rb7(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind != 3) {
            throw new IllegalStateException("rb7: no creator for kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String identifier = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                identifier = SafeParcelReader.createString(parcel, header);
            } else if (field == 2) {
                value = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new gy5(identifier, value);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind != 3) {
            throw new IllegalStateException("rb7: no creator for kind " + kind);
        }
        return new gy5[size];
    }
}
