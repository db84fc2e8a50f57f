/*
 * Sends the user back to the splash screen once the session state has finished initialising and
 * shows no login. invokeSuspend reads the shared BooleanHolder and, when both conditions hold,
 * replaces the whole back stack with Screen.Splash.
 */
package com.obdadex.iptvstream.ui.navigation;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import unnamed.BackStack;
import unnamed.BooleanHolder;
import unnamed.ConfigProvider;
import unnamed.MutableState2;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;
import unnamed.TwoArgFunction;

public final class SplashRedirect extends SuspendLambdaBase implements TwoArgFunction {
    public final BackStack backStack;
    public final MutableState2 sessionState;

    public SplashRedirect(Continuation continuation, MutableState2 sessionState, BackStack backStack) {
        super(2, continuation);
        this.backStack = backStack;
        this.sessionState = sessionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BackStack backStack = this.backStack;
        // The scope passed in is not kept, because the new instance only needs the session state
        // and the back stack.
        return new SplashRedirect(continuation, this.sessionState, backStack);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashRedirect) create((ConfigProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        MutableState2 mutableState2 = this.sessionState;
        // An uninitialised state never redirects, so a session that is still loading does not
        // trigger the splash screen.
        if (((BooleanHolder) mutableState2.getValue()).initialized && !((BooleanHolder) mutableState2.getValue()).loggedIn) {
            BackStack backStack = this.backStack;
            // Clearing before adding leaves Splash as the only back-stack entry.
            backStack.clear();
            backStack.add(Screen.Splash.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
