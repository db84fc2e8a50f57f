/*
 * Written from its caller (MediaUiHelpers2.ContentSection's restart scope when items is empty; the modifier is not
 * kept, so it recomposes with the default one): recomposes ContentSection with the same arguments, as SectionUpdateAt
 * does with the default modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

public final class SectionUpdate extends SectionUpdateAt {
    public SectionUpdate(List items, List showPlayOverlay, e02 content, e02 onItemFocus, s02 usePlot,
            boolean showReleaseYear, int changed) {
        super(items, Modifier.Companion, showPlayOverlay, content, onItemFocus, usePlot, showReleaseYear, changed);
    }
}
