/*
 * Holds four packed colour values and compares them by value. equals checks each pair with
 * ColorEquality.colorsEqual, from start to accent.
 */
package unnamed;

public final class ColorQuad {
    public final long colorStart;
    public final long colorMid;
    public final long colorEnd;
    public final long colorAccent;

    public ColorQuad(long j, long j2, long j3, long j4) {
        this.colorStart = j;
        this.colorMid = j2;
        this.colorEnd = j3;
        this.colorAccent = j4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad colorQuad = (ColorQuad) obj;
        long j = colorQuad.colorStart;
        int i = Color2.INIT;
        return ColorEquality.colorsEqual(this.colorStart, j) && ColorEquality.colorsEqual(this.colorMid, colorQuad.colorMid) && ColorEquality.colorsEqual(this.colorEnd, colorQuad.colorEnd) && ColorEquality.colorsEqual(this.colorAccent, colorQuad.colorAccent);
    }

    public final int hashCode() {
        int i = Color2.INIT;
        // Starts from colorStart's Long hash times 31, folds in colorMid and then colorEnd through
        // combineHash with 31, and adds colorAccent's Long hash last.
        int combineHash = Objects2.combineHash(Objects2.combineHash(Long.hashCode(this.colorStart) * 31, 31, this.colorMid), 31, this.colorEnd);
        return Long.hashCode(this.colorAccent) + combineHash;
    }
}
