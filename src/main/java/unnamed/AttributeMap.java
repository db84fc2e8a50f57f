/*
 * Wraps an insertion-ordered map, keeping the LinkedHashMap it was given.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AttributeMap {
    public final LinkedHashMap attributes;

    public AttributeMap(LinkedHashMap linkedHashMap) {
        this.attributes = linkedHashMap;
    }
}
