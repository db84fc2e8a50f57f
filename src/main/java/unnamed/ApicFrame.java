/*
 * Represents an ID3 attached-picture frame holding a MIME type, a description, a picture type code
 * and the raw image bytes, and carries it between processes as a Parcelable. The frame passes its
 * picture type and bytes to a MetadataBuilder as artwork. Equality and hashing cover all four
 * fields, with the bytes compared by content.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.metadata.id3.Id3Frame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends Id3Frame implements Parcelable {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new ApicFrameCreator((byte) 1);

    public final String mimeType;

    public final String description;

    public final int pictureType;

    public final byte[] pictureData;

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other corrupts the frame.
     */
    public ApicFrame(Parcel parcel) {
        super("APIC");
        String readString = parcel.readString();
        int i = Util.SDK_INT;
        this.mimeType = readString;
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ApicFrame.class == obj.getClass()) {
            ApicFrame apicFrame = (ApicFrame) obj;
            int i = this.pictureType;
            int i2 = apicFrame.pictureType;
            int i3 = Util.SDK_INT;
            // Arrays.equals compares the picture bytes by content, not by array identity, so two
            // frames built from separate copies of the same image are equal.
            if (i == i2 && Objects.equals(this.mimeType, apicFrame.mimeType) && Objects.equals(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines fields with multiplier 31 from a seed of 17 (527 is 17 times 31): pictureType
        // 3, null strings and an empty array give 16430, then 509330, then 15789230 + 1 =
        // 15789231.
        int i = (this.pictureType + 527) * 31;
        String str = this.mimeType;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        return Arrays.hashCode(this.pictureData) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override // unnamed.Id3Frame
    public final void populateMediaMetadata(MediaMetadata.Builder metadataBuilder) {
        byte[] bArr = this.pictureData;
        metadataBuilder.maybeSetArtworkData(bArr, this.pictureType);
    }

    @Override // unnamed.Id3Frame
    public final String toString() {
        // The picture type and bytes are left out of the text, so large images do not bloat it.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    // Media3's Id3Frame is no longer Parcelable, so the frame answers describeContents itself.
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }

    public ApicFrame(String str, String str2, int i, byte[] bArr) {
        super("APIC");
        this.mimeType = str;
        this.description = str2;
        this.pictureType = i;
        this.pictureData = bArr;
    }
}
