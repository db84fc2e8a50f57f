/*
 * Immutable value describing one selection handle: which handle it is, its packed offset position,
 * its anchor and whether it is shown, compared by value.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class SelectionHandleInfo {
    public final Handle handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionHandleInfo)) return false;
        SelectionHandleInfo that = (SelectionHandleInfo) other;
        // Handle and anchor compare by reference. Position is compared through
        // OffsetValue.equalsOffset rather than as a raw long.
        return this.handle == that.handle &&
                OffsetValue.equalsOffset(this.position, that.position) &&
                this.anchor == that.anchor &&
                this.visible == that.visible;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, in declaration order, with
        // multiplier 31. Objects that are equal therefore hash alike.
        int result = CodegenUtils.hashLong(handle.hashCode() * 31, 31, position);
        result = (anchor.hashCode() + result) * 31;
        return Boolean.hashCode(visible) + result;
    }

    @Override
    public final String toString() {
        // Position is rendered through OffsetValue.describe instead of as a raw long.
        return "SelectionHandleInfo(handle=" + handle + ", position=" + OffsetValue.describe(position) + ", anchor=" + anchor + ", visible=" + visible + ")";
    }
}
