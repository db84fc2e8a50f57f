/*
 * Composes a detail page and the dialogs drawn over it. The body first checks ContentGateState:
 * when not ready it shows a prompt, when ready but not available it shows a loading indicator, and
 * otherwise it shows a Scaffold with a bar and main content built from the captured values. After
 * that, an input dialog is shown while screenState holds a Screen, and an alert dialog is shown
 * while playbackState is true. The mutable states are shared with the bar, content and dialog
 * lambdas, so writes from those lambdas cause this body to recompose.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

import android.app.Activity;

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class DetailScreenContent implements SuspendFunction2 {
    /**
     * Passed to the bar, the content and the confirm action. A change to it or to navigator
     * rebuilds the remembered confirm action.
     */
    public final CoroutineScope theme;
    public final PlaybackNavigator navigator;
    public final State uiState;
    public final Screen screen;
    public final MutableState screenState;
    public final MutableState subtitleState;
    public final MutableState flagState;
    /**
     * The same BackStack is handed to the bar, the content and the confirm action.
     */
    public final SnapshotStateList callbacks;
    public final MutableState playbackState;
    public final Activity activity;
    public final StringResources launcher;

    public final boolean showHeader;
    public final boolean showFooter;
    public final long movieId;
    public final String title;
    public final boolean isFullscreen;

    /**
     * Parameter names differ from the fields they fill. For example, movieState sets isFullscreen,
     * composeAction sets playbackState and seriesState sets launcher.
     */
    public DetailScreenContent(CoroutineScope navigatorAdd,
                               PlaybackNavigator navigatorScope,
                               State uiState,
                               boolean showHeader,
                               boolean showFooter,
                               long movieId,
                               Screen screenArg,
                               String titleArg,
                               MutableState screenState,
                               MutableState subtitleState,
                               MutableState flagState,
                               SnapshotStateList scopeStack,
                               boolean movieState,
                               MutableState composeAction,
                               Activity copyResult,
                               StringResources seriesState) {
        this.theme = navigatorAdd;
        this.navigator = navigatorScope;
        this.uiState = uiState;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.movieId = movieId;
        this.screen = screenArg;
        this.title = titleArg;
        this.screenState = screenState;
        this.subtitleState = subtitleState;
        this.flagState = flagState;
        this.callbacks = scopeStack;
        this.isFullscreen = movieState;
        this.playbackState = composeAction;
        this.activity = copyResult;
        this.launcher = seriesState;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        int changed = (Integer) i;
        // Skip check: when the two low bits of changed equal 2, the composer may skip the body and
        // jump to the group end instead.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            State uiState = this.uiState;
            boolean ready = ((AccountState) uiState.getValue()).getReady();
            CoroutineScope theme = this.theme;
            PlaybackNavigator navigator = this.navigator;
            Screen screen = this.screen;
            MutableState screenState = this.screenState;
            MutableState subtitleState = this.subtitleState;
            MutableState flagState = this.flagState;
            SnapshotStateList callbacks = this.callbacks;
            MutableState playbackState = this.playbackState;
            Object empty = Composer.Companion.getEmpty();
            // The three page states are exclusive, and each has its own replace group. Switching
            // between them therefore replaces the earlier slots instead of mixing with them.
            if (!ready) {
                composer2.startReplaceGroup(333845029);
                // Remember pattern: each prompt callback is created once, stored in the composer's
                // slot and reused on recomposition. Neither captures any input, so no keys are
                // checked.
                Object firstAction = composer2.rememberedValue();
                if (firstAction == empty) {
                    firstAction = new DefaultValueLambda((byte) 6);
                    composer2.updateRememberedValue(firstAction);
                }
                Function0 first = (Function0) firstAction;
                Object secondAction = composer2.rememberedValue();
                if (secondAction == empty) {
                    secondAction = new DefaultValueLambda((byte) 7);
                    composer2.updateRememberedValue(secondAction);
                }
                PromptScreenKt.PromptScreen(first, (Function0) secondAction, null, composer2, 54);
                composer2.endReplaceGroup();
            } else if (((AccountState) uiState.getValue()).getLoading()) {
                composer2.startReplaceGroup(333849525);
                AppHelpers.LoadingIndicator(null, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1759883820);
                Modifier modifier = SizeModifiers.FILL;
                WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
                ComposableLambda bar = ComposeUtils.rememberComposableLambda(869292736,
                        new DetailBarContent(showHeader, showFooter, movieId, screen, title, theme, navigator, screenState, subtitleState, flagState, callbacks), composer2);
                // The content object is rebuilt every time this branch runs, and then handed to
                // rememberComposableLambda.
                DetailMainContent content = new DetailMainContent(screen, showFooter, isFullscreen, callbacks, showHeader, theme, navigator, movieId, title, playbackState, screenState, subtitleState, flagState);
                NavigationUi.scaffold(modifier, null, bar, null, null, 0, 0L, 0L, insets, ComposeUtils.rememberComposableLambda(-409358666, content, composer2), composer2, 805306758, 250);
                composer2.endReplaceGroup();
            }
            // screenState alone decides whether the dialog is shown, while its text and flag come
            // from subtitleState and flagState.
            if ((Screen) screenState.getValue() != null) {
                composer2.startReplaceGroup(334318981);
                String value = (String) subtitleState.getValue();
                boolean booleanValue = (Boolean) flagState.getValue();
                Object stateUpdater = composer2.rememberedValue();
                if (stateUpdater == empty) {
                    // Created once, because it captures only the two state holders and no changing
                    // values.
                    stateUpdater = new DialogStateUpdater(subtitleState, flagState, (byte) 0);
                    composer2.updateRememberedValue(stateUpdater);
                }
                SuspendFunction1 onChange = (SuspendFunction1) stateUpdater;
                // The non-short-circuit | makes every changed call run on every pass, so the
                // composer records all three values each time.
                boolean dirty = composer2.changed(theme) | composer2.changed(navigator) | composer2.changed(screen);
                Object confirmAction = composer2.rememberedValue();
                if (dirty || confirmAction == empty) {
                    DialogConfirmAction action = new DialogConfirmAction(theme, subtitleState, screenState, flagState, callbacks, screen, navigator);
                    composer2.updateRememberedValue(action);
                    confirmAction = action;
                }
                Function0 onConfirm = (Function0) confirmAction;
                Object dismissAction = composer2.rememberedValue();
                if (dismissAction == empty) {
                    // Dismiss callback built once around screenState.
                    dismissAction = new StateLambda(screenState, (byte) 28);
                    composer2.updateRememberedValue(dismissAction);
                }
                InputDialogKt.InputDialog(value, booleanValue, onChange, onConfirm, (Function0) dismissAction, composer2, 24960);
            } else {
                // The empty branch still opens a group so that the endReplaceGroup after the
                // if/else always has a matching start.
                composer2.startReplaceGroup(1743097692);
            }
            composer2.endReplaceGroup();
            // Second overlay: an alert dialog whose content lambdas read strings from launcher and
            // whose dismiss callback captures playbackState. It uses the same empty-group pattern
            // when hidden.
            if ((Boolean) playbackState.getValue()) {
                composer2.startReplaceGroup(1774454502);
                Object dismissAction = composer2.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new StateLambda(playbackState, (byte) 29);
                    composer2.updateRememberedValue(dismissAction);
                }
                StringResources launcher = this.launcher;
                DialogsKt.AlertDialog((Function0) dismissAction, ComposeUtils.rememberComposableLambda(1225347644, new ActivityLambda(activity, launcher, (byte) 0), composer2), null,
                        ComposeUtils.rememberComposableLambda(89403198, new DismissLambda(playbackState, launcher, (byte) 7), composer2), ComposeUtils.rememberComposableLambda(-1046541248, new StringsLambda(launcher, (byte) 6), composer2),
                        ComposeUtils.rememberComposableLambda(-1614513471, new StringsLambda(launcher, (byte) 7), composer2), null, 0L, 0L, 0L, 0L, null, composer2, 1772598, 16276);
            } else {
                composer2.startReplaceGroup(1743097692);
            }
            composer2.endReplaceGroup();
        } else {
            // Skipped call: the composer keeps the previous output for this group.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
