/*
 * Wraps a measured layout result together with its placed items, their visible window (first to
 * last) and a start index, and forwards every LayoutResult query to the wrapped delegate. shiftBy
 * moves all items by a delta in place and returns a new run that shares the same delegate and the
 * same, now changed, item list. It returns null when the shift cannot be applied. packedSize packs
 * the delegate's width and height into one long.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutOrientation;

import java.util.List;
import java.util.Map;

public final class ShiftableRun implements LayoutResult {
    public final MeasuredItem parent;
    public final int start;
    public final int mask;
    public final boolean reversed;
    public final float weight;
    public final LayoutResult delegate;
    public final float spacing;
    public final boolean flat;
    public final ConfigProvider style;
    public final DensityScope offset;
    public final long duration;
    public final List children;
    public final int first;
    public final int last;
    public final int count;
    public final LayoutOrientation options;
    public final int flags;

    public ShiftableRun(MeasuredItem parent, int start, boolean reversed, float weight, LayoutResult delegate, float spacing, boolean flat, ConfigProvider configProvider, DensityScope densityScope, long duration, List list, int first, int last, int count, LayoutOrientation options, int flags, int mask) {
        this.parent = parent;
        this.start = start;
        this.reversed = reversed;
        this.weight = weight;
        this.delegate = delegate;
        this.spacing = spacing;
        this.flat = flat;
        this.style = configProvider;
        this.offset = densityScope;
        this.duration = duration;
        this.children = list;
        this.first = first;
        this.last = last;
        this.count = count;
        this.options = options;
        this.flags = flags;
        this.mask = mask;
    }

    @Override // unnamed.LayoutResult
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override // unnamed.LayoutResult
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override // unnamed.LayoutResult
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override // unnamed.LayoutResult
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override // unnamed.LayoutResult
    public final SuspendFunction1 getRulers() {
        return this.delegate.getRulers();
    }

    public final ShiftableRun shiftBy(int delta, boolean flipFlag) {
        // Flat runs, empty runs and runs without a parent never shift.
        if (this.flat || this.children.isEmpty() || this.parent == null) {
            return null;
        }
        List children = this.children;
        MeasuredItem parentNode = this.parent;
        int count = parentNode.mainAxisSizeWithSpacings;
        // Example: start 5 with delta 2 gives 3, which is accepted only if 3 lies in [0,
        // parent.mainAxisSizeWithSpacings).
        int start = this.start - delta;
        if (!(start >= 0 && start < count)) {
            return null;
        }
        MeasuredItem firstChild = (MeasuredItem)CollectionUtils.first(children);
        MeasuredItem lastChild = (MeasuredItem)CollectionUtils.last(children);
        boolean firstRemoved = firstChild.nonScrollableItem;
        boolean lastRemoved = lastChild.nonScrollableItem;
        // A non-scrollable item at either end blocks the shift.
        if (firstRemoved || lastRemoved) {
            return null;
        }
        boolean keepWithinBounds;
        // Example for delta -3: first child offset 0, size 50 and first 20 give a gap of 30; last
        // child offset 200, size 50 and last 240 give 10. The minimum, 10, is greater than 3, so
        // the shift is allowed; delta -10 would be refused.
        if (delta < 0) {
            int startGap = firstChild.offset + firstChild.mainAxisSizeWithSpacings - this.first;
            int endGap = lastChild.offset + lastChild.mainAxisSizeWithSpacings - this.last;
            keepWithinBounds = Math.min(startGap, endGap) > -delta;
        } else {
            // For delta of 0 or more, the distance from each end item's offset to its window edge
            // must exceed delta. So delta 0 still needs both gaps to be above 0.
            int leadingGap = this.first - firstChild.offset;
            int trailingGap = this.last - lastChild.offset;
            keepWithinBounds = Math.min(leadingGap, trailingGap) > delta;
        }
        if (!keepWithinBounds) {
            return null;
        }
        // Items are changed in place before the new run exists, so every check above must pass
        // first. Once this loop starts, the method never returns null.
        int valuesSize = children.size();
        int bitShift = 0;
        while (bitShift < valuesSize) {
            int startNew;
            int switchCount;
            MeasuredItem runNode = (MeasuredItem)children.get(bitShift);
            boolean reversedLocal = runNode.isVertical;
            int[] offsets = runNode.placeableOffsets;
            // Non-scrollable items keep their offsets.
            if (!runNode.nonScrollableItem) {
                int startLocal = runNode.offset;
                startNew = startLocal + delta;
                runNode.offset = startNew;
                int k = 0;
                switchCount = offsets.length;
                // Offsets are stored as (x, y) pairs; only the main-axis entry moves
                while (k < switchCount) {
                    // Example: a vertical item with offsets [0, 10, 0, 60] and delta 5 becomes [0,
                    // 15, 0, 65]. A horizontal item moves its even entries instead.
                    int newOffsetStart = k & 0x1;
                    if (reversedLocal && newOffsetStart != 0 ||
                        !reversedLocal && newOffsetStart == 0) {
                        offsets[k] += delta;
                    }
                    k += 1;
                }
                // With flipFlag set, the animation handler is notified for every placeable of the
                // moved item, by index and item key.
                if (flipFlag) {
                    int itemCount = runNode.placeables.size();
                    int itemIndex = 0;
                    while (itemIndex < itemCount) {
                        runNode.animationHandler.updateAnimation(itemIndex, runNode.key);
                        itemIndex += 1;
                    }
                }
            }
            bitShift += 1;
        }
        boolean reversedResult;
        // The new run is reversed if this one was, or if delta is positive. The delta itself is
        // stored in the weight slot of the new run.
        if (!this.reversed && delta <= 0) {
            reversedResult = false;
        } else {
            reversedResult = true;
        }
        int packedFlags = this.flags;
        int packedMask = this.mask;
        ShiftableRun newRun = new ShiftableRun(this.parent, start, reversedResult, delta, this.delegate, this.spacing, this.flat, this.style, this.offset, this.duration, children, this.first, this.last, this.count, this.options, packedFlags, packedMask);
        return newRun;
    }

    /**
     * Width fills the high 32 bits and height the low 32. The mask stops a negative height from
     * sign-extending into the width. Example: width 100 and height 40 give 100 << 32 | 40 =
     * 429496729640.
     */
    public final long packedSize() {
        LayoutResult delegate = this.delegate;
        return (long)delegate.getWidth() << 32 | ((long)delegate.getHeight() & 4294967295L);
    }
}
