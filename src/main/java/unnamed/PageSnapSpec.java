/*
 * Written from its caller ScreenContentLambda (kind 9, a pager's snap position, a copy of foundation's pager fling; no file builds
 * kind 9): the snap's positional threshold as a fraction of the page.
 */
package unnamed;

public final class PageSnapSpec {
    public final float positionalThreshold;

    public PageSnapSpec(float positionalThreshold) {
        this.positionalThreshold = positionalThreshold;
    }
}
