/*
 * Written from its caller ScreenComponents.a (keyDialog): the dialog's dismiss button (R8's merged content
 * class; kind 27 only): Cancel runs onBack.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldAction implements Function2<Composer, Integer, Unit> {
    public final c02 onBack;
    public final StringResources strings;
    public final byte kind;

    public ScaffoldAction(c02 onBack, StringResources strings, byte kind) {
        this.onBack = onBack;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            KeyDialogParts.textButton(onBack, strings.Q2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
