/*
 * Written from its caller (AvatarRenderer.drawArtAvatar's end: the restart block the composer keeps for the call): composes
 * AvatarRenderer.drawArtAvatar again with the same arguments, $changed with bit 0 forced (updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArtAvatarUpdate implements Function2 {
    private final AvatarStyle style;
    private final Pair3 colors;
    private final Modifier modifier;
    private final int flags;
    private final byte kind;

    public ArtAvatarUpdate(AvatarStyle style, Pair3 colors, Modifier modifier, int flags, byte kind) {
        this.style = style;
        this.colors = colors;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AvatarRenderer.drawArtAvatar(style, colors, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
