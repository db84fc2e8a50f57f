/*
 * Listener in BackgroundState.listeners; BackgroundColorView calls it with the new colour when
 * the parent's background colour changed. Written from that one user.
 */
package unnamed;

public interface ColorListener {
    void onColorChanged(int color);
}
