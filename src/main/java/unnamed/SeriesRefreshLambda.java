/*
 * Written from its caller (ContentScreen's series page, kind 0: the click of the card whose content is
 * ComposeSectionLambda case 5 over the page's favourite flag): toggles the series' favourite mark through the view
 * model (as the movie page's ViewModelClickLambda kind 0).
 */
package unnamed;

import kotlin.Unit;

public final class SeriesRefreshLambda implements NoArgFunction {
    public final ContentDetailViewModel viewModel;
    public final byte kind;

    public SeriesRefreshLambda(ContentDetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.toggleFavorite();
        return Unit.INSTANCE;
    }
}
