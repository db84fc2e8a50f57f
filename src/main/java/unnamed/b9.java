/*
 * Parcelable.Creator shared by several parcelable classes, the kind byte picking which one it
 * rebuilds. Written from its users: kind 6 is ChapterFrame (read by its Parcel constructor) and
 * kind 26 is eq3, whose parcel holds a platform MediaDescription (eq3.writeToParcel writes that).
 */
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

public final class b9 implements Parcelable.Creator {
    public final byte kind;

    public b9(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6:
                return new ChapterFrame(parcel);
            case 26: {
                MediaDescription description = MediaDescription.CREATOR.createFromParcel(parcel);
                eq3 media = new eq3(description.getMediaId(), description.getTitle(), description.getSubtitle(),
                        description.getDescription(), description.getIconBitmap(), description.getIconUri(),
                        description.getExtras(), description.getMediaUri());
                // The platform object just read is the one a() would build, so it fills the cache.
                media.z = description;
                return media;
            }
            default:
                throw new IllegalStateException("b9: no creator for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new ChapterFrame[size];
            case 26:
                return new eq3[size];
            default:
                throw new IllegalStateException("b9: no creator for kind " + kind);
        }
    }
}
