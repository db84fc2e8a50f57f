/*
 * Static holder for Kotlin collection functions that R8 outlined; each member is a thin hand-on to
 * the kotlin.collections.CollectionsKt function named in its comment. joinToString and joinTo take
 * the caller's $default mask (the synthetic $default methods cannot be called from Java, so the
 * defaults are filled in here); the limit and truncated arguments R8 dropped always get theirs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** plus(element): a new list with the element appended. */
    public static List add(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** addAll(elements) on a mutable collection. */
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** lastOrNull(). */
    public static Object C0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** chunked(size); Kotlin builds the result as an ArrayList. */
    public static <T> ArrayList<List<T>> chunked(Iterable<T> items, int size) {
        return (ArrayList<List<T>>) CollectionsKt.chunked(items, size);
    }

    /** drop(n). */
    public static List drop(Iterable items, int n) {
        return CollectionsKt.drop(items, n);
    }

    /** first(). */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(). */
    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** plus(elements); Kotlin builds the result as an ArrayList. */
    public static ArrayList G0(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    /** getOrNull(index) with the index first. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinTo with the joinTo$default mask: 2 separator, 4 prefix, 8 postfix, 64 transform. */
    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer,
                (mask & 2) != 0 ? ", " : separator,
                (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix,
                -1, "...",
                (mask & 64) != 0 ? null : transform);
    }

    /** joinToString with the joinToString$default mask: 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last(). */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull(). */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(elements); Kotlin builds the result as an ArrayList. */
    public static ArrayList plus(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    /** single(). */
    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    /** collectionSizeOrDefault(default). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** take(n). */
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toList(). */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList(); Kotlin builds the result as an ArrayList. */
    public static ArrayList toMutableList(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    /** toMutableSet(). */
    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** toSet(). */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
