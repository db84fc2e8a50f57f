/*
 * Sends the user back to the splash screen once the session state has finished initialising and
 * shows no login. invokeSuspend reads the shared BooleanHolder and, when both conditions hold,
 * replaces the whole back stack with Screen.Splash.
 */
package com.obdadex.iptvstream.ui.navigation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import unnamed.AccountState;
import unnamed.ConfigProvider;
import androidx.compose.runtime.State;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;
import unnamed.TwoArgFunction;

public final class SplashRedirect extends SuspendLambdaBase implements TwoArgFunction {
    public final SnapshotStateList backStack;
    public final State sessionState;

    public SplashRedirect(Continuation continuation, State sessionState, SnapshotStateList backStack) {
        super(2, continuation);
        this.backStack = backStack;
        this.sessionState = sessionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SnapshotStateList backStack = this.backStack;
        // The scope passed in is not kept, because the new instance only needs the session state
        // and the back stack.
        return new SplashRedirect(continuation, this.sessionState, backStack);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashRedirect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        State mutableState2 = this.sessionState;
        // An uninitialised state never redirects, so a session that is still loading does not
        // trigger the splash screen.
        if (((AccountState) mutableState2.getValue()).getInitialized() && !((AccountState) mutableState2.getValue()).getLoggedIn()) {
            SnapshotStateList backStack = this.backStack;
            // Clearing before adding leaves Splash as the only back-stack entry.
            backStack.clear();
            backStack.add(Screen.Splash.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
