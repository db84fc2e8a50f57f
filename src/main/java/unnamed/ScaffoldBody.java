/*
 * Written from its caller ScreenComponents.a (keyDialog): the dialog's title (R8's merged content class; kind 14
 * only), the key label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldBody implements Function2<Composer, Integer, Unit> {
    public final StringResources strings;
    public final byte kind;

    public ScaffoldBody(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            NavigationUi.text(KeyDialogParts.KEY_LABEL, 0L, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
