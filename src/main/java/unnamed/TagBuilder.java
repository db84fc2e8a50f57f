/*
 * Collects a tag description as a root pair plus an ordered list of node pairs, each pairing a tag
 * name with an AttributeMap or null. addNode appends nodes in call order, while setRoot and setTag
 * replace the root. Attribute entries are copied, keyed by position, into an insertion-ordered LinkedHashMap, so
 * attributes keep the order they were passed in.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TagBuilder {
    public TagBuilder(final TagContext context, final String name) {
    }

    public final ArrayList nodes = new ArrayList();
    /**
     * Until setRoot or setTag runs, the root is the tag "V" with no attributes.
     */
    public Pair root = new Pair("V", null);

    public final void addNode(final String tagName, final JavaTypeQualifiers... attributes) {
        AttributeMap attributeMap;
        // Without attributes the node carries no attribute map at all.
        if (attributes.length != 0) {
            Iterable asSequence = ArraysKt.withIndex(attributes);
            // The map capacity comes from the sequence size, with 10 as the fallback passed to
            // collectionSizeOrDefault, and is never below 16.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(asSequence, 10));
            if (mapCapacity < 16) mapCapacity = 16;
            LinkedHashMap destination = new LinkedHashMap(mapCapacity);
            final IndexingIterator iterator = (IndexingIterator) asSequence.iterator();
            while (iterator.hasNext()) {
                final IndexedValue entry = iterator.next();
                // Each attribute is keyed by its position, so no key repeats.
                destination.put(entry.getIndex(), entry.getValue());
            }
            attributeMap = new AttributeMap(destination);
        } else {
            attributeMap = null;
        }
        Pair pair3 = new Pair(tagName, attributeMap);
        this.nodes.add(pair3);
    }

    public final void setTag(final JvmPrimitiveType tagSource) {
        String tagToRemove = tagSource.getDesc();
        this.root = new Pair(tagToRemove, null);
    }

    public final void setRoot(final String tagName, final JavaTypeQualifiers... attributes) {
        // Unlike addNode, an empty attribute list still yields an empty AttributeMap rather than
        // null.
        Iterable asSequence = ArraysKt.withIndex(attributes);
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(asSequence, 10));
        if (mapCapacity < 16) mapCapacity = 16;
        LinkedHashMap destination = new LinkedHashMap(mapCapacity);
        final IndexingIterator iterator = (IndexingIterator) asSequence.iterator();
        while (iterator.hasNext()) {
            final IndexedValue entry = iterator.next();
            destination.put(entry.getIndex(), entry.getValue());
        }
        AttributeMap attributeMap = new AttributeMap(destination);
        this.root = new Pair(tagName, attributeMap);
    }
}
