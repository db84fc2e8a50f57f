/*
 * Function reference to SemaphoreConstants.createSegment, shared through the single static
 * CREATE_SEGMENT instance.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreSegment;

public final class SemaphoreSegmentFactory extends FunctionReference implements SuspendFunction2 {

    public static final SemaphoreSegmentFactory CREATE_SEGMENT;

    static {
        SemaphoreSegmentFactory factory = new SemaphoreSegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
        CREATE_SEGMENT = factory;
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Reads the segment id from a Number, widened to long, and the previous segment. It returns a
     * new SemaphoreSegment built from both, with 0 as the third argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreConstants.SEGMENT_SIZE;
        return new SemaphoreSegment(id, previous, 0);
    }
}
