/*
 * Maps remote-control commands, received as RemoteCommand values, onto local actions: injected key
 * events, focus moves, volume changes, back-stack edits and coroutines that open a player. emit
 * matches the command string and checks the top of the back stack to decide whether the player is
 * showing, and it suppresses most navigation and media keys while it is. Navigation back for
 * "back" and "stop" is deferred to one check after the switch. The state it touches is shared with
 * the navigation code through the MutableState2 fields, the back stack and the PlaybackNavigator.
 */
package com.obdadex.iptvstream.ui.navigation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.app.Activity;
import android.media.AudioManager;

import com.obdadex.iptvstream.data.remote.account.RemoteCommand;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import unnamed.CollectionUtils;
import unnamed.ConfigProvider;
import unnamed.ConnectionHelper;
import unnamed.EqualityChecks;
import unnamed.KeyEventSink;
import unnamed.KeyEventSinkImpl;
import unnamed.ListFactory;
import unnamed.LocaleUtils;
import unnamed.MathUtil;
import androidx.compose.runtime.MutableState;
import unnamed.ValueCollector;

public final class RemoteCommandHandler implements ValueCollector {
    public final boolean playerActive;
    public final CoroutineScope scope;
    public final MutableState channelState;
    public final MutableState playlistState;
    public final Activity activity;
    public final MutableState contentState;
    public final Screen screen;
    public final SnapshotStateList backStack;
    public final MutableState playbackState;
    public final PlaybackNavigator navigator;
    public final KeyEventSink focusState;
    public final AudioManager audioManager;

    public RemoteCommandHandler(SnapshotStateList backStack, AudioManager audioManager, CoroutineScope scope, Activity activity, boolean playerActive, Screen screen, MutableState playlistState, KeyEventSink keyEventSink, PlaybackNavigator playbackNavigator, MutableState channelState, MutableState playbackState, MutableState contentState) {
        this.backStack = backStack;
        this.audioManager = audioManager;
        this.scope = scope;
        this.activity = activity;
        this.playerActive = playerActive;
        this.screen = screen;
        this.playlistState = playlistState;
        this.focusState = keyEventSink;
        this.navigator = playbackNavigator;
        this.channelState = channelState;
        this.playbackState = playbackState;
        this.contentState = contentState;
    }

    // Tries a key event first, then a focus move in the given direction, then focus direction 7
    public static final void dispatchDpad(boolean enabled, Activity activity, KeyEventSink keyEventSink, int direction, int keyCode) {
        // When enabled is false, nothing is dispatched at all; each fallback runs only if the
        // previous step returned false.
        if (enabled && !ConnectionHelper.injectKeyEvent(activity, keyCode) && !((KeyEventSinkImpl) keyEventSink).dispatch(direction, true)) {
            ((KeyEventSinkImpl) keyEventSink).dispatch(7, true);
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        RemoteCommand remoteCommand = (RemoteCommand) obj;
        // Computed once per command from the last back-stack entry; an empty back stack counts as
        // not in the player.
        final boolean inPlayer = CollectionUtils.lastOrNull(this.backStack) instanceof Screen.Player;
        final boolean notInPlayer = !inPlayer;
        String command = remoteCommand.getCommand();
        final AudioManager audioManager = this.audioManager;
        final KeyEventSink keyEventSink = this.focusState;
        final Activity activity = this.activity;
        boolean goBack = false;
        // The switch selects on the string's hashCode, and each case confirms the exact text with
        // equals, so an unknown command or a hash collision falls through to doing nothing.
        switch (command.hashCode()) {
            case -1930808489:
                if (command.equals("channel_up") && !inPlayer) {
                    // Channel up starts NextPlayerLoader through ListFactory.launch on this
                    // handler's scope, handing it the navigator and the shared states; the command
                    // is ignored while the player is on top.
                    ListFactory.launch(this.scope, null, null, new NextPlayerLoader(this.navigator, this.scope, this.channelState, this.playbackState, this.contentState, this.screen, this.backStack, null), 3);
                    break;
                }
                break;
            case -1890344818:
                // Volume commands are skipped when no AudioManager was supplied, and they work
                // whether or not the player is on top.
                if (command.equals("vol_down") && audioManager != null) {
                    // STREAM_MUSIC, one step down, show volume UI
                    audioManager.adjustStreamVolume(3, -1, 1);
                    break;
                }
                break;
            case -1750666642:
                if (command.equals("play_content")) {
                    final String payload = remoteCommand.getPayload();
                    if (payload != null) {
                        // play_content needs a payload, and without one nothing happens. Unlike
                        // the channel commands, it is not blocked while the player is on top.
                        ListFactory.launch(this.scope, null, null, new UrlPlayerLoader(this.navigator, payload, this.scope, this.channelState, this.playbackState, this.contentState, this.screen, this.backStack, null), 3);
                    }
                    break;
                }
                break;
            case -810904185:
                if (command.equals("vol_up") && audioManager != null) {
                    audioManager.adjustStreamVolume(3, 1, 1);
                    break;
                }
                break;
            case -81589666:
                // Channel down mirrors channel up, but uses PreviousPlayerLoader.
                if (command.equals("channel_down") && !inPlayer) {
                    ListFactory.launch(this.scope, null, null, new PreviousPlayerLoader(this.navigator, this.scope, this.channelState, this.playbackState, this.contentState, this.screen, this.backStack, null), 3);
                    break;
                }
                break;
            case 3548:
                if (command.equals("ok") && !inPlayer) {
                    // ok, next, prev, play_pause, enter and color each inject one fixed key code
                    // and are ignored while the player is on top.
                    ConnectionHelper.injectKeyEvent(activity, 23);
                    break;
                }
                break;
            case 3739:
                if (command.equals("up")) {
                    // D-pad commands pass notInPlayer as the enabled flag, so they are dropped
                    // while the player is on top.
                    dispatchDpad(notInPlayer, activity, keyEventSink, 5, 19);
                    break;
                }
                break;
            case 99339:
                if (command.equals("del")) {
                    String payload = remoteCommand.getPayload();
                    Integer intOrNull = payload != null ? LocaleUtils.toIntOrNull(payload, 10) : null;
                    // The repeat count is parsed from the payload in base 10, defaults to 1 when
                    // the payload is missing or not a number, and is clamped to 1..200; for
                    // example "5" sends five presses, "0" sends one and "999" sends two hundred.
                    final int coerceIn = MathUtil.coerceIn(intOrNull != null ? intOrNull.intValue() : 1, 1, 200);
                    for (int i = 0; i < coerceIn; i++) {
                        ConnectionHelper.injectKeyEvent(activity, 67);
                    }
                    break;
                }
                break;
            case 109446:
                if (command.equals("num") && !inPlayer) {
                    String payload = remoteCommand.getPayload();
                    if (payload != null) {
                        Integer number = LocaleUtils.toIntOrNull(payload, 10);
                        if (number != null) {
                            int intValue = number.intValue();
                            // Only single digits pass: "3" injects 3 + 7 = 10, while "12" or "-1"
                            // is dropped silently.
                            if (intValue >= 0 && intValue < 10) {
                                // Digit key codes start at 7
                                ConnectionHelper.injectKeyEvent(activity, intValue + 7);
                            }
                        }
                    }
                }
                break;
            case 3015911:
                if (command.equals("back")) {
                    // This only flags the request; the actual navigation happens after the switch.
                    goBack = true;
                }
                break;
            case 3089570:
                if (command.equals("down")) {
                    dispatchDpad(notInPlayer, activity, keyEventSink, 6, 20);
                    break;
                }
                break;
            case 3208415:
                if (command.equals("home") && !inPlayer) {
                    // Clearing first leaves Home as the only back-stack entry.
                    this.backStack.clear();
                    this.backStack.add(Screen.Home.INSTANCE);
                    break;
                }
                break;
            case 3317767:
                if (command.equals("left")) {
                    dispatchDpad(notInPlayer, activity, keyEventSink, 3, 21);
                    break;
                }
                break;
            case 3363353:
                if (command.equals("mute") && audioManager != null) {
                    // A step of -100 is AudioManager's ADJUST_MUTE, applied to the same stream as
                    // the volume commands.
                    audioManager.adjustStreamVolume(3, -100, 1);
                    break;
                }
                break;
            case 3377907:
                if (command.equals("next") && !inPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 87);
                    break;
                }
                break;
            case 3449395:
                if (command.equals("prev") && !inPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 88);
                    break;
                }
                break;
            case 3540994:
                if (command.equals("stop")) {
                    goBack = true;
                }
                break;
            case 3556653:
                if (command.equals("text")) {
                    String payload3 = remoteCommand.getPayload();
                    if (payload3 != null) {
                        // Text is committed even while the player is on top, and a null payload
                        // does nothing.
                        ConnectionHelper.commitTextToActivity(activity, payload3);
                        break;
                    }
                }
                break;
            case 94842723:
                if (command.equals("color") && !inPlayer) {
                    String payload4 = remoteCommand.getPayload();
                    if (payload4 != null) {
                        Integer keyCode = null;
                        // An unknown colour name leaves keyCode null, so no key is sent.
                        switch (payload4) {
                            case "yellow":
                                keyCode = 185;
                                break;
                            case "red":
                                keyCode = 183;
                                break;
                            case "blue":
                                keyCode = 186;
                                break;
                            case "green":
                                keyCode = 184;
                                break;
                            default:
                                break;
                        }
                        if (keyCode != null) {
                            ConnectionHelper.injectKeyEvent(activity, keyCode.intValue());
                        }
                    }
                }
                break;
            case 96667352:
                if (command.equals("enter") && !inPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 66);
                    break;
                }
                break;
            case 108511772:
                if (command.equals("right")) {
                    dispatchDpad(notInPlayer, activity, keyEventSink, 4, 22);
                    break;
                }
                break;
            case 1922620715:
                if (command.equals("play_pause") && !inPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 85);
                    break;
                }
                break;
            default:
                break;
        }
        // "back" and "stop" both navigate back unless already on the home screen
        if (goBack && !inPlayer && !EqualityChecks.areEqual(CollectionUtils.lastOrNull(this.backStack), Screen.Home.INSTANCE)) {
            // Besides the home-screen check, back and stop are also ignored while the player is on
            // top; playerActive and playlistState are passed through to NavigationKt.navigateBack.
            NavigationKt.navigateBack(this.backStack, this.playerActive, this.screen, this.playlistState);
        }
        return Unit.INSTANCE;
    }
}
