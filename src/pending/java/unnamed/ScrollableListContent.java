/*
 * Node that publishes list scrolling to semantics. It gives the axis range on the axis that
 * matches `orientation`, actions for scrolling by an amount and to an index, and collection info
 * from `scrollState`. `initScrollRange` must run before `applySemantics`, because the range is
 * read from its result.
 */
package unnamed;

import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.Orientation;

public final class ScrollableListContent extends ModifierNode implements SwitchListener {
    public Function0 content;
    public Orientation orientation;
    public boolean reverseLayout;
    public MetricsSource scrollState;
    public SliderTrack scrollAxisRange;
    public final ScrollAction scrollToEndAction;
    public ScrollAction scrollToTopAction;

    public ScrollableListContent(Function0 content, MetricsSource scrollState, Orientation orientation, boolean reverseLayout) {
        this.content = content;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.scrollToEndAction = new ScrollAction(this, (byte) 0);
        initScrollRange();
    }

    /**
     * The axis range goes under the vertical or horizontal key according to `orientation`.
     * `scrollBy` is only set when `scrollToTopAction` exists, which means a reversed layout.
     */
    @Override
    public final void applySemantics(ResultCallback2 config) {
        SemanticsProperty[] properties = SliderRegistry.properties;
        SemanticsProperty traversalProperty = properties[6];
        config.set(SliderKeys.isTraversalGroup, Boolean.TRUE);
        config.set(SliderKeys.indexForKey, this.scrollToEndAction);
        if (this.orientation == Orientation.Vertical) {
            SliderTrack sliderTrack = this.scrollAxisRange;
            if (sliderTrack == null) {
                // Throws when `initScrollRange` has not run; the constructor always calls it, so
                // this only guards against a null range.
                Intrinsics.throwUninitializedProperty("scrollAxisRange");
                throw null;
            }
            SemanticsProperty verticalProperty = properties[13];
            config.set(SliderKeys.verticalScrollAxisRange, sliderTrack);
        } else {
            SliderTrack sliderTrack = this.scrollAxisRange;
            if (sliderTrack == null) {
                Intrinsics.throwUninitializedProperty("scrollAxisRange");
                throw null;
            }
            SemanticsProperty horizontalProperty = properties[12];
            config.set(SliderKeys.horizontalScrollAxisRange, sliderTrack);
        }
        ScrollAction scrollAction = this.scrollToTopAction;
        if (scrollAction != null) {
            config.set(DispatcherKeys.scrollBy, new ActionHolder(null, scrollAction));
        }
        config.set(DispatcherKeys.scrollToIndex, new ActionHolder(null, new ScrollCallback(new ScrollLambda(this, (byte) 2), (byte) 14)));
        // Collection info is read from `scrollState` each time the semantics are applied.
        CollectionInfo collectionInfo = this.scrollState.getStyle();
        SemanticsProperty collectionProperty = properties[24];
        config.set(SliderKeys.collectionInfo, collectionInfo);
    }

    @Override
    public final boolean mergeDescendants() {
        return false;
    }

    /**
     * Run this again after changing `reverseLayout`, otherwise `scrollToTopAction` keeps the old
     * layout's value.
     */
    public final void initScrollRange() {
        this.scrollAxisRange = new SliderTrack(new ScrollLambda(this, (byte) 0), new ScrollLambda(this, (byte) 1));
        this.scrollToTopAction = this.reverseLayout ? new ScrollAction(this, (byte) 1) : null;
    }
}
