/*
 * Thin holder under the name the decompiled code uses: hands on to Play services'
 * SafeParcelWriter (FidoAppIdExtension.writeToParcel). beginObjectHeader's id is the object header
 * id 20293, which SafeParcelWriter.beginObjectHeader writes itself.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel, int headerId) {
        if (headerId != 20293) {
            throw new IllegalArgumentException("object header id " + headerId);
        }
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        SafeParcelWriter.writeString(parcel, fieldId, value, false);
    }

    public static void finishObjectHeader(Parcel parcel, int headerPosition) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
