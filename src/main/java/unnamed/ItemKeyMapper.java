/*
 * Holder of KeyProvider's default. KeyProvider has the shape of Compose's
 * LazyLayoutIntervalContent.Interval, whose type function defaults to { null } (the library's
 * instance is package-private), so DEFAULT maps every index to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemKeyMapper {
    private ItemKeyMapper() {
    }

    public static final Function1<Object, Object> DEFAULT = index -> null;
}
