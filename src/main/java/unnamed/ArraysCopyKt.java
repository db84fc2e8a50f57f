/*
 * Thin holder under the obfuscated name ArraysCopyKt (kotlin.collections.ArraysKt, the array
 * extensions): WildcardTypeWrapper reads the one bound of a wildcard with single().
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArraysCopyKt {
    private ArraysCopyKt() {
    }

    /** array.single(): the one element, or NoSuchElementException/IllegalArgumentException. */
    public static Object single(Object[] array) {
        return ArraysKt.single(array);
    }

    /** ArraysKt.asList. */
    public static java.util.List asList(Object[] array) {
        return java.util.Arrays.asList(array);
    }

    /** SettingsPageContent's named theme modes: the array's elements as a set. */
    public static java.util.Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
