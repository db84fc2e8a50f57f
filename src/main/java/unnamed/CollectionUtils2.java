/*
 * Thin holder under the obfuscated name CollectionUtils2: hands on to
 * kotlin.collections.CollectionsKt. Other members are added by their users.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** collectionSizeOrDefault(default): the size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** c0 (ChannelListLambda): collectionSizeOrDefault. */
    public static int c0(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    /** SettingsScreen2's name for collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
