/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): R8's alignment lambda of Arrangement.spacedBy (kind 0: the start, offset 0), as TextStyleHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignmentRule implements Function2<Object, Object, Object> {
    public final byte kind;

    public AlignmentRule(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
