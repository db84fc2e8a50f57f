/*
 * Written from its caller (MediaUiHelpers2.readForeignKeys: new vx1(id, seq, from, to), one per
 * PRAGMA foreign_key_list row): Room's ForeignKeyWithSequence.
 */
package unnamed;

public final class vx1 implements Comparable<vx1> {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public vx1(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    /** Ordered by id, then sequence, as Room sorts the rows before grouping them into foreign keys. */
    @Override
    public int compareTo(vx1 other) {
        int byId = Integer.compare(id, other.id);
        return byId != 0 ? byId : Integer.compare(sequence, other.sequence);
    }
}
