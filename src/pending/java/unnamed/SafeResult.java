/*
 * Parcelable record of a version code, a status and a payload, written as numbered fields 1 to 3
 * inside a header opened by beginHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeResult extends ParcelableBase {

    public static final Parcelable.Creator<SafeResult> CREATOR = new ParcelCreator((byte) 17);

    public final int versionCode;           // field 1
    public final ConnectionStatus status;   // field 2
    public final Payload payload;           // field 3

    public SafeResult(int versionCode, ConnectionStatus status, Payload payload) {
        this.versionCode = versionCode;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = ParcelWriter.beginHeader(out, 20293);

        // Field 1: versionCode (int)
        ParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(versionCode);

        // Field 2: status
        ParcelWriter.writeParcelable(out, 2, status, flags);

        // Field 3: payload
        ParcelWriter.writeParcelable(out, 3, payload, flags);

        // The position from beginHeader is handed back here after the last field, so every field
        // write must come before this call.
        ParcelWriter.finishHeader(out, pos);
    }
}
