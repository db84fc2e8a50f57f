/*
 * Written from the first commit's pairing parts (LambdaBlock kind 4, the link-code card, and the pairing-code input
 * of kind 5, the Remote page's device and pairing panel). The TV side, an item of the sign-in page's
 * list (a TV that is not signed in sees only that page), is the first commit's card, LambdaBlock kind 4: "Link
 * code", and without a code a button that starts the pairing (ActionHandler 1: PairingActions.startPairing, the first
 * commit's BackgroundTaskRunner.runPairing); with a code, the code RemoteControlViewModel.commandResult holds and,
 * while pending, "Waiting for confirmation...". Once a phone claims the code the TV is signed in and the sign-in page
 * opens Home. The phone side is kind 5 itself, on the Remote page (RemoteDevicePage); its submit's label is
 * CLAIM_BUTTON.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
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
}
