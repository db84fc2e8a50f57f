/*
 * Written from its caller (MediaUiHelpers2.mainAxisSize: e the orientation, g() the viewport size packed as an
 * IntSize, width high and height low): R8's name for a lazy layout's layout info.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class zg4 {
    public Orientation e;

    public abstract long g();
}
