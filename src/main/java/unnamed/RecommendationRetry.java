/*
 * Written from its caller ScreenContentLambda (kind 6, the recommendations' error card: its retry button): loads the recommendations
 * again (RecommendationViewModel.refresh). The first commit names it ViewModelAction (kind 0), but the written
 * ViewModelAction is a suspend block over the player's view model, so the call points here.
 */
package unnamed;

import kotlin.Unit;

public final class RecommendationRetry implements Callback0 {
    private final RecommendationViewModel viewModel;

    public RecommendationRetry(RecommendationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
