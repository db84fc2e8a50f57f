/*
 * Written from its callers (MovieDetailContent's community section, three objects over the view model): kind 1
 * sends the user's rating, kind 2 a comment, kind 0 deletes one of the user's comments by its id.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelCallback implements Lambda1 {
    public final MovieDetailViewModel viewModel;
    public final byte kind;

    public ViewModelCallback(MovieDetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            viewModel.communityVote((Integer) value);
        } else if (kind == 2) {
            viewModel.communityComment((String) value);
        } else {
            viewModel.communityDeleteComment((Long) value);
        }
        return Unit.INSTANCE;
    }
}
