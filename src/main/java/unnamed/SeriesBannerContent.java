/*
 * Written from its caller ContentItemRenderer (the content of a clickable ContentSlot): a series banner (kind 17 and the default): its name, year and rating. The kind tells
 * the call sites apart and changes nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.obdadex.iptvstream.domain.model.Series;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeriesBannerContent implements Function2 {
    public final Series series;
    public final byte kind;

    public SeriesBannerContent(Series series, byte kind) {
        this.series = series;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContentItemCards.lines(composer, series.getName(), series.getYear(), series.getRating());
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
