/*
 * Collects a tag description as a root pair plus an ordered list of node pairs, each pairing a tag
 * name with an AttributeMap or null. addNode appends nodes in call order, while setRoot and setTag
 * replace the root. Attribute entries are copied into an insertion-ordered LinkedHashMap, so
 * attributes keep the order they were passed in.
 */
package unnamed;

import kotlin.collections.IndexingIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TagBuilder {
    public TagBuilder(final TagContext context, final String name) {
    }

    public final ArrayList nodes = new ArrayList();
    /**
     * Until setRoot or setTag runs, the root is the tag "V" with no attributes.
     */
    public Pair3 root = new Pair3("V", null);

    public final void addNode(final String tagName, final AttributeValue... attributes) {
        AttributeMap attributeMap;
        // Without attributes the node carries no attribute map at all.
        if (attributes.length != 0) {
            ValueSequence asSequence = new ValueSequence(new ValueArray(attributes, (byte) 3), (byte) 1);
            // The map capacity comes from the sequence size, with 10 as the fallback passed to
            // sizeOrDefault, and is never below 16.
            int mapCapacity = MapUtils.capacityFor(CollectionSizing.sizeOrDefault(asSequence, 10));
            if (mapCapacity < 16) mapCapacity = 16;
            LinkedHashMap destination = new LinkedHashMap(mapCapacity);
            final IndexingIterator iterator = (IndexingIterator) asSequence.iterator();
            while (iterator.source.hasNext()) {
                final MapEntry entry = (MapEntry) iterator.next();
                // A key repeated among the attributes keeps the value of its last occurrence,
                // because put overwrites.
                destination.put(entry.key, entry.value);
            }
            attributeMap = new AttributeMap(destination);
        } else {
            attributeMap = null;
        }
        Pair3 pair3 = new Pair3(tagName, attributeMap);
        this.nodes.add(pair3);
    }

    public final void setTag(final TagSource tagSource) {
        String tagToRemove = tagSource.tag;
        this.root = new Pair3(tagToRemove, null);
    }

    public final void setRoot(final String tagName, final AttributeValue... attributes) {
        // Unlike addNode, an empty attribute list still yields an empty AttributeMap rather than
        // null.
        ValueSequence asSequence = new ValueSequence(new ValueArray(attributes, (byte) 3), (byte) 1);
        int mapCapacity = MapUtils.capacityFor(CollectionSizing.sizeOrDefault(asSequence, 10));
        if (mapCapacity < 16) mapCapacity = 16;
        LinkedHashMap destination = new LinkedHashMap(mapCapacity);
        final IndexingIterator iterator = (IndexingIterator) asSequence.iterator();
        while (iterator.source.hasNext()) {
            final MapEntry entry = (MapEntry) iterator.next();
            destination.put(entry.key, entry.value);
        }
        AttributeMap attributeMap = new AttributeMap(destination);
        this.root = new Pair3(tagName, attributeMap);
    }
}
