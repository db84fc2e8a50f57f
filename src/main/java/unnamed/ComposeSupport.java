/*
 * Written from its callers (PlayerScreen): applyKeyHash is the step R8 outlined after a changed composite key
 * hash (remember the hash, then apply it to the node through the setter; LIBRARY-MAP's ErrorFactory.t);
 * concat joins the time texts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(value, setter). */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The parts joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
