/*
 * Written from its caller (AvatarRenderer: `new gk2(1, 18, 1)`, the numbers of a remote style's mouth variants):
 * Kotlin's IntProgression(start, endInclusive, step).
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class gk2 extends IntProgression {
    public gk2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
