/*
 * Written from its caller (AvatarRenderer's table of "art:" keys): Kotlin's MutableCollection.addAll(Iterable).
 */
package unnamed;

import java.util.Collection;

public final class CollectionAddKt {
    private CollectionAddKt() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
