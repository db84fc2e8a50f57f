/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the page's accent (the selected page dot, the type badge) and the rating star's colour, as packed Color
 * values (amber, as Colors.Accent; a guess).
 */
package unnamed;

public final class AppColors {
    private AppColors() {
    }

    public static final long ACCENT = Colors.Accent;
    public static final long STAR = Colors.Accent;
}
