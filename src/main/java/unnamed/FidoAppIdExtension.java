/*
 * Parcelable authentication extension holding one app id string. Equality and hashing depend only
 * on that id, and the parcel form writes it as a single string field inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FidoAppIdExtension extends AbstractSafeParcelable {
    /**
     * Shared creator used to rebuild instances from a Parcel; the kind byte chooses its variant.
     */
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new AppIdCreator((byte) 21);
    public final String appId;

    public FidoAppIdExtension(String str) {
        Preconditions.checkNotNull(str);
        this.appId = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof FidoAppIdExtension)) {
            return false;
        }
        return this.appId.equals(((FidoAppIdExtension) obj).appId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes a one-element array, which is consistent with equals comparing only appId.
        return Arrays.hashCode(new Object[]{this.appId});
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FidoAppIdExtension{appid='");
        return ErrorFactory.buildMessage(sb, this.appId, "'}");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after all fields are
        // written; the id is stored under field number 2.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
