/*
 * Fixes semaphore tuning values and marker objects once at class load.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final Symbol permit;
    public static final Symbol taken;
    public static final Symbol broken;
    public static final Symbol cancelled;
    public static final int segmentSize;

    static {
        // Both ints come from r73.U keyed by kotlinx.coroutines.semaphore property names, with 100
        // and 16 as their first arguments. The four ow2 markers are distinct instances,
        // distinguished by their names.
        maxSpinCycles = r73.U(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        permit = new Symbol("PERMIT");
        taken = new Symbol("TAKEN");
        broken = new Symbol("BROKEN");
        cancelled = new Symbol("CANCELLED");
        segmentSize = r73.U(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
