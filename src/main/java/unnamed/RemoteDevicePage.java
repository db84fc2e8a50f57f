/*
 * Written from its caller (AppContentLambda's Screen.Remote branch: ComposeUtils.renderDeviceListPage(Modifier,
 * Composer, 0), missing from the decompile): the Remote route. It gets RemoteControlViewModel the way
 * the screens' inlined hiltViewModel() does, reloads the account's devices on opening, lists them in the first commit's
 * device and pairing panel (LambdaBlock kind 5: a row's click picks the target, this device's own row is not enabled;
 * under the rows, the phone's claim of a TV's code), and sends keys to the target through the first commit's actions:
 * RemoteKeyAction (back, home, volume, mute, channel, prev/play-pause/next, seek), CharKeyEmitter (digits), the
 * d-pad/OK commands, a text field ("text") and the first commit's on-screen keyboard (TurkishKeyboardContent in a
 * Column, its onKey handing on to onCommand), all handed to RemotePageActions.commandSender
 * (RemoteControlManager.send).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.data.remote.account.DeviceInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RemoteDevicePage {
    public static final String TITLE = "Remote";

    private RemoteDevicePage() {
    }

    /** RemoteControlViewModel from the activity's view-model factory (the inlined hiltViewModel()). */
    static RemoteControlViewModel viewModel(Composer composer) {
        return (RemoteControlViewModel) ScreenViewModels.of(RemoteControlViewModel.class, composer);
    }

    /** A row of buttons: LazyRow(modifier, horizontalArrangement, content). */
    static void buttonRow(Function1 content, Composer composer) {
        // defaults: state(1), contentPadding(2), reverseLayout(3), verticalAlignment(5), flingBehavior(6),
        // userScrollEnabled(7), overscroll(8)
        LazyDslKt.LazyRow(NavigationUiValues.fillWidth(), null, null, false, RemotePageActions.rowSpacing(), null, null,
                false, null, content, composer, 0, (1 << 1) | (1 << 2) | (1 << 3) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /** One button of a row, keyed by its label. */
    static void rowButton(LazyListScope row, String label, boolean enabled, Function0 onClick) {
        ScreenRows.row(row, label, c -> NavigationUi.button(onClick, Modifier.Companion, enabled, label, c));
    }

    /** The device of that id in the list, or null. */
    static DeviceInfo find(List devices, Object id) {
        for (Object entry : devices) {
            if (((DeviceInfo) entry).getId().equals(id)) {
                return (DeviceInfo) entry;
            }
        }
        return null;
    }

    public static void page(Modifier modifier, Composer composer, int changed) {
        RemoteControlViewModel viewModel = viewModel(composer);
        o77.i(RemotePageActions.refreshOnOpen(viewModel), composer, viewModel);
        List devices = (List) h43.j(viewModel.getDevices(), composer).getValue();
        String result = (String) h43.j(viewModel.getCommandResult(), composer).getValue();

        AccountState account = (AccountState) h43.j(viewModel.getSessionStore().getUiState(), composer).getValue();
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        // The first commit's device and pairing panel (LambdaBlock kind 5) reads the devices, this device's id (its
        // row is not enabled) and the chosen device's id (a row's click sets it), each from a state.
        MutableState devicesState = (MutableState) ComposeRemember.remember(composer, () -> i43.D(devices));
        MutableState ownId = (MutableState) ComposeRemember.remember(composer, () -> i43.D(null));
        MutableState target = (MutableState) ComposeRemember.remember(composer, () -> i43.D(null));
        devicesState.setValue(devices);
        ownId.setValue(account.getDeviceId());
        MutableState text = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState shift = (MutableState) ComposeRemember.remember(composer, () -> i43.D(Boolean.FALSE));
        boolean changedModel = composer.changedInstance(viewModel);
        SuspendFunction2 onCommand = (SuspendFunction2) ComposeRemember.remember(composer, changedModel,
                () -> RemotePageActions.commandSender(viewModel, () -> (String) target.getValue()));
        OnKeyCallback onKey = (OnKeyCallback) ComposeRemember.remember(composer, composer.changedInstance(onCommand),
                () -> (OnKeyCallback) onCommand::invoke);
        DeviceInfo chosen = find(devices, target.getValue());
        boolean ready = chosen != null;

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", TITLE);
            // The devices to choose from, then the TV's code claimed for this account.
            ScreenRows.item(list, "devices", c -> {
                Function3 panel = ComposeUtils.R(-1190035509,
                        new LambdaBlock(strings, viewModel, devicesState, ownId, target, (byte) 5), (Composer) c);
                ColumnKt.Column(NavigationUiValues.fillWidth(), null, null, panel, (Composer) c, 3072, 6);
                return Unit.INSTANCE;
            });
            ScreenRows.text(list, "target", ready ? "Target: " + chosen.getName() : "Choose a device");
            ScreenRows.item(list, "dpad", c -> {
                buttonRow(rowScope -> {
                    LazyListScope row = (LazyListScope) rowScope;
                    String[][] keys = {{"Up", "up"}, {"Down", "down"}, {"Left", "left"}, {"Right", "right"}, {"OK", "ok"}};
                    for (String[] key : keys) {
                        rowButton(row, key[0], ready, () -> {
                            onCommand.invoke(key[1], null);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, (Composer) c);
                return Unit.INSTANCE;
            });
            ScreenRows.item(list, "keys", c -> {
                buttonRow(rowScope -> {
                    LazyListScope row = (LazyListScope) rowScope;
                    String[] labels = {"Seek +", "Vol +", "Mute", "Vol -", "Ch +", "Ch -", "Back", "Home", "Prev",
                            "Play/Pause", "Next", "Seek -"};
                    for (int type = 0; type < labels.length; type++) {
                        rowButton(row, labels[type], ready, new RemoteKeyAction(onCommand, (byte) type));
                    }
                    return Unit.INSTANCE;
                }, (Composer) c);
                return Unit.INSTANCE;
            });
            ScreenRows.item(list, "digits", c -> {
                buttonRow(rowScope -> {
                    LazyListScope row = (LazyListScope) rowScope;
                    for (char digit = '0'; digit <= '9'; digit++) {
                        rowButton(row, String.valueOf(digit), ready, new CharKeyEmitter(onCommand, digit));
                    }
                    return Unit.INSTANCE;
                }, (Composer) c);
                return Unit.INSTANCE;
            });
            ScreenRows.item(list, "text", c -> {
                NavigationUi.textField((String) text.getValue(), (Function1) value -> {
                    text.setValue(value);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), "Text", false, false, (Composer) c);
                return Unit.INSTANCE;
            });
            ScreenRows.button(list, "sendText", "Send text", ready, () -> {
                onCommand.invoke("text", text.getValue());
                text.setValue("");
                return Unit.INSTANCE;
            });
            ScreenRows.item(list, "keyboard", c -> {
                ColumnKt.Column(Modifier.Companion, null, null, new TurkishKeyboardContent(onKey, shift, ready), (Composer) c,
                        0, (1 << 1) | (1 << 2));
                return Unit.INSTANCE;
            });
            if (result != null) {
                ScreenRows.text(list, "error", "Not sent: " + result);
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }
}
