/*
 * Written from its caller (AvatarRenderer.drawAvatar's end: the restart block the composer keeps for the call): composes
 * AvatarRenderer.drawAvatar again with the same arguments, $changed with bit 0 forced (updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarUpdate implements Function2 {
    private final String avatarKey;
    private final String name;
    private final Modifier modifier;
    private final float size;
    private final float cornerRadius;
    private final int flags;
    private final int defaults;

    public AvatarUpdate(String avatarKey, String name, Modifier modifier, float size, float cornerRadius, int flags, int defaults) {
        this.avatarKey = avatarKey;
        this.name = name;
        this.modifier = modifier;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AvatarRenderer.drawAvatar(avatarKey, name, modifier, size, cornerRadius, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}
