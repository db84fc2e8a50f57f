/*
 * Static holder for Kotlin collection functions that R8 outlined (kotlin.collections.CollectionsKt):
 * z0 = joinToString$default with the limit and truncated arguments dropped. Each other member is a
 * thin hand-on to the Kotlin function named in its comment; I0 alone copies a private one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ii0 {
    private ii0() {
    }

    /** drop(n). */
    public static List q0(Iterable items, int n) {
        return CollectionsKt.drop(items, n);
    }

    /** first(). */
    public static Object t0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(). */
    public static Object v0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** Mask bits as in joinToString$default: 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String z0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** last(). */
    public static Object B0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull(). */
    public static Object C0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(elements); Kotlin builds the result as an ArrayList. */
    public static ArrayList G0(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    /**
     * reverseElementIndex(index) with the index first, as asReversed() views use it. Kotlin keeps
     * that function private, so its body is copied: lastIndex - index, or the same exception.
     */
    public static int I0(int index, List list) {
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (index >= 0 && index <= lastIndex) {
            return lastIndex - index;
        }
        throw new IndexOutOfBoundsException(
                "Element index " + index + " must be in range [" + new IntRange(0, lastIndex) + "].");
    }

    /** sorted(). */
    public static List O0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith(comparator). */
    public static List P0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take(n). */
    public static List Q0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toIntArray(). */
    public static int[] U0(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    /** toList(). */
    public static List V0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList(). */
    public static List X0(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    /** toMutableSet(). */
    public static Set Y0(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** toSet(). */
    public static Set Z0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
