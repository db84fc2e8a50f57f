/*
 * Parcelable.Creator shared by several SafeParcelable classes, the kind byte picking which one it
 * rebuilds. Written from its user: kind 21 is FidoAppIdExtension, whose writeToParcel writes an
 * object header holding the app id as string field 2; unknown fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppIdCreator implements Parcelable.Creator {
    public final byte kind;

    public AppIdCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind != 21) {
            throw new IllegalStateException("AppIdCreator: no creator for kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                appId = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FidoAppIdExtension(appId);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind != 21) {
            throw new IllegalStateException("AppIdCreator: no creator for kind " + kind);
        }
        return new FidoAppIdExtension[size];
    }
}
