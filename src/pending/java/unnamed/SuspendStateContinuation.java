/*
 * Saves the locals of a suspended ContentDetailViewModel.resolveSeriesMetadata call between steps.
 * On resume, invokeSuspend records the result, sets the sign bit of label without changing its
 * lower bits, and calls resolveSeriesMetadata again with null arguments and this object as the
 * continuation.
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.Series;

public final class SuspendStateContinuation extends BaseContinuation {
    public int label;
    public String title;
    public String url;
    public String category;
    public Series series;
    public MutableStateStore firstStep;
    public MutableStateStore secondStep;
    public MutableStateStore thirdStep;
    public Object result;
    public final ContentDetailViewModel outer;

    public SuspendStateContinuation(ContentDetailViewModel contentDetailViewModel, BaseContinuation completion) {
        super(completion);
        this.outer = contentDetailViewModel;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resolveSeriesMetadata(null, null, null, this);
    }
}
