/*
 * Read-only list over one of two sources. One is a regex match result, whose elements are its
 * capture groups; the other is an existing List, whose elements pass through. kind records which,
 * 0 for the match and 1 for the list, and every override branches on it. Group lists answer
 * searches only for Strings. List-backed views iterate with ListCursor.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends ReadOnlyList {
    public final byte kind;
    public final Object source;

    public MatchGroupList(MatcherResult source) {
        super(0);
        this.kind = 0;
        this.source = source;
    }

    public MatchGroupList(List source) {
        super(0);
        this.kind = 1;
        // getClass makes a null list fail at once with a NullPointerException.
        source.getClass();
        this.source = source;
    }

    @Override
    public final int size2() {
        final byte kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            default: {
                return ((List)source).size();
            }

            case 0: {
                // groupCount excludes group 0, the whole match, so one is added. For example, a
                // pattern with two groups gives size 3.
                return ((MatcherResult)source).matcher.groupCount() + 1;
            }
        }
    }

    @Override
    public boolean contains(final Object o) {
        final byte kind = this.kind;
        switch (kind) {
            default: {
                return super.contains(o);
            }

            case 0: {
                // Every group element is a String, so a non-String query returns false without
                // scanning.
                if (o instanceof String) {
                    return super.contains((String)o);
                }
                return false;
            }
        }
    }

    @Override
    public final Object get(final int n) {
        final byte kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            default: {
                // The index passes through ii0.I0 together with this list, and the result indexes
                // the source list.
                return ((List)source).get(ii0.I0(n, this));
            }

            case 0: {
                final String group = ((MatcherResult)source).matcher.group(n);

                // Matcher.group returns null for a group that took no part in the match; such a
                // group is reported as an empty string.
                return (group != null) ? group : "";
            }
        }
    }

    @Override
    public int indexOf(Object o) {
        switch (this.kind) {
            default: {
                return super.indexOf(o);
            }

            case 0: {
                if (o instanceof String) {
                    return super.indexOf((String)o);
                }
                // As in contains, a non-String query returns -1 at once.
                return -1;
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            default: {
                return super.iterator();
            }

            case 1: {
                // List-backed views iterate with a ListCursor starting at 0, while group views use
                // the inherited iterator.
                return new ListCursor(this, 0);
            }
        }
    }

    @Override
    public int lastIndexOf(Object o) {
        switch (this.kind) {
            case 0: {
                if (o instanceof String) {
                    return super.lastIndexOf((String) o);
                }
                return -1;
            }
            default: {
                return super.lastIndexOf(o);
            }
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            default: {
                return super.listIterator();
            }
            case 1: {
                return new ListCursor(this, 0);
            }
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            default: {
                return super.listIterator(i);
            }
            case 1: {
                // The cursor starts at the requested index i.
                return new ListCursor(this, i);
            }
        }
    }
}
