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

    /** The alert colour (stand-in: 0xFFE53935, opaque red). */
    public static final long p = p97.f(0xFFE53935L);
}
