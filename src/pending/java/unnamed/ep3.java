/*
 * Abstract gf0 subclass that passes the constant 1 to its superclass and keeps a long index, with
 * -1 meaning unset.
 */
package unnamed;

public abstract class ep3 extends gf0 {
    public final long A;

    public ep3(qw0 source, yw0 spec, ay1 format, int reason, Object data, long start, long end, long index) {
        super(source, spec, 1, format, reason, data, start, end);
        // Rejects a null format after the superclass call.
        format.getClass();
        A = index;
    }

    // Index following this one, or -1 when the index is unset.
    public long a() {
        long index = A;
        if (index != -1L) {
            return index + 1L;
        }
        return -1L;
    }

    public boolean b() {
        throw null;
    }
}
