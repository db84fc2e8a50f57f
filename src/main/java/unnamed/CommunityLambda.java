/*
 * Written from its callers (ContentScreen's series page, three objects over the view model handed to the
 * community section in its order): kind 0 sends the user's rating, kind 1 a comment, kind 2 deletes one of the
 * user's comments by its id (as the movie page's ViewModelCallback 1, 2, 0).
 */
package unnamed;

import kotlin.Unit;

public final class CommunityLambda implements UnaryFunction {
    public final ContentDetailViewModel viewModel;
    public final byte kind;

    public CommunityLambda(ContentDetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            viewModel.communityVote((Integer) value);
        } else if (kind == 1) {
            viewModel.communityComment((String) value);
        } else {
            viewModel.communityDeleteComment((Long) value);
        }
        return Unit.INSTANCE;
    }
}
