/*
 * Written from its callers (MediaUiHelpers2.rectIntersectsPath: a the platform path, b its rectangle (made on first
 * use), i(first, second, operation) combines two paths into this one, j() resets it): R8's name for ui-graphics'
 * AndroidPath. The operation numbers are PathOperation's: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse
 * difference, in android.graphics.Path.Op's order.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class fk {
    public final Path a = new Path();
    public RectF b;

    public void i(fk first, fk second, int operation) {
        a.op(first.a, second.a, Path.Op.values()[operation]);
    }

    public void j() {
        a.reset();
    }
}
