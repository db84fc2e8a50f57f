/*
 * Written from its callers (AppContentLambda's Screen.AddSource branches, which build it over the navigation host's
 * back stack with kind 1 or 2 and hand it to ColorFactory2.addSourceScreen as the screen's onBack): leaving the
 * add-source screen. The top screen is taken off the back stack; when it is the only one, Home replaces it (as
 * NavigationKt.navigateBack does for a lone fullscreen screen). Kind 0, the Splash branch's first callback, is
 * built but never run (SplashScreenKt.splashScreen), so it has no body.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;

public final class BackStackLambda implements c02 {
    public final SnapshotStateList backStack;
    public final byte kind;

    public BackStackLambda(SnapshotStateList backStack, byte kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 1:
            case 2:
                if (backStack.size() > 1) {
                    backStack.remove(backStack.size() - 1);
                } else {
                    backStack.clear();
                    backStack.add(Screen.Home.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("BackStackLambda kind " + kind + " is not written yet");
        }
    }
}
