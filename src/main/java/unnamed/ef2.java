/*
 * Base of the parcelable ID3 frames (the older ExoPlayer Id3Frame, which was Parcelable; Media3
 * 1.8's Id3Frame no longer is). Written from its user ChapterFrame: a frame keeps its four-letter
 * id given to the constructor ("CHAP"), and nested frames are read back as ef2.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ef2 implements Parcelable {
    public final String id;

    public ef2(String id) {
        this.id = id;
    }
}
