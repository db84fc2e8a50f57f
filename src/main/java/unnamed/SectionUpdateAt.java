/*
 * Written from its caller (MediaUiHelpers2.ContentSection's restart scope): recomposes ContentSection with the
 * same arguments and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

/**
 * Recompose callback for ContentSection: each call replays ContentSection with the eight captured
 * values and ignores its second argument.
 */
public class SectionUpdateAt implements s02 {
    private final List items;
    private final Modifier modifier;
    private final List showPlayOverlay;
    private final e02 content;
    private final e02 onItemFocus;
    private final s02 usePlot;
    private final boolean showReleaseYear;
    /**
     * The caller's changed bitmask for ContentSection's parameters, stored as it was when this
     * scope was created.
     */
    private final int changed;

    public SectionUpdateAt(List items, Modifier modifier, List showPlayOverlay, e02 content, e02 onItemFocus,
            s02 usePlot, boolean showReleaseYear, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.showPlayOverlay = showPlayOverlay;
        this.content = content;
        this.onItemFocus = onItemFocus;
        this.usePlot = usePlot;
        this.showReleaseYear = showReleaseYear;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets bit 0, which tells the restarted call to run instead of skipping;
        // updateChangedFlags then adapts the stored bits for a recomposition rather than a first
        // call.
        MediaUiHelpers2.ContentSection(items, modifier, showPlayOverlay, content, onItemFocus, usePlot,
                showReleaseYear, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
