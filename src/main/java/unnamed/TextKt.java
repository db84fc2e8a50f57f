/*
 * Written from its caller ChannelListPanel: progressOverlay, the progress indicator drawn under the grid while
 * showProgress is set; channelOrderDialog, the order dialog for a channel (its current number, or none), with a
 * number field, OK handing the typed number (none when blank) to onSelect, and Cancel to onDismiss.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextKt {
    private TextKt() {
    }

    /**
     * The changed mask is not consulted; the indicator is drawn with fixed arguments and
     * Palette.primary as its colour.
     */
    public static void progressOverlay(int changed, Composer composer) {
        LoadingIndicator.render(0.0F, 0, 48, 29, Palette.primary, 0L, composer, null);
    }

    public static void channelOrderDialog(Channel channel, Integer current, boolean busy, Callback onSelect,
            ClickAction onDismiss, Composer composer, int changed) {
        // Creates the typed text only on the first composition, seeded from current: 7 becomes "7"
        // and null becomes "". Later recompositions keep whatever the user typed, even if current
        // changes.
        Object typedRaw = composer.rememberedValue();
        if (typedRaw == Composer.Companion.getEmpty()) {
            typedRaw = SnapshotStateKt.mutableStateOf(current == null ? "" : String.valueOf(current));
            composer.updateRememberedValue(typedRaw);
        }
        MutableState typed = (MutableState) typedRaw;
        // Reads the typed text when clicked, not when composed. For example, " 12 " becomes 12,
        // and blank text hands null to onSelect. Text such as "abc" returns without calling
        // onSelect, so the dialog stays open.
        Function0 confirm = () -> {
            String text = ((String) typed.getValue()).trim();
            Integer order = null;
            if (!text.isEmpty()) {
                try {
                    order = Integer.valueOf(text);
                } catch (NumberFormatException e) {
                    return Unit.INSTANCE;
                }
            }
            ((Function1) (Object) onSelect).invoke(order);
            return Unit.INSTANCE;
        };
        // OK is disabled while busy, so a second number cannot be sent while the first is still
        // being applied.
        Function2 confirmButton = ComposeUtils.R(-1401275305, (Function2) (c, ch) -> {
            Buttons.textButton(confirm, null, !busy, null, null, null, label("OK", (Composer) c), (Composer) c, 0,
                    (1 << 1) | (1 << 3) | (1 << 4) | (1 << 5));
            return Unit.INSTANCE;
        }, composer);
        // Cancel stays enabled even while busy.
        Function2 dismissButton = ComposeUtils.R(-1401275306, (Function2) (c, ch) -> {
            Buttons.textButton(onDismiss, null, true, null, null, null, label("Cancel", (Composer) c), (Composer) c, 0,
                    (1 << 1) | (1 << 3) | (1 << 4) | (1 << 5));
            return Unit.INSTANCE;
        }, composer);
        Function2 title = ComposeUtils.R(-1401275307, (Function2) (c, ch) -> {
            NavigationUi.text(channel.getName(), 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        // Each edit writes straight into the remembered state, which confirm reads later.
        Function2 text = ComposeUtils.R(-1401275308, (Function2) (c, ch) -> {
            NavigationUi.textField((String) typed.getValue(), (Function1) value -> {
                typed.setValue(value);
                return Unit.INSTANCE;
            }, androidx.compose.ui.Modifier.Companion, "#", false, false, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        // onDismiss is passed both as the dialog's own first argument and to the Cancel button.
        IntegerFactory.alertDialog(onDismiss, confirmButton, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L, null,
                composer, 0, (1 << 4) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10) | (1 << 11) | (1 << 13));
    }

    private static Function3 label(String text, Composer composer) {
        // Keyed by the label's hash, so "OK" and "Cancel" get separate remembered lambdas.
        return ComposeUtils.R(text.hashCode(), (Function3) (scope, c, ch) -> {
            NavigationUi.text(text, 0L, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
    }
}
