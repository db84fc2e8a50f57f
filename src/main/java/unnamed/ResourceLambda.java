/*
 * Written from its caller ChannelListLambda: the text content of the guide's header cards (16, 17) and of its loading
 * banner (15). StringResources holds no guide labels, so they are English, after NavigatorActionLambda's moves.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ResourceLambda implements Function2 {
    private final StringResources strings;
    private final byte mode;

    public ResourceLambda(StringResources strings, byte mode) {
        this.strings = strings;
        this.mode = mode;
    }

    private String label() {
        return mode == 16 ? "Earlier" : mode == 17 ? "Later" : "Loading guide…";
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavigationUi.text(label(), 0L, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
