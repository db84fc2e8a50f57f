/*
 * Cross-axis alignment that places an item through a HorizontalAlignment; equality, hashing and
 * text depend only on that alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalCrossAxisAlignment extends CrossAxisAlignment
{
    public final HorizontalAlignment horizontal;

    public HorizontalCrossAxisAlignment(final HorizontalAlignment horizontal) {
        this.horizontal = horizontal;
    }

    /**
     * The item's crossAxisSize and n are passed unchanged to the wrapped alignment with the layout
     * direction, so the offset depends only on those three values and on horizontal.
     */
    @Override
    public final int calculateOffset(final int n, final LayoutDirection layoutDirection, final MeasuredItem item) {
        return this.horizontal.align(item.crossAxisSize, n, layoutDirection);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof check also rejects null, and because the class is final, a passing object
        // is always exactly this type.
        if (!(object instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        object = (HorizontalCrossAxisAlignment)object;
        return Equality.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment)object).horizontal);
    }

    @Override
    public final int hashCode() {
        // The hash is taken straight from horizontal, so a null horizontal throws here.
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
