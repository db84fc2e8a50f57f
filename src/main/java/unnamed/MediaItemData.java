/*
 * Holds a uri, an id and an extras Bundle, taken from the s, t and u fields of an hs3; EMPTY is
 * built from a new hs3. Equality and hashing use uri and id in full but extras only for presence,
 * so two items whose bundles are both non-null compare equal.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.util.Util;

import java.util.Objects;

public final class MediaItemData {
    public static final MediaItemData EMPTY;
    public static final String FIELD_KEY_0;
    public static final String FIELD_KEY_1;
    public static final String FIELD_KEY_2;
    public final Uri uri;
    public final String id;
    public final Bundle extras;

    static {
        hs3 hs = new hs3(((byte)26), false);
        EMPTY = new MediaItemData(hs);
        int platformValue = Util.SDK_INT;
        // The keys are 0, 1 and 2 written in base 36, which gives the strings "0", "1" and "2".
        FIELD_KEY_0 = Integer.toString(0, 36);
        FIELD_KEY_1 = Integer.toString(1, 36);
        FIELD_KEY_2 = Integer.toString(2, 36);
    }

    public MediaItemData(hs3 hs) {
        this.uri = (Uri)hs.s;
        this.id = (String)hs.t;
        this.extras = (Bundle)hs.u;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof MediaItemData)) {
            return false;
        }
        MediaItemData other = (MediaItemData)object;
        Uri otherUri = other.uri;
        int platformValue = Util.SDK_INT;
        return Objects.equals(this.uri, otherUri) && Objects.equals(this.id, other.id) && (this.extras == null ? 1 : 0) == (other.extras == null ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        Uri uri = this.uri;
        // Follows the equals rule: (uri hash × 31 + id hash) × 31, plus 1 when extras is present.
        // Example: null uri, null id and non-null extras give 1.
        int result = (uri == null ? 0 : uri.hashCode()) * 0x1F;
        String id = this.id;
        return (result + (id == null ? 0 : id.hashCode())) * 0x1F + (this.extras != null ? 1 : 0);
    }
}
