/*
 * TEMP-SHIM (h23): only kind 2 of the navigation group's pending ScreenContentLambda (owned by h21), which
 * SourceSettingsContent builds for its EPG preset buttons: the label "item (strings)" as the pending file draws it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
    public final byte kind;
    public final Object strings;
    public final Object item;

    public ScreenContentLambda(final Object item, final Object strings, final byte kind) {
        this.kind = kind;
        this.item = item;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 0x1)) {
            NavigationUi.text(this.item + " (" + this.strings + ")", 0L, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
