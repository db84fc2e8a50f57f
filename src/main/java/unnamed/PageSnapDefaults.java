/*
 * Written from its caller ScreenContentLambda (kind 9): the standard snap (half a page, as foundation's PagerDefaults).
 */
package unnamed;

public final class PageSnapDefaults {
    public static final PageSnapSpec standard = new PageSnapSpec(0.5f);

    private PageSnapDefaults() {
    }
}
