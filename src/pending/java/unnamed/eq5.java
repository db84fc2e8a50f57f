/*
 * Holds shared constants: a NaN pair, a wr6 built from two ak5 variants, and a packed pair of 0.01
 * values that also seeds d.
 */
package unnamed;

public abstract class eq5 {
    public static final bo a = new bo(Float.NaN, Float.NaN);
    public static final wr6 b;
    public static final long c;
    public static final g56 d;

    static {
        ak5 forward = new ak5((byte) 21);
        ak5 backward = new ak5((byte) 22);
        b = new wr6(forward, backward);
        // Both components packed into one long: x in the high bits, y in the low bits.
        c = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        // d wraps the same packed 0.01 pair through xa4, so it matches c.
        d = new g56(new xa4(c));
    }
}
