/*
 * Written from its callers (MediaUiHelpers2.computeOutlineBounds: z1() the bounds in the root; the root's
 * O(coordinator, clip) the bounding box of another coordinator in it): R8's NodeCoordinator as read there, over ui's
 * LayoutCoordinates.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class n84 {
    public final LayoutCoordinates coordinates;

    public n84(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    private static l75 rect(Rect r) {
        return new l75(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }

    public l75 z1() {
        return rect(LayoutCoordinatesKt.boundsInRoot(coordinates));
    }

    public l75 O(n84 other, boolean clipBounds) {
        return rect(coordinates.localBoundingBoxOf(other.coordinates, clipBounds));
    }

    public n84 root() {
        return new n84(LayoutCoordinatesKt.findRootCoordinates(coordinates));
    }
}
