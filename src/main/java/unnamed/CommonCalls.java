/*
 * Thin holder under the name CommonCalls: R8 outlines shared by the UI code (the composite-key-hash update of an
 * inlined layout node, as ErrorFactory.applyCompoundKey; three-part string concatenation).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CommonCalls {
    private CommonCalls() {
    }

    /** updateRememberedValue(hash); apply(value, setter): see ErrorFactory.applyCompoundKey. */
    public static void applyCompoundKey(int hash, Composer composer, int value, Function2 setter) {
        ErrorFactory.applyCompoundKey(hash, composer, value, setter);
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
