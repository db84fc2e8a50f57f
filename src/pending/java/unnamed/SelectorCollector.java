/*
 * Flow wrapper that, when collected, collects upstream through a TransformingCollector built
 * around the downstream collector and viewModel. variant picks the TransformingCollector mode: 0
 * gives 19, 1 gives 20 and any other value gives 21.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SelectorCollector implements ht1 {
    public final byte variant;
    public final ht1 upstream;
    public final RecommendationViewModel viewModel;

    public SelectorCollector(ht1 upstream, RecommendationViewModel recommendationViewModel, byte variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.viewModel = recommendationViewModel;
    }

    @Override
    public final Object a(it1 collector, Continuation continuation) {
        Object result;
        Object unit = Unit.INSTANCE;
        ct0 suspended = ct0.COROUTINE_SUSPENDED;
        RecommendationViewModel recommendationViewModel = this.viewModel;
        ht1 flow = this.upstream;
        switch (this.variant) {
            case 0:
                result = flow.a(new TransformingCollector(collector, recommendationViewModel, (byte) 19), continuation);
                // COROUTINE_SUSPENDED from upstream is passed back unchanged so this call suspends
                // too; any other result is replaced by rw6.a.
                return result == suspended ? result : unit;
            case 1:
                result = flow.a(new TransformingCollector(collector, recommendationViewModel, (byte) 20), continuation);
                return result == suspended ? result : unit;
            default:
                result = flow.a(new TransformingCollector(collector, recommendationViewModel, (byte) 21), continuation);
                return result == suspended ? result : unit;
        }
    }
}
