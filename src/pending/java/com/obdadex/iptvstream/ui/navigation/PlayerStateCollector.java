/*
 * Collects pending player requests and turns each one into navigation to a Player screen. emit
 * builds the screen from the request's url, title, contentId and playlistId. It hands that screen,
 * together with the shared channel, playlist and playback states, to
 * NavigationKt.launchNavigationEffect, and then clears the pending slot in PlayerRegistry.
 */
package com.obdadex.iptvstream.ui.navigation;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import unnamed.BackStack;
import unnamed.ConfigProvider;
import unnamed.MutableState2;
import unnamed.PlayerRegistry;
import unnamed.PlayerRequest;
import unnamed.ValueCollector;

public final class PlayerStateCollector implements ValueCollector {
    public final ConfigProvider scope;
    public final BackStack backStack;
    public final Screen screen;
    public final MutableState2 channelState;
    public final PlaybackNavigator navigator;
    public final MutableState2 playlistState;
    public final MutableState2 playbackState;

    public PlayerStateCollector(ConfigProvider scope, MutableState2 channelState, MutableState2 playlistState, MutableState2 playbackState, BackStack backStack, Screen screen, PlaybackNavigator playbackNavigator) {
        this.scope = scope;
        this.channelState = channelState;
        this.playlistState = playlistState;
        this.playbackState = playbackState;
        this.backStack = backStack;
        this.screen = screen;
        this.navigator = playbackNavigator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PlayerRequest playerRequest = (PlayerRequest) obj;
        // A null emission means nothing is pending and is ignored, so the registry is cleared only
        // after a real request has been dispatched.
        if (playerRequest != null) {
            NavigationKt.launchNavigationEffect(this.scope, this.navigator, this.channelState, this.playlistState, this.playbackState, this.screen, this.backStack, new Screen.Player(playerRequest.url, playerRequest.title, playerRequest.contentId, playerRequest.playlistId, null, 16, null));
            PlayerRegistry.INSTANCE.setPending(null);
        }
        return Unit.INSTANCE;
    }
}
