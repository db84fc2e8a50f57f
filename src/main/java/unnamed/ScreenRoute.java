/*
 * Click action whose behavior is chosen by mode. Mode 0 navigates to the EpgGrid screen and mode 1
 * to the Multiview screen, both through ScreenNavigation.navigate with the captured state. Any
 * other mode launches a ScreenNavigationSuspend task in viewModel. All the state needed for
 * navigating is captured in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

public final class ScreenRoute implements c02 {
    public final MutableState focusState;
    public final PlaybackNavigator navigator;
    public final SnapshotStateList dialogState;
    public final byte mode;
    public final CoroutineScope viewModel;
    public final MutableState scrollState;
    public final Screen screen;
    public final MutableState selectedId;

    /**
     * Shorthand constructor that fixes mode at 2, so invoke always takes the default branch and
     * launches the suspend task.
     */
    public ScreenRoute(CoroutineScope viewModel, MutableState selectedId, MutableState scrollRef, MutableState scrollState, SnapshotStateList dialogState, Screen screen, PlaybackNavigator navigator) {
        mode = 2;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.selectedId = selectedId;
        // The scrollRef argument is stored as focusState and is later passed in the focus
        // position.
        focusState = scrollRef;
        this.screen = screen;
        this.dialogState = dialogState;
        this.scrollState = scrollState;
    }

    public ScreenRoute(byte mode, CoroutineScope viewModel, MutableState selectedId, MutableState scrollRef, MutableState scrollState, SnapshotStateList dialogState, Screen screen, PlaybackNavigator navigator) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.selectedId = selectedId;
        focusState = scrollRef;
        this.scrollState = scrollState;
        this.screen = screen;
        this.dialogState = dialogState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                Screen targetScreen = Screen.EpgGrid.INSTANCE;
                NavigationActions.navigateTo(viewModel, navigator, selectedId, focusState, scrollState, screen, dialogState, targetScreen);
                return Unit.INSTANCE;
            case 1:
                targetScreen = Screen.Multiview.INSTANCE;
                NavigationActions.navigateTo(viewModel, navigator, selectedId, focusState, scrollState, screen, dialogState, targetScreen);
                return Unit.INSTANCE;
            default:
                // The task gets its own byte tag of 1, separate from mode, and a null continuation
                // argument.
                ScreenNavigationSuspend lambda = new ScreenNavigationSuspend(navigator, selectedId, focusState, screen, dialogState, scrollState, null, (byte) 1);
                ListFactory.launch(viewModel, null, null, lambda, 3);
                return Unit.INSTANCE;
        }
    }
}
