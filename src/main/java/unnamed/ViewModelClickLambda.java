/*
 * Written from its callers (MovieDetailContent's favourite card, kind 0): toggles the movie's favourite mark
 * through the view model (the first commit's SuspendTaskLambda kind 4 step, MovieDetailViewModel.toggleFavorite).
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelClickLambda implements Lambda0 {
    public final MovieDetailViewModel viewModel;
    public final byte kind;

    public ViewModelClickLambda(MovieDetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.toggleFavorite();
        return Unit.INSTANCE;
    }
}
