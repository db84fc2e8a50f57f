/*
 * Written from its callers (ChannelScreens: new ShapeConfig(8, true, new ShapeHolder((byte) 0))): R8's alignment
 * lambda that Arrangement.spacedBy keeps (kind 0, as SpacingAlignment); spacedBy(space) on a column or row
 * places the children from the start, which is what it answers.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class ShapeHolder implements Function2 {
    public final byte kind;

    public ShapeHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
