/*
 * Finds the scroll container to offer to Android scroll capture and hands it to the platform as a
 * ScrollCaptureTarget. searchScrollCapture collects candidates from the semantics tree, sorts them
 * with two selectors and takes the last one. It wraps that candidate in a
 * ComposeScrollCaptureCallback, which gets this object, the view and a new coroutine scope built
 * from the given context. isCapturing is snapshot state that starts false, so readers observe any
 * change to it.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.runtime.SnapshotStateKt;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureCallback {
    public final MutableState isCapturing;

    public ScrollCaptureCallback() {
        Boolean bool = false;
        this.isCapturing = SnapshotStateKt.mutableStateOf(bool);
    }

    public final void searchScrollCapture(ComposeHostView view, SemanticsOwner semanticsOwner, CoroutineContext context, Consumer consumer) {
        // Starts with capacity 16. The vector grows as visitCandidates adds entries through the
        // bound add reference.
        MutableVector result = new MutableVector(new ScrollCaptureCandidate[16]);
        ScrollCaptureSearch.visitCandidates(semanticsOwner.getRootNode(), 0, new BoundFunctionReference(1, result, MutableVector.class, "add", "add(Ljava/lang/Object;)Z", 8));
        MultiComparator comparator = ComparisonsKt.compareBy(CandidateSelectors.primarySelector, CandidateSelectors.secondarySelector);
        // Only the first size slots are sorted, because the backing array can hold unused slots
        // after them.
        Arrays.sort(result.content, 0, result.size, comparator);
        int size = result.size;
        // The last candidate after sorting is the one that gets captured
        ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) (size == 0 ? null : result.content[size - 1]);
        // When no candidate is found, the consumer is never called and no scope or callback is
        // created.
        if (candidate == null) {
            return;
        }
        IntRect viewportBounds = candidate.viewportBounds;
        CoroutineScope coroutineScope = CoroutineScopeKt.createScope(context);
        ComposeScrollCaptureCallback scrollCaptureCallback = new ComposeScrollCaptureCallback(candidate.node, viewportBounds, coroutineScope, this, view);
        LayoutCoordinates coordinates = candidate.coordinates;
        // Bounds of the candidate's coordinates within its root, later used as the target's local
        // rect.
        GeometryRect localRect = LayoutCoordinatesKt.findRoot(coordinates).localBoundingBoxOf(coordinates, true);
        long topLeft = viewportBounds.getTopLeft();
        Rect rect = RectConversions.toAndroidRect(AppHelpers.toIntRect(localRect));
        // The packed offset holds x in the high 32 bits and y in the low 32. For example, x=10 and
        // y=20 are stored as (10L << 32) | 20.
        Point point = new Point((int) (topLeft >> 32), (int) (topLeft & 0xffffffffL));
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
        // The scroll bounds are the viewport, while rect above is the candidate node's bounds.
        target.setScrollBounds(RectConversions.toAndroidRect(viewportBounds));
        consumer.accept(target);
    }
}
