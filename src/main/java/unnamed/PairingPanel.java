/*
 * Written from the first commit's pairing parts (LambdaBlock kind 4, the link-code card, and the pairing-code input
 * of kind 5, the Remote page's device and pairing panel): JOBS.md job 35. The TV side, an item of the sign-in page's
 * list (a TV that is not signed in sees only that page), is the first commit's card, LambdaBlock kind 4: "Link
 * code", and without a code a button that starts the pairing (ActionHandler 1: PairingActions.startPairing, the first
 * commit's BackgroundTaskRunner.runPairing); with a code, the code RemoteControlViewModel.commandResult holds and,
 * while pending, "Waiting for confirmation...". Once a phone claims the code the TV is signed in and the sign-in page
 * opens Home. The phone side, an item of the Remote page's list: "Pairing code", a field for the TV's code and a
 * submit that is on for six characters unless a claim runs (PairingActions.claim, CloudAccountManager.claimPairing),
 * then "Paired", "Pairing failed" or "Waiting for pairing..." as the view model's state says.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PairingPanel {
    public static final String PAIR_BUTTON = "Pair with phone";
    public static final String CLAIM_BUTTON = "Claim";

    private PairingPanel() {
    }

    /** The TV's link-code card as an item of a page's list. */
    public static void linkCodeItem(LazyListScope list) {
        ScreenRows.row(list, "linkCode", c -> linkCodeCard(c));
    }

    /** The phone's pairing-code input as an item of a page's list. */
    public static void claimItem(LazyListScope list) {
        ScreenRows.row(list, "pairingCode", c -> claimInput(c));
    }

    /**
     * The first commit's link-code card (LambdaBlock kind 4) over the view model's code (commandResult) and its
     * waiting flag (pending), mirrored into the two states the card reads, and the button's focus target.
     */
    static void linkCodeCard(Composer composer) {
        StringResources res = (StringResources) composer.consume(ResourceResolver.g);
        RemoteControlViewModel viewModel = RemoteDevicePage.viewModel(composer);
        MutableState code = (MutableState) ComposeRemember.remember(composer, () -> MutableValueState.of(null));
        MutableState waiting = (MutableState) ComposeRemember.remember(composer, () -> MutableValueState.of(Boolean.FALSE));
        ColorScheme2 focus = (ColorScheme2) ComposeRemember.remember(composer, ColorScheme2::new);
        code.setValue(h43.j(viewModel.getCommandResult(), composer).getValue());
        waiting.setValue(h43.j(viewModel.getPending(), composer).getValue());
        Function3 card = ComposeUtils.R(-1190035503, new LambdaBlock(res, viewModel, focus, code, waiting, (byte) 4), composer);
        ColumnKt.Column(NavigationUiValues.fillWidth(), null, null, card, composer, 3072, 6);
    }

    static void claimInput(Composer composer) {
        StringResources res = (StringResources) composer.consume(ResourceResolver.g);
        RemoteControlViewModel viewModel = RemoteDevicePage.viewModel(composer);
        ConnectionState state = (ConnectionState) h43.j(viewModel.getState(), composer).getValue();
        MutableState text = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        String typed = (String) text.getValue();
        // As the first commit's panel: a full six-character code, and no claim in flight.
        boolean canSubmit = typed.length() == 6 && state != ConnectionState.Busy;
        String status = state == ConnectionState.Paired ? res.pairedText
                : state == ConnectionState.Failed ? res.pairingErrorText
                : state == ConnectionState.Busy ? res.pairingStatusText : null;
        Function0 onSubmit = () -> {
            PairingActions.claim(viewModel, (String) text.getValue());
            return Unit.INSTANCE;
        };
        Function3 rows = ComposeUtils.R(-1190035506, (Function3) (scope, c, ch) -> {
            Composer cc = (Composer) c;
            NavigationUi.text(res.pairingCodeTitle, 0L, cc);
            NavigationUi.text(res.pairingCodeDescription, 0L, cc);
            NavigationUi.textField(typed, (Function1) value -> {
                text.setValue(value);
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), "Enter TV code", false, false, cc);
            NavigationUi.button(onSubmit, NavigationUiValues.fillWidth(), canSubmit, CLAIM_BUTTON, cc);
            cc.startReplaceGroup(status != null ? -1190035507 : -1190035508);
            if (status != null) {
                NavigationUi.text(status, 0L, cc);
            }
            cc.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(NavigationUiValues.fillWidth(), null, null, rows, composer, 3072, 6);
    }
}
