/*
 * Written from its caller (NavigationKt.AppNavHost, variant 0 handed to the back handler): the
 * system Back action of the navigation host. It applies NavigationKt.navigateBack to the back
 * stack with the top-level flag, the current screen and the exit-request state (the state the
 * host's exit dialog shows while true).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.NavigationKt;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;

public final class ScreenVisibilityLambda implements c02 {
    public final SnapshotStateList backStack;
    public final boolean isTopLevel;
    public final Screen currentScreen;
    public final MutableState exitRequested;
    public final byte kind;

    public ScreenVisibilityLambda(SnapshotStateList backStack, boolean isTopLevel, Screen currentScreen, MutableState exitRequested, byte kind) {
        this.backStack = backStack;
        this.isTopLevel = isTopLevel;
        this.currentScreen = currentScreen;
        this.exitRequested = exitRequested;
        this.kind = kind;
    }

    @Override
    public Object a() {
        NavigationKt.navigateBack(backStack, isTopLevel, currentScreen, exitRequested);
        return Unit.INSTANCE;
    }
}
