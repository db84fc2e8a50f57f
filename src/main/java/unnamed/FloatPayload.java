/*
 * Written from its caller (AvatarRenderer.drawOutline: `FloatPayload.plus(point, offset)`): the library's
 * Offset.plus on packed offsets (x high, y low). This is the FloatPayload Java code sees; Kotlin code sees
 * SubtitleDownloaderJoins.kt's typealias FloatPayload (Offset).
 */
package unnamed;

public final class FloatPayload {
    private FloatPayload() {
    }

    public static long plus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
