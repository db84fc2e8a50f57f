/*
 * Written from its caller (ListKt.SeriesHeader's restart scope, tag 19): recomposes the series card with the same
 * series, click actions and changed flags (bit 0 forced, updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obdadex.iptvstream.domain.model.Series;
import kotlin.Unit;

public final class SeriesHeaderUpdate implements s02 {
    public final Series series;
    public final ClickAction onClick;
    public final ClickAction onSecondary;
    public final int changed;
    public final byte tag;

    public SeriesHeaderUpdate(Series series, ClickAction onClick, ClickAction onSecondary, int changed, byte tag) {
        this.series = series;
        this.onClick = onClick;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ListKt.SeriesHeader(series, onClick, onSecondary, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
