/*
 * Collects pending player requests and turns each one into navigation to a Player screen. emit
 * builds the screen from the request's url, title, contentId and playlistId. It hands that screen,
 * together with the shared channel, playlist and playback states, to
 * NavigationKt.launchNavigationEffect, and then clears the pending slot in PlayerRegistry.
 */
package com.obdadex.iptvstream.ui.navigation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import unnamed.ConfigProvider;
import androidx.compose.runtime.MutableState;
import unnamed.PlaybackBus;
import unnamed.PendingPlayback;
import unnamed.ValueCollector;

public final class PlayerStateCollector implements ValueCollector {
    public final CoroutineScope scope;
    public final SnapshotStateList backStack;
    public final Screen screen;
    public final MutableState channelState;
    public final PlaybackNavigator navigator;
    public final MutableState playlistState;
    public final MutableState playbackState;

    public PlayerStateCollector(CoroutineScope scope, MutableState channelState, MutableState playlistState, MutableState playbackState, SnapshotStateList backStack, Screen screen, PlaybackNavigator playbackNavigator) {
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
        PendingPlayback playerRequest = (PendingPlayback) obj;
        // A null emission means nothing is pending and is ignored, so the registry is cleared only
        // after a real request has been dispatched.
        if (playerRequest != null) {
            NavigationKt.launchNavigationEffect(this.scope, this.navigator, this.channelState, this.playlistState, this.playbackState, this.screen, this.backStack, new Screen.Player(playerRequest.getTitle(), playerRequest.getStreamUrl(), playerRequest.getContentType(), playerRequest.getContentId(), ""));
            PlaybackBus.pending.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
