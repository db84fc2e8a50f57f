/*
 * Resume frame for `RatingEnricher.matchBatches`. Its fields keep the loop position, iterator,
 * batches and key across suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendingIterator extends BaseContinuation {
    public final RatingEnricher enricher;
    public int index;
    public Iterator iterator;
    public int label;
    public Object result;
    public List batches;
    public String key;

    public SuspendingIterator(RatingEnricher ratingEnricher, BaseContinuation continuation) {
        super(continuation);
        this.enricher = ratingEnricher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the top bit of `label` and re-enters `matchBatches` with a null first argument.
        // The function then resumes from the state saved here.
        this.label |= 0x80000000;
        return this.enricher.matchBatches(null, this);
    }
}
