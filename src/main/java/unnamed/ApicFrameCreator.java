/*
 * Parcelable.Creator behind ApicFrame.CREATOR: rebuilds a frame through ApicFrame(Parcel) and makes
 * ApicFrame arrays. Written from its one caller, which passes kind 1; the kind is only kept.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApicFrameCreator implements Parcelable.Creator<ApicFrame> {
    public final byte kind;

    public ApicFrameCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ApicFrame createFromParcel(Parcel parcel) {
        return new ApicFrame(parcel);
    }

    @Override
    public final ApicFrame[] newArray(int size) {
        return new ApicFrame[size];
    }
}
