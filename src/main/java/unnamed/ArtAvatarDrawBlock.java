/*
 * Written from its caller (AvatarRenderer.drawArtAvatar hands it to the Canvas as its draw block): the art avatar's
 * draw block, kind 7 of the first commit's merged SwitchCallback, which waits in src/pending on eight other waiting
 * files; AvatarRenderer's line builds this in its place. Paints the art figure on the DrawScope through
 * AvatarRenderer.drawArtShape, as that kind does.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

public final class ArtAvatarDrawBlock implements SuspendFunction1 {
    private final Pair3 colors;
    private final AvatarStyle style;

    public ArtAvatarDrawBlock(Pair3 colors, AvatarStyle style) {
        this.colors = colors;
        this.style = style;
    }

    @Override
    public Object invoke(Object input) {
        AvatarRenderer.drawArtShape(colors, style, new oc1((DrawScope) input));
        return Unit.INSTANCE;
    }
}
