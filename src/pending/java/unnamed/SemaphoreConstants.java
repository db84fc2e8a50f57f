/*
 * Fixes semaphore tuning values and marker objects once at class load.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final ow2 permit;
    public static final ow2 taken;
    public static final ow2 broken;
    public static final ow2 cancelled;
    public static final int segmentSize;

    static {
        // Both ints come from r73.U keyed by kotlinx.coroutines.semaphore property names, with 100
        // and 16 as their first arguments. The four ow2 markers are distinct instances,
        // distinguished by their names.
        maxSpinCycles = r73.U(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        permit = new ow2("PERMIT", (byte) 2);
        taken = new ow2("TAKEN", (byte) 2);
        broken = new ow2("BROKEN", (byte) 2);
        cancelled = new ow2("CANCELLED", (byte) 2);
        segmentSize = r73.U(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
