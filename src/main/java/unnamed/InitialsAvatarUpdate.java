/*
 * Written from its caller (AvatarRenderer.drawInitialsAvatar's end: the restart block the composer keeps for the call): composes
 * AvatarRenderer.drawInitialsAvatar again with the same arguments, $changed with bit 0 forced (updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitialsAvatarUpdate implements Function2 {
    private final String name;
    private final Modifier modifier;
    private final float size;
    private final int flags;

    public InitialsAvatarUpdate(String name, Modifier modifier, float size, int flags) {
        this.name = name;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AvatarRenderer.drawInitialsAvatar(name, modifier, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
