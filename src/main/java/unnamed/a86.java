/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel: a86.a, the sticky headers' placement): R8's holder of
 * foundation's StickyItemsPlacement.StickToTopPlacement.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;

public final class a86 {
    public static final StickyItemsPlacement a = StickyItemsPlacement.Companion.getStickToTopPlacement();

    private a86() {
    }
}
