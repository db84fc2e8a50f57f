/*
 * Written from its caller (ChannelScreens.playChannel's inlined MediaItem builder: no subtitle configurations):
 * Guava's empty ImmutableList as R8 named it, an empty list.
 */
package unnamed;

import java.util.AbstractList;

public final class RegularList extends AbstractList<Object> {
    public static final RegularList EMPTY = new RegularList();

    private RegularList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
