/*
 * Written from its caller ContentItemRenderer (the click objects of its list items, one a kind): a click on
 * a series (its id) hands it to the list's callback. The kind tells the call sites apart and changes nothing.
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.Series;
import kotlin.Unit;

public final class SeriesClickLambda implements ClickAction {
    public final ClickCallback callback;
    public final Series series;
    public final byte kind;

    public SeriesClickLambda(ClickCallback callback, Series series, byte kind) {
        this.callback = callback;
        this.series = series;
        this.kind = kind;
    }

    @Override
    public Object launchVideo() {
        callback.invoke(series.getId());
        return Unit.INSTANCE;
    }
}
