/*
 * Collects RemoteCommand values from a flow and turns each one into a local action. The action is
 * a volume step on the AudioManager, an injected key event or text on the activity, a focus move,
 * back-stack navigation, or a coroutine launched on $scope that changes channel or starts playback
 * using the server URL, username and password states. Before dispatching, emit checks whether the
 * current screen on the back stack is a player screen. Most commands act only when it is not,
 * while the volume, del and text commands always run. Unknown command strings are ignored, and
 * emit always returns Unit without suspending itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import android.app.Activity;
import android.media.AudioManager;

import com.obdadex.iptvstream.data.remote.account.RemoteCommand;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

public final class RemoteCommandHandler implements FlowCollector {
    public final BackStack $backStack;
    public final AudioManager $audioManager;
    public final ConfigProvider $scope;
    public final Activity $activity;
    public final boolean $isPlayer;
    public final Screen $screen;
    public final MutableState2 $navState;
    public final KeyEventSink $keyDispatcher;
    public final PlaybackNavigator $playbackNavigator;
    public final MutableState2 $serverUrl;
    public final MutableState2 $username;
    public final MutableState2 $password;

    public RemoteCommandHandler(BackStack backStack, AudioManager audioManager, ConfigProvider configProvider, Activity activity, boolean z, Screen screen, MutableState2 mutableState, KeyEventSink keyEventSink, PlaybackNavigator playbackNavigator, MutableState2 mutableState2, MutableState2 mutableState3, MutableState2 mutableState4) {
        this.$backStack = backStack;
        this.$audioManager = audioManager;
        this.$scope = configProvider;
        this.$activity = activity;
        this.$isPlayer = z;
        this.$screen = screen;
        this.$navState = mutableState;
        this.$keyDispatcher = keyEventSink;
        this.$playbackNavigator = playbackNavigator;
        this.$serverUrl = mutableState2;
        this.$username = mutableState3;
        this.$password = mutableState4;
    }

    /**
     * Used for the arrow commands and does nothing when z is false. Otherwise it tries to inject
     * key i2; if that reports failure it moves focus in direction i, and if that also fails it
     * moves focus with direction 7. Each step runs only when the previous one returned false.
     */
    public static final void sendKeyFallback(boolean z, Activity activity, KeyEventSink keyEventSink, int i, int i2) {
        if (!z) {
            return;
        }
        if (ConnectionHelper.injectKeyEvent(activity, i2)) {
            return;
        }
        // The sink is cast to KeyEventSinkImpl, so any other KeyEventSink implementation fails
        // here with ClassCastException.
        if (((KeyEventSinkImpl) keyEventSink).moveFocus(i, true)) {
            return;
        }
        ((KeyEventSinkImpl) keyEventSink).moveFocus(7, true);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        RemoteCommand command = (RemoteCommand) obj;
        BackStack backStack = this.$backStack;
        // Computed from the back stack on every emit, separately from the $isPlayer field, which
        // is only forwarded to navigateBack.
        boolean isPlayer = PlaybackNavigatorImpl.getCurrentPlayerScreen(backStack) instanceof Screen.Player;
        boolean notPlayer = !isPlayer;
        // A scratch holder for the num and color cases that starts as null on every call; a
        // command that resolves to nothing leaves it null, so no key is sent.
        Number number = null;
        AudioManager audioManager = this.$audioManager;
        KeyEventSink keyDispatcher = this.$keyDispatcher;
        Activity activity = this.$activity;
        switch (command.getCommand()) {
            case "channel_up":
                if (!isPlayer) {
                    // The task is launched rather than awaited, so emit returns before the channel
                    // change finishes; it receives the credential state holders themselves, not
                    // their current values.
                    ErrorFactory.launch(this.$scope, null, null, new ChannelUpTask(this.$playbackNavigator, this.$scope, this.$serverUrl, this.$username, this.$password, this.$screen, backStack, null), 3);
                }
                break;
            case "vol_down":
                if (audioManager != null) {
                    // Stream 3 is lowered by one step with flag 1; a null AudioManager makes every
                    // volume command a no-op.
                    audioManager.adjustStreamVolume(3, -1, 1);
                }
                break;
            case "play_content": {
                String payload = command.getPayload();
                if (payload != null) {
                    // A null payload drops the request because there is nothing to play.
                    ErrorFactory.launch(this.$scope, null, null, new PlayContentTask(this.$playbackNavigator, payload, this.$scope, this.$serverUrl, this.$username, this.$password, this.$screen, backStack, null), 3);
                }
                break;
            }
            case "vol_up":
                if (audioManager != null) {
                    audioManager.adjustStreamVolume(3, 1, 1);
                }
                break;
            case "channel_down":
                if (!isPlayer) {
                    ErrorFactory.launch(this.$scope, null, null, new ChannelDownTask(this.$playbackNavigator, this.$scope, this.$serverUrl, this.$username, this.$password, this.$screen, backStack, null), 3);
                }
                break;
            case "ok":
                if (!isPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 23);
                }
                break;
            case "up":
                sendKeyFallback(notPlayer, activity, keyDispatcher, 5, 19);
                break;
            case "del": {
                String payload = command.getPayload();
                Integer integer;
                int intValue;
                // A missing or non-numeric payload falls back to 1.
                if (payload != null && (integer = StringParsing.toIntOrNull(payload, 10)) != null) {
                    intValue = integer;
                } else {
                    intValue = 1;
                }
                // The count is clamped to 1..200: "500" sends 200 key events, while "0" or "-3"
                // sends one.
                int count = RangeUtils.coerceIn(intValue, 1, 200);
                for (int i = 0; i < count; i++) {
                    ConnectionHelper.injectKeyEvent(activity, 67);
                }
                break;
            }
            case "num":
                if (!isPlayer) {
                    String payload = command.getPayload();
                    if (payload != null) {
                        Number parsed = StringParsing.toIntOrNull(payload, 10);
                        if (parsed != null) {
                            int digit = parsed.intValue();
                            // Only the single digits 0 to 9 are accepted; "12" or "-1" leave
                            // number null and nothing is sent.
                            if (digit >= 0 && digit < 10) {
                                number = parsed;
                            }
                            if (number != null) {
                                // The key code is the digit plus 7, so "0" sends 7 and "9" sends
                                // 16.
                                ConnectionHelper.injectKeyEvent(activity, number.intValue() + 7);
                            }
                        }
                    }
                }
                break;
            case "down":
                sendKeyFallback(notPlayer, activity, keyDispatcher, 6, 20);
                break;
            case "home":
                if (!isPlayer) {
                    // Clearing before adding leaves Home as the only entry on the back stack.
                    backStack.clear();
                    backStack.add(Screen.Home.INSTANCE);
                }
                break;
            case "left":
                sendKeyFallback(notPlayer, activity, keyDispatcher, 3, 21);
                break;
            case "mute":
                if (audioManager != null) {
                    // Passes direction -100 with the same stream and flag as the volume steps.
                    audioManager.adjustStreamVolume(3, -100, 1);
                }
                break;
            case "next":
                if (!isPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 87);
                }
                break;
            case "prev":
                if (!isPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 88);
                }
                break;
            case "back":
            case "stop":
                // Back and stop share this branch, which does nothing on a player screen or when
                // the current screen is Home.
                if (!isPlayer && !Intrinsics.areEqual(PlaybackNavigatorImpl.getCurrentPlayerScreen(backStack), Screen.Home.INSTANCE)) {
                    NavigationActions.navigateBack(backStack, this.$isPlayer, this.$screen, this.$navState);
                }
                break;
            case "text": {
                String payload = command.getPayload();
                if (payload != null) {
                    // The text is injected as given, with no length limit or filtering here.
                    ConnectionHelper.injectText(activity, payload);
                }
                break;
            }
            case "color":
                if (!isPlayer) {
                    String payload = command.getPayload();
                    if (payload != null) {
                        // Only the four names below are recognised, matched case-sensitively; any
                        // other colour leaves number null.
                        switch (payload) {
                            case "yellow":
                                number = Integer.valueOf(185);
                                break;
                            case "red":
                                number = Integer.valueOf(183);
                                break;
                            case "blue":
                                number = Integer.valueOf(186);
                                break;
                            case "green":
                                number = Integer.valueOf(184);
                                break;
                            default:
                                break;
                        }
                        if (number != null) {
                            ConnectionHelper.injectKeyEvent(activity, number.intValue());
                        }
                    }
                }
                break;
            case "enter":
                if (!isPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 66);
                }
                break;
            case "right":
                sendKeyFallback(notPlayer, activity, keyDispatcher, 4, 22);
                break;
            case "play_pause":
                if (!isPlayer) {
                    ConnectionHelper.injectKeyEvent(activity, 85);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
