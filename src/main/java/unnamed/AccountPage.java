/*
 * Written from its caller (AppContentLambda's Screen.Account branch: AppHelpers.ViewModelHost(Modifier, Composer,
 * 0), missing from the decompile): the Account route. It gets RemoteControlViewModel (the
 * holder of the account session, CloudAccountManager, and of the device list, RemoteControlManager) from the
 * activity's view-model factory, shows the signed-in email, lists the account's devices with Rename (to the name in
 * the field) and Remove, and offers Log out and Delete account (asked twice) through RemotePageActions. After a
 * logout or a deletion the session is cleared and the host's SplashRedirect shows the sign-in route.
 */
package unnamed;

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

public final class AccountPage {
    public static final String TITLE = "Account";

    private AccountPage() {
    }

    public static void page(Modifier modifier, Composer composer, int changed) {
        RemoteControlViewModel viewModel = RemoteDevicePage.viewModel(composer);
        o77.i(RemotePageActions.refreshOnOpen(viewModel), composer, viewModel);
        AccountState account = (AccountState) h43.j(viewModel.getSessionStore().getUiState(), composer).getValue();
        List devices = (List) h43.j(viewModel.getDevices(), composer).getValue();

        MutableState newName = (MutableState) ComposeRemember.remember(composer, () -> i43.D(""));
        MutableState confirmDelete = (MutableState) ComposeRemember.remember(composer, () -> i43.D(Boolean.FALSE));
        String email = account.getUser() != null ? account.getUser().getEmail() : "";

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", TITLE);
            ScreenRows.text(list, "email", "Signed in as " + email);
            ScreenRows.item(list, "newName", c -> {
                NavigationUi.textField((String) newName.getValue(), (Function1) value -> {
                    newName.setValue(value);
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), "Device name", false, false, (Composer) c);
                return Unit.INSTANCE;
            });
            for (Object entry : devices) {
                DeviceInfo device = (DeviceInfo) entry;
                ScreenRows.item(list, "device:" + device.getId(), c -> {
                    RemoteDevicePage.buttonRow(rowScope -> {
                        LazyListScope row = (LazyListScope) rowScope;
                        ScreenRows.text(row, "name", device.getName() + " (" + device.getKind() + ")");
                        String name = ((String) newName.getValue()).trim();
                        RemoteDevicePage.rowButton(row, "Rename " + device.getName(), !name.isEmpty(), () -> {
                            RemotePageActions.renameDevice(viewModel, device.getId(), name);
                            return Unit.INSTANCE;
                        });
                        RemoteDevicePage.rowButton(row, "Remove " + device.getName(), true, () -> {
                            RemotePageActions.removeDevice(viewModel, device.getId());
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, (Composer) c);
                    return Unit.INSTANCE;
                });
            }
            ScreenRows.button(list, "logout", "Log out", true, () -> {
                RemotePageActions.logout(viewModel);
                return Unit.INSTANCE;
            });
            boolean asked = (Boolean) confirmDelete.getValue();
            Function0 onDelete = () -> {
                if (asked) {
                    RemotePageActions.deleteAccount(viewModel);
                }
                confirmDelete.setValue(!asked);
                return Unit.INSTANCE;
            };
            ScreenRows.button(list, "delete", asked ? "Confirm: delete account" : "Delete account", true, onDelete);
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }
}
