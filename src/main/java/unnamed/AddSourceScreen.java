/*
 * Written from its callers (AppContentLambda's Screen.AddSource branches call ColorFactory2.addSourceScreen(onBack,
 * onDone, onClose, modifier, composer, changed, defaults); the first commit's screen is missing, its form body
 * SourceSettingsContent waits in src/pending): the AddSource route (JOBS.md jobs 6, 8, 9) in its plainest form.
 * It gets MainViewModel (binding 1) from the activity's factory the way the screens' inlined hiltViewModel() does.
 * Three tab buttons (the shown one disabled) run the first commit's PlaylistSaveAction 1-3 (selectTab 0-2): the M3U form (name, URL), the
 * Xtream login (name, server, username, password) and the EPG URL with SourceSettingsContent's three preset feeds.
 * Save runs PlaylistSaveAction 7 (M3U: PlaylistImportWorker), 5 (Xtream: PlaylistImportTask2) or 6 (EPG:
 * AssistantContextCoroutine's updatePlaylist) on the view model. The view model's screen state (progress, the
 * import summary with its counts, an error) and its last event (a failed check, the source-count gate) are shown
 * under the form. Once a step finished, Done hands Screen.Home to onDone (ContentLambda3 21, which opens it);
 * Back calls onBack (BackStackLambda), or onClose when the caller passes one.
 * The M3U tab's Pick file button (JOBS.md job 7) opens the document picker (ActivityResultContracts.OpenDocument
 * through fi.Q, rememberLauncherForActivityResult); the picked file goes to the first commit's PlaylistImportTask
 * (AddSourceFileImport), named by the form's name field, and its summary shows as the URL import's does.
 */
package unnamed;

import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddSourceScreen {
    /** The tab labels (no app string holds them). */
    public static final String TAB_M3U = "M3U";
    public static final String TAB_XTREAM = "Xtream";
    public static final String TAB_EPG = "EPG";
    public static final String SAVE = "Save";
    public static final String DONE = "Done";
    /** The M3U tab's button that opens the document picker for a playlist file. */
    public static final String PICK_FILE = "Pick file";
    /** What the source-count gate's ImportBlockedEvent shows (JOBS.md: a second source needs premium). */
    public static final String BLOCKED = "Another source needs premium.";

    /** SourceSettingsContent's EPG suggestions: name and address. */
    static final String[][] EPG_PRESETS = {
            {"Provider One EPG (TR)", "https://streams.provider-one.example/epg/tr.xml"},
            {"Provider Two EPG Guide", "https://raw.githubusercontent.com/provider-two/epg/main/bin/guide.xml"},
            {"Open-EPG Turkey", "https://www.open-epg.com/files/turkey5.xml.gz"},
    };

    private AddSourceScreen() {
    }

    public static void show(c02 onBack, e02 onDone, c02 onClose, Modifier modifier, Composer composer) {
        MainViewModel viewModel = (MainViewModel) ScreenViewModels.of(MainViewModel.class, composer);
        StringResources strings = viewModel.getStrings();

        int tab = ((Number) h43.j(viewModel.getPageIndexFlow(), composer).getValue()).intValue();
        Object screenState = h43.j(viewModel.getScreenState(), composer).getValue();
        Object event = h43.j(viewModel.events, composer).getValue();
        State m3uName = h43.j(viewModel.playlistName, composer);
        State m3uUrl = h43.j(viewModel.playlistUrl, composer);
        State xtreamName = h43.j(viewModel.loginName, composer);
        State server = h43.j(viewModel.loginServerUrl, composer);
        State username = h43.j(viewModel.loginUsername, composer);
        State password = h43.j(viewModel.loginPassword, composer);
        State epgUrl = h43.j(viewModel.activePlaylistUrl, composer);
        long errorColor = ColorValue2.error((ColorScheme) composer.consume(LocalColor.a));
        ManagedActivityResultLauncher filePicker = fi.Q(new ActivityResultContracts.OpenDocument(), (Function1) uri -> {
            AddSourceFileImport.importPicked(viewModel, (Uri) uri);
            return Unit.INSTANCE;
        }, composer, 0);

        boolean busy = screenState instanceof ImportLoadingState;
        String status = null;
        boolean failed = false;
        if (screenState instanceof ImportLoadingState) {
            status = ((ImportLoadingState) screenState).getMessage();
        } else if (screenState instanceof ImportMessageState) {
            status = ((ImportMessageState) screenState).getMessage();
        } else if (screenState instanceof ImportErrorState) {
            status = ((ImportErrorState) screenState).getMessage();
            failed = true;
        }
        String eventText = null;
        if (event instanceof ErrorEvent) {
            eventText = ((ErrorEvent) event).getMessage();
        } else if (event == ImportBlockedEvent.INSTANCE) {
            eventText = BLOCKED;
        }
        boolean finished = screenState instanceof ImportMessageState;
        String shownStatus = status;
        boolean shownFailed = failed;
        String shownEvent = eventText;

        byte saveKind = tab == 1 ? (byte) 5 : tab == 2 ? (byte) 6 : (byte) 7;
        Function0 onSave = () -> {
            viewModel.events.setValue(null);
            new PlaylistSaveAction(viewModel, saveKind).a();
            return Unit.INSTANCE;
        };
        Function0 onBackClick = () -> {
            (onClose != null ? onClose : onBack).a();
            return Unit.INSTANCE;
        };
        Function0 onDoneClick = () -> {
            onDone.invoke(Screen.Home.INSTANCE);
            return Unit.INSTANCE;
        };

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            String[] tabs = {TAB_M3U, TAB_XTREAM, TAB_EPG};
            for (int i = 0; i < tabs.length; i++) {
                byte selectAction = (byte) (i + 1);
                String label = tabs[i];
                boolean other = i != tab;
                Function0 onSelect = () -> {
                    new PlaylistSaveAction(viewModel, selectAction).a();
                    return Unit.INSTANCE;
                };
                ScreenRows.button(list, "tab" + i, label, other, onSelect);
            }
            if (tab == 1) {
                field(list, "xtream_name", strings.playlistNameLabel, xtreamName, viewModel.loginName, false);
                field(list, "xtream_server", strings.serverUrlLabel, server, viewModel.loginServerUrl, false);
                field(list, "xtream_username", strings.usernameLabel, username, viewModel.loginUsername, false);
                field(list, "xtream_password", strings.passwordLabel, password, viewModel.loginPassword, true);
            } else if (tab == 2) {
                ScreenRows.text(list, "epg_presets", strings.epgPresetsTitle);
                for (String[] preset : EPG_PRESETS) {
                    Function0 onPreset = () -> {
                        viewModel.activePlaylistUrl.setValue(preset[1]);
                        return Unit.INSTANCE;
                    };
                    ScreenRows.button(list, preset[1], preset[0], true, onPreset);
                }
                field(list, "epg_url", strings.epgUrlLabel, epgUrl, viewModel.activePlaylistUrl, false);
            } else {
                field(list, "m3u_name", strings.playlistNameLabel, m3uName, viewModel.playlistName, false);
                field(list, "m3u_url", strings.m3uUrlLabel, m3uUrl, viewModel.playlistUrl, false);
                Function0 onPick = () -> {
                    viewModel.events.setValue(null);
                    filePicker.launch(new String[]{"*/*"});
                    return Unit.INSTANCE;
                };
                ScreenRows.button(list, "m3u_file", PICK_FILE, !busy, onPick);
            }
            ScreenRows.button(list, "save", SAVE, !busy, onSave);
            if (shownEvent != null) {
                ScreenRows.row(list, "event", c -> NavigationUi.text(shownEvent, errorColor, c));
            }
            if (shownStatus != null) {
                ScreenRows.row(list, "status", c -> NavigationUi.text(shownStatus, shownFailed ? errorColor : 0L, c));
            }
            if (finished) {
                ScreenRows.button(list, "done", DONE, true, onDoneClick);
            }
            ScreenRows.button(list, "back", strings.backLabel, true, onBackClick);
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }

    /** One text field of a form: shows the view model's field and writes each change back into it. */
    private static void field(LazyListScope list, String key, String label, State value, MutableStateFlow target,
            boolean secret) {
        ScreenRows.item(list, key, c -> {
            NavigationUi.textField((String) value.getValue(), (Function1) text -> {
                target.setValue(text);
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), label, false, secret, (Composer) c);
            return Unit.INSTANCE;
        });
    }
}
