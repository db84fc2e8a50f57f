/*
 * Parcelable media description that keeps its fields and converts to a platform MediaDescription
 * only when needed. Parcelling writes that platform object, so the parcel layout is
 * MediaDescription's, and reading relies on CREATOR.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class eq3 implements Parcelable {
    public static final Parcelable.Creator<eq3> CREATOR = new b9((byte) 26);
    /**
     * Cache for a(); because every source field is final, the cached object never goes stale.
     */
    public MediaDescription z;
    public final String r;
    public final CharSequence s;
    public final CharSequence t;
    public final CharSequence u;
    public final Bitmap v;
    public final Uri w;
    public final Bundle x;
    public final Uri y;

    public eq3(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap,
               Uri iconUri, Bundle extras, Uri mediaUri) {
        this.r = mediaId;
        this.s = title;
        this.t = subtitle;
        this.u = description;
        this.v = iconBitmap;
        this.w = iconUri;
        this.x = extras;
        this.y = mediaUri;
    }

    // Builds the platform description once and caches it.
    public final MediaDescription a() {
        MediaDescription cached = this.z;
        if (cached != null) {
            return cached;
        }
        MediaDescription.Builder builder = new MediaDescription.Builder();
        builder.setMediaId(r);
        builder.setTitle(s);
        builder.setSubtitle(t);
        builder.setDescription(u);
        builder.setIconBitmap(v);
        builder.setIconUri(w);
        builder.setExtras(x);
        builder.setMediaUri(y);
        // The assignment and the return happen in one expression, so later calls return this same
        // instance.
        return this.z = builder.build();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Null parts show up as the text null in the joined string.
        return s + ", " + t + ", " + u;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Building through a() here also fills the cache as a side effect.
        a().writeToParcel(parcel, flags);
    }
}
