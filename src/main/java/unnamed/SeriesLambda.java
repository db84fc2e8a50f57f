/*
 * Written from its caller (ContentScreen's series page, kind 25: the overview's translate button, over the view
 * model, the series and the collected translation): a shown translation is dropped, else the series' overview is
 * translated (ContentDetailViewModel.translateOverview, as the movie page's CoroutineBody 16).
 */
package unnamed;

import androidx.compose.runtime.State;
import com.obdadex.iptvstream.domain.model.Series;
import kotlin.Unit;

public final class SeriesLambda implements NoArgFunction {
    public final ContentDetailViewModel viewModel;
    public final Series series;
    public final State translated;
    public final byte kind;

    public SeriesLambda(ContentDetailViewModel viewModel, Series series, State translated, byte kind) {
        this.viewModel = viewModel;
        this.series = series;
        this.translated = translated;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.translateOverview(series.getOverview(), (String) translated.getValue());
        return Unit.INSTANCE;
    }
}
