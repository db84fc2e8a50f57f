/*
 * Holds a ContextKey2 for selection handle info and a helper that lowers a packed float pair by
 * one.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandles {
    public static final SemanticsPropertyKey handleInfo = new SemanticsPropertyKey("SelectionHandleInfo", (parentValue, childValue) -> parentValue);

    // Moves a packed (x, y) float pair up by one pixel.
    public static final long decrementCoordinates(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (4294967295L & packed)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        // Masking stops y's bits from sign-extending over x. For example, (5.0, 10.0) becomes
        // (5.0, 9.0).
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
