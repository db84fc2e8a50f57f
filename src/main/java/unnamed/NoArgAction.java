/*
 * Written from its caller (PlayerScreen's list, tag 21, as the slide offset of its enter and exit transitions):
 * the full height, so the list slides in from and out to the bottom edge.
 */
package unnamed;

public final class NoArgAction implements SuspendFunction1 {
    public final byte tag;

    public NoArgAction(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
