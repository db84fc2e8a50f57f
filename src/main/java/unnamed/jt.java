/*
 * Thin holder under the obfuscated name jt (kotlin.collections.ArraysKt): U0 = asList, as
 * NavigationKt seeds the back stack with it.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class jt {
    private jt() {
    }

    /** elements.asList(). */
    public static List U0(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** elements.toSet() (PlaybackAction mode 5's refused subtitle extensions). */
    public static java.util.Set V0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** elements.filterNotNull(). */
    public static List H0(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
