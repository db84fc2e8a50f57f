/*
 * Written from its callers (ComposeSectionLambda; the pending AppContentLambda and ScreenContentLambda2 read it too):
 * the app's fixed alert colour p, as a raw Color long, that tints the set state of a toggle icon, an expired
 * account's expiry line and the warning icon of an error page. The decompile keeps only the field read, not its
 * value: the red these sections draw their devices bar with (0xFFE53935) stands in for it.
 */
package unnamed;

public final class ri0 {
    private ri0() {
    }

    /**
     * m: the app's fixed "active" colour (the pending AppContentLambda's active-source badge and a source's expiry
     * line while it runs, ScreenContentLambda2's tab indicator and Retry). The decompile keeps only the read; a
     * green stands in (0xFF4CAF50).
     */
    public static final long m = p97.f(0xFF4CAF50L);

    /** The alert colour (stand-in: 0xFFE53935, opaque red). */
    public static final long p = p97.f(0xFFE53935L);

    /**
     * e: the colour of an episode card's watched bar and watched-minutes line (EpisodeDetailLambda). The decompile
     * keeps only the read; the alert red stands in (0xFFE53935).
     */
    public static final long e = p97.f(0xFFE53935L);
}
