/*
 * Thin holder under the name ChannelListContent uses: sizeOrDefault is collectionSizeOrDefault.
 */
package unnamed;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils2.collectionSizeOrDefault(items, defaultSize);
    }
}
