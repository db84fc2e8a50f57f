/*
 * Base of ExclusionRectModifier, written from it: a kind byte passed at construction, and
 * applyExclusionRects, which the subclass implements to set a view's system-gesture exclusion rects.
 */
package unnamed;

import android.view.View;

public abstract class ExclusionRectBase {
    public final byte kind;

    public ExclusionRectBase(byte kind) {
        this.kind = kind;
    }

    public abstract void applyExclusionRects(View view, int width, int height);
}
