/*
 * Thin holder under the obfuscated name MapUtils: hands on to kotlin.collections.MapsKt. Other
 * members are added by their users.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** A map of (key, value) pairs; a later pair wins for a repeated key. */
    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** mapOf(vararg pairs) for the first commit's KeyValue pairs: an insertion-ordered map; a later pair wins for a repeated key. */
    public static Map mapOf(KeyValue[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(real);
    }

    /** mapOf(vararg pairs) for Pair3 pairs (AvatarRenderer's style presets): an insertion-ordered map. */
    public static Map mapOf(Pair3[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
