/*
 * Pushes the profile chooser onto the back stack once, after login, when sources exist and loading
 * has finished. invokeSuspend reads four shared states and checks the current top screen, and on a
 * match it sets profilesState to true before adding Screen.Profiles. create rebuilds the lambda
 * with the same states and ignores the scope it is given.
 */
package com.obdadex.iptvstream.ui.navigation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import unnamed.AccountState;
import unnamed.CollectionUtils;
import unnamed.ConfigProvider;
import unnamed.EqualityChecks;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;
import unnamed.TwoArgFunction;

public final class ProfilesRedirect extends SuspendLambdaBase implements TwoArgFunction {
    public final State loadingState;
    public final SnapshotStateList backStack;
    public final State sessionState;
    public final State sourcesState;
    public final MutableState profilesState;

    public ProfilesRedirect(SnapshotStateList backStack, State sessionState, State sourcesState, State loadingState, MutableState profilesState, Continuation continuation) {
        super(2, continuation);
        this.backStack = backStack;
        this.sessionState = sessionState;
        this.sourcesState = sourcesState;
        this.loadingState = loadingState;
        this.profilesState = profilesState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State loadingState = this.loadingState;
        MutableState profilesState = this.profilesState;
        return new ProfilesRedirect(this.backStack, this.sessionState, this.sourcesState, loadingState, profilesState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfilesRedirect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // All four conditions must hold: logged in, a non-empty source list, loadingState false
        // and profilesState false. The last one makes any later run a no-op once the chooser has
        // been pushed.
        if (((AccountState) this.sessionState.getValue()).getLoggedIn() && !((List) this.sourcesState.getValue()).isEmpty() && !((Boolean) this.loadingState.getValue()).booleanValue() && !((Boolean) this.profilesState.getValue()).booleanValue()) {
            SnapshotStateList backStack = this.backStack;
            Screen screen = (Screen) CollectionUtils.lastOrNull(backStack);
            // No push happens when Profiles, a Player, Splash or AddSource is already on top. An
            // empty back stack gives a null top, which passes all four checks, so Profiles is
            // pushed.
            if (!(screen instanceof Screen.Profiles) && !(screen instanceof Screen.Player) && !EqualityChecks.areEqual(screen, Screen.Splash.INSTANCE) && !EqualityChecks.areEqual(screen, Screen.AddSource.INSTANCE)) {
                this.profilesState.setValue(Boolean.TRUE);
                backStack.add(Screen.Profiles.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
