/*
 * Written from its caller (MovieSortComposables.SortOptionMenu, kind 11): the sort dialog's confirm slot, a
 * text button with the cancel label that closes the dialog.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogButtonLambda implements Function2 {
    public final NoArgFunction onDismiss;
    public final StringResources strings;
    public final byte kind;

    public DialogButtonLambda(NoArgFunction onDismiss, StringResources strings, byte kind) {
        this.onDismiss = onDismiss;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            Function3 label = ComposeUtils.R(1968096802, (Function3) (row, c, ch) -> {
                NavigationUi.text(strings.cancelLabel, 0L, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            // defaults: modifier(1), enabled(2), shape(3), colors(4), elevation(5), border(6), contentPadding(7),
            // interactionSource(8)
            ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, label, composer, 0, 0x1FE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
