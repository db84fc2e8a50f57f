/*
 * Written from its callers (PlayerScreen's centre row: new SpacedArrangement(32, true, new
 * SpacingAlignment((byte) 0))): R8's byte-switch alignment lambda that Arrangement.spacedBy keeps (LIBRARY-MAP:
 * "(byte)0 = alignment function"). Kind 0 centres the row's children, as the row is "centred both ways".
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAlignment implements Alignment.Horizontal {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return Alignment.Companion.getCenterHorizontally().align(size, space, layoutDirection);
    }
}
