/*
 * Written from its caller (ChannelScreens keeps n60.F, the columns' start alignment, under this name): a
 * horizontal alignment, handed on to the real one.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlign implements Alignment.Horizontal {
    private final Alignment.Horizontal alignment;

    public HorizontalAlign(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }
}
