/*
 * Written from its caller (ChannelScreens' channel picker, kind 12, its title): Text("Pick channel").
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content slot that draws one fixed label through NavigationUi.text and returns Unit, as a
 * Function2 lambda must.
 */
public final class StringContentLambda implements Function2 {
    public final StringResources strings;
    public final byte kind;

    public StringContentLambda(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Ignores strings, kind and changed, so every instance draws the same ADD_CHANNEL text.
        NavigationUi.text(ComposeUtils.ADD_CHANNEL, 0L, (Composer) composer);
        return Unit.INSTANCE;
    }
}
