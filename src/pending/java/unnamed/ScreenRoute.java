/*
 * Click action whose behavior is chosen by mode. Mode 0 navigates to the EpgGrid screen and mode 1
 * to the Multiview screen, both through ScreenNavigation.navigate with the captured state. Any
 * other mode launches a ScreenNavigationSuspend task in viewModel. All the state needed for
 * navigating is captured in the constructor.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.ui.navigation.AppNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

public final class ScreenRoute implements Action0 {
    public final ObservableValue focusState;
    public final AppNavigator navigator;
    public final PanelState dialogState;
    public final byte mode;
    public final TaskScope viewModel;
    public final ObservableValue scrollState;
    public final Screen screen;
    public final ObservableValue selectedId;

    /**
     * Shorthand constructor that fixes mode at 2, so invoke always takes the default branch and
     * launches the suspend task.
     */
    public ScreenRoute(TaskScope viewModel, ObservableValue selectedId, ObservableValue scrollRef, ObservableValue scrollState, PanelState dialogState, Screen screen, AppNavigator navigator) {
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

    public ScreenRoute(byte mode, TaskScope viewModel, ObservableValue selectedId, ObservableValue scrollRef, ObservableValue scrollState, PanelState dialogState, Screen screen, AppNavigator navigator) {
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
    public final Object invoke() {
        switch (mode) {
            case 0:
                Screen targetScreen = Screen.EpgGrid.INSTANCE;
                ScreenNavigation.navigate(viewModel, navigator, selectedId, focusState, scrollState, screen, dialogState, targetScreen);
                return Unit.INSTANCE;
            case 1:
                targetScreen = Screen.Multiview.INSTANCE;
                ScreenNavigation.navigate(viewModel, navigator, selectedId, focusState, scrollState, screen, dialogState, targetScreen);
                return Unit.INSTANCE;
            default:
                // The task gets its own byte tag of 1, separate from mode, and a null continuation
                // argument.
                ScreenNavigationSuspend lambda = new ScreenNavigationSuspend(navigator, selectedId, focusState, screen, dialogState, scrollState, null, (byte) 1);
                StdFunctions.launch(viewModel, null, null, lambda, 3);
                return Unit.INSTANCE;
        }
    }
}
