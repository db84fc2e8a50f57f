/*
 * Function object of arity 2 that builds a new SemaphoreSegment from a boxed long id and the
 * previous segment, passing 0 as the third argument; CREATE_SEGMENT is the one shared instance.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreSegment;

public final class SegmentCreator extends p12 implements s02 {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id arrives boxed as a Number and is unboxed here.
        long longValue = ((Number) id).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) previous;
        int spinCycles = SemaphoreConstants.maxSpinCycles;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
