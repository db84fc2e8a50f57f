/*
 * Holds a CHAP frame: a chapter id, two int offsets, two long times and an array of nested ef2
 * frames. It is rebuilt from a Parcel or built directly. writeToParcel and the Parcel constructor
 * must use the same field order. equals compares every field, including the nested frames, while
 * hashCode covers all fields but the nested array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends ef2 {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new b9((byte) 6);

    public final String chapterId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final ef2[] subFrames;

    /**
     * Reads in exactly the order writeToParcel writes: id, two ints, two longs, then a count
     * followed by that many parcelables.
     */
    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String chapterId = parcel.readString();
        int flags = py6.a;
        this.chapterId = chapterId;
        startOffset = parcel.readInt();
        endOffset = parcel.readInt();
        startTime = parcel.readLong();
        endTime = parcel.readLong();
        int subFrameCount = parcel.readInt();
        subFrames = new ef2[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            // Nested frames are read with the ef2 class loader. A count of 0 gives an empty array,
            // never null.
            subFrames[i] = parcel.readParcelable(ef2.class.getClassLoader());
        }
    }

    public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTime, long endTime, ef2[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the exact same class, so a subclass instance is never equal. Nested frames are
        // compared element by element with Arrays.equals.
        if (this == other) return true;
        if (other != null) {
            Class c = other.getClass();
            if (ChapterFrame.class == c) {
                ChapterFrame frame = (ChapterFrame) other;
                if (startOffset == frame.startOffset) {
                    if (endOffset == frame.endOffset) {
                        if (startTime == frame.startTime) {
                            if (endTime == frame.endTime) {
                                String chapterId = frame.chapterId;
                                int flags = py6.a;
                                if (Objects.equals(this.chapterId, chapterId) && Arrays.equals(subFrames, frame.subFrames)) {
                                    return true;
                                }
                                return false;
                            }
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Longs are cast to int, keeping their low 32 bits. For example, startOffset 1, all other
        // numbers 0 and a null id give ((528*31)*31*31)*31 = 487619088. Leaving out subFrames is
        // consistent with equals, since equal frames still hash alike.
        int result = ((((527 + startOffset) * 31 + endOffset) * 31 + (int) startTime) * 31 + (int) endTime) * 31;
        String chapterId = this.chapterId;
        return result + (chapterId != null ? chapterId.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(chapterId);
        parcel.writeInt(startOffset);
        parcel.writeInt(endOffset);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        ef2[] subFrames = this.subFrames;
        // The array length is written first so the reader knows how many parcelables follow;
        // subFrames must not be null here.
        parcel.writeInt(subFrames.length);
        for (ef2 frame : subFrames) {
            parcel.writeParcelable(frame, 0);
        }
    }
}
