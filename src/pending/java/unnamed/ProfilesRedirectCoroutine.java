/*
 * A suspend block that, at most once, pushes the profile picker onto the back stack. It reads the
 * settings, source list, loading flag and a shared redirected flag from MutableValue holders.
 * invoke creates a fresh copy for the given continuation and runs it immediately.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.obdadex.iptvstream.ui.navigation.Screen;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;

public final class ProfilesRedirectCoroutine extends SuspendBlock implements TwoArgFunction {
    public final SnapshotStateList backStack;
    public final MutableState settingsState;
    public final MutableState sourcesState;
    public final MutableState loadingState;
    public final MutableState redirectedState;

    public ProfilesRedirectCoroutine(SnapshotStateList backStack, MutableState settingsState, MutableState sourcesState, MutableState loadingState, MutableState redirectedState, Continuation continuation) {
        super(2, continuation);
        this.backStack = backStack;
        this.settingsState = settingsState;
        this.sourcesState = sourcesState;
        this.loadingState = loadingState;
        this.redirectedState = redirectedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfilesRedirectCoroutine(this.backStack, this.settingsState, this.sourcesState, this.loadingState, this.redirectedState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProfilesRedirectCoroutine coroutine = (ProfilesRedirectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean profilesEnabled = ((AccountState) this.settingsState.getValue()).getLoggedIn();
        Unit unit = Unit.INSTANCE;
        // The redirect is considered only when profiles are enabled, at least one source exists
        // and loading has finished.
        if (profilesEnabled && !((List) this.sourcesState.getValue()).isEmpty() && !(Boolean) this.loadingState.getValue()) {
            MutableState redirected = this.redirectedState;
            // The shared flag is checked first and set before the push, so a later run of this
            // block with the same redirectedState never adds Profiles a second time.
            if (!(Boolean) redirected.getValue()) {
                SnapshotStateList stack = this.backStack;
                // The last item of the stack is the screen currently shown, and the condition
                // below tests it.
                Screen screen = (Screen) CollectionUtils.lastOrNull(stack);
                // Only redirect to the profile picker from ordinary screens.
                if (!(screen instanceof Screen.Profiles) && !(screen instanceof Screen.Player)
                        && !EqualityChecks.areEqual(screen, Screen.Splash.INSTANCE) && !EqualityChecks.areEqual(screen, Screen.AddSource.INSTANCE)) {
                    redirected.setValue(Boolean.TRUE);
                    stack.add(Screen.Profiles.INSTANCE);
                }
            }
        }
        return unit;
    }
}
