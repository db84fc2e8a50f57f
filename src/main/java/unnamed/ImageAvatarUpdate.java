/*
 * Written from its caller (AvatarRenderer.drawImageAvatar's end: the restart block the composer keeps for the call): composes
 * AvatarRenderer.drawImageAvatar again with the same arguments, $changed with bit 0 forced (updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageAvatarUpdate implements Function2 {
    private final Object image;
    private final String altText;
    private final Modifier modifier;
    private final float size;
    private final int flags;

    public ImageAvatarUpdate(Object image, String altText, Modifier modifier, float size, int flags) {
        this.image = image;
        this.altText = altText;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AvatarRenderer.drawImageAvatar(image, altText, modifier, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
