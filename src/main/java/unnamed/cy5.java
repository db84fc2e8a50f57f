/*
 * Holds a random permutation of indexes together with its inverse; a returns a new instance with
 * new indexes inserted at random places.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class cy5 {
    public final int[] b;
    public final Random a;
    public final int[] c;

    public cy5() {
        this(new Random());
    }

    public cy5(Random random) {
        this(new int[0], random);
    }

    /**
     * order must be a permutation of 0 to n-1: c maps each value back to its position, and a value
     * outside that range throws ArrayIndexOutOfBoundsException.
     */
    public cy5(int[] order, Random random) {
        this.b = order;
        this.a = random;
        int[] positions = new int[order.length];
        this.c = positions;
        for (int i = 0; i < order.length; i++) {
            positions[order[i]] = i;
        }
    }

    public final cy5 a(int start, int count) {
        int[] order = this.b;
        Random random = this.a;
        int[] inserts = new int[count];
        int[] indexes = new int[count];
        for (int i = 0; i < count; i++) {
            inserts[i] = random.nextInt(order.length + 1);
            // An inside-out shuffle puts start to start+count-1 in random order; old values at or
            // above start shift up by count.
            int nextIndex = random.nextInt(i + 1);
            indexes[i] = indexes[nextIndex];
            indexes[nextIndex] = i + start;
        }
        Arrays.sort(inserts);
        int[] newOrder = new int[order.length + count];
        int inserted = 0;
        int offset = 0;
        // Example: order [1,0], start 1, count 1, insert slot 1 gives [2,1,0].
        for (int i = 0; i < order.length + count; i++) {
            if (inserted < inserts.length && offset == inserts[inserted]) {
                newOrder[i] = indexes[inserted];
                inserted++;
            } else {
                int value = order[offset];
                newOrder[i] = value;
                if (value >= start) {
                    newOrder[i] = newOrder[i] + count;
                }
                offset++;
            }
        }
        return new cy5(newOrder, new Random(random.nextLong()));
    }
}
