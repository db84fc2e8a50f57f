/*
 * Written from its caller ScreenContentLambda (kind 5; no file builds kind 5): holds the renderer that draws the captured item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ItemRendererHolder {
    /** Draws one item through the composer. */
    public interface Renderer {
        void render(Object item, Composer composer, int changed);
    }

    public final Renderer renderer;

    public ItemRendererHolder(Renderer renderer) {
        this.renderer = renderer;
    }
}
