/*
 * Written from its caller (MovieDetailScreenKt.MovieDetailScreen, kind 1: the dismiss callback of the movie page's
 * "in other sources" sheet): closing the sheet clears the value that opened it (the model's episodeState).
 */
package unnamed;

import kotlin.Unit;

public final class MovieDetailViewModelLambda implements c02 {
    private final MovieDetailViewModel viewModel;

    public MovieDetailViewModelLambda(MovieDetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {
        viewModel.episodeState.setValue(null);
        return Unit.INSTANCE;
    }
}
