/*
 * Thin holder under the obfuscated name EmptyItems: Kotlin's shared empty list
 * (kotlin.collections.EmptyList, as emptyList() returns it), written from its callers (CastDetails).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
    /** The same list under the name ChatViewModel reads. */
    public static final List EMPTY = INSTANCE;

    private EmptyItems() {
    }
}
