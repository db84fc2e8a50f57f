/*
 * Asks the view to exclude system gestures over its whole area, passing one Rect from the origin
 * to the given width and height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ExclusionRectModifier extends ExclusionRectBase
{

    @Override
    public final void applyExclusionRects(View viewOperator, int w, int h)
    {
        Rect[] arrayOfRect = new Rect[1];
        arrayOfRect[0] = new Rect(0, 0, w, h);
        viewOperator.setSystemGestureExclusionRects(ListFactory.asList(arrayOfRect));
    }

    public ExclusionRectModifier(byte b)
    {
        super(b);
    }
}
