/*
 * Holds anchors as a map from key to float position and reports which key lies nearest a given
 * position, optionally in one direction only. Each lookup scans the whole entry set, so its cost
 * grows with the map size. An empty map gives null from both searches.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class on3 {
    public final Map a;

    public on3(final Map anchors) {
        this.a = anchors;
    }

    /**
     * Returns the key at the smallest absolute distance. On a tie the earlier entry wins, because
     * only a strictly smaller distance replaces it. With A at 0 and B at 100, position 40 picks A
     * (40 against 60).
     */
    public final Object a(final float position) {
        final Iterator iterator = ((Iterable) this.a.entrySet()).iterator();

        Object closest = null;

        if (iterator.hasNext()) {
            closest = iterator.next();

            if (iterator.hasNext()) {
                float abs = Math.abs(position - ((Number) ((Map.Entry) closest)
                        .getValue())
                        .floatValue());

                do {
                    final Object value = iterator.next();
                    final float abs2 = Math.abs(position - ((Number) ((Map.Entry) value)
                            .getValue())
                            .floatValue());

                    if (Float.compare(abs, abs2) > 0) {
                        closest = value;
                        abs = abs2;
                    }
                } while (iterator.hasNext());
            }
        }

        final Map.Entry entry = (Map.Entry) closest;
        return entry != null ? entry.getKey() : null;
    }

    /**
     * Like a, but an anchor on the wrong side of position gets infinite distance, so with up true
     * only anchors at or above position count. With A at 0, B at 100 and position 40, up picks B
     * and down picks A.
     */
    public final Object b(final float position, final boolean up) {
        final Iterator iterator = ((Iterable) this.a.entrySet()).iterator();

        Object closest = null;

        if (iterator.hasNext()) {
            closest = iterator.next();

            if (iterator.hasNext()) {
                final float floatValue = ((Number) ((Map.Entry) closest).getValue()).floatValue();

                float value = up ? floatValue - position : position - floatValue;
                float infinity;
                if (value < 0.0f) {
                    infinity = Float.POSITIVE_INFINITY;
                } else {
                    infinity = value;
                }

                do {
                    final Object candidate = iterator.next();
                    final float floatValue2 = ((Number) ((Map.Entry) candidate).getValue()).floatValue();

                    float distance = up ? floatValue2 - position : position - floatValue2;
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }

                    // If no anchor qualifies, no infinite distance beats the first entry's, so the
                    // first key is returned. A lone entry is returned whichever direction is
                    // asked.
                    if (Float.compare(infinity, distance) > 0) {
                        infinity = distance;
                        closest = candidate;
                    }
                } while (iterator.hasNext());
            }
        }

        final Map.Entry entry = (Map.Entry) closest;
        return entry != null ? entry.getKey() : null;
    }

    public final float c(final Object anchor) {
        final var ret = (Float) this.a.get(anchor);
        // A missing anchor reads as NaN rather than throwing.
        return ret != null ? ret : Float.NaN;
    }

    @Override
    public boolean equals(final Object that) {
        // Equality and the hash depend only on the map contents.
        return (this == that) || (that instanceof on3 && this.a.equals(((on3) that).a));
    }

    @Override
    public int hashCode() {
        return 0x1F * this.a.hashCode();
    }

    @Override
    public String toString() {
        return "MapDraggableAnchors(" + this.a + ')';
    }
}
