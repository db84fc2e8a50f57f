/*
 * Written from its callers (ScreenRouteContent cases 9 and 4, AppContentLambda's Settings branches, whose first-commit
 * calls ScreenComponents.SettingsScreen(click, click1, click2, click3, c02, Modifier, Composer, 0) and
 * MediaUiHelpers.ViewModelScreen, with ScreenNavigationAction ids 17-21, are pointed here: both files wait in
 * src/pending on SettingsScreenContent/SettingsScreen2 and the settings view model's names): the Settings
 * tab, JOBS.md job 32, in its plainest form. The five callbacks are its entries Add source (17), Watch history
 * (18), Account (19), Profiles (20) and Remote control (21). The rows read the settings view model's state
 * (binding 18, ColorSelectCallback, from the activity's view-model factory) and write through the first commit's
 * own setters: language (SettingsSyncCoroutine kind 2), resume last channel (runPlayerSetting 2), auto-refresh on
 * launch (the same DataStore edit, code 2) and theme (ActionRunnable kind 4, the view model's handle).
 * Its Sources section is JOBS.md job 10 through the first commit's source row (ComposeScreenLambda kind 0 over
 * AppContentLambda variant 2): name with the active badge, type and URL, the Xtream account's expiry/trial line, and
 * Activate (inactive rows only), Edit, Refresh and Delete; Activate, Refresh and Delete run the first commit's
 * actions (SettingsPageActions) on the page's remembered composition scope; refresh toasts come from SettingsToasts.
 * Edit opens a plain form under the row with the fields the first commit's source form has (name, the URL, or
 * server/username/password for Xtream, the EPG URL), filled with the stored values; Save hands them to the first
 * commit's PlaylistUpdater (SettingsPageActions.edit) and shows its outcome (closing the form once it reports the
 * source updated).
 * The list ends with the first commit's own ThemeSettingsScreen items (ThemeSettingsRows): its switch rows and its
 * subtitle-style card.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.PlaylistType;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.AppLanguage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsRoutePage {
    public static final String ADD_SOURCE = "Add source";
    public static final String WATCH_HISTORY = "Watch history";
    public static final String ACCOUNT = "Account";
    public static final String PROFILES = "Profiles";
    public static final String REMOTE = "Remote control";
    public static final String AUTO_REFRESH = "Auto-refresh on launch";
    public static final String SOURCES = "Sources";
    public static final String ACTIVATE = "Activate";
    public static final String REFRESH = "Refresh";
    public static final String DELETE = "Delete";
    public static final String EDIT = "Edit";
    public static final String SAVE = "Save";

    private SettingsRoutePage() {
    }

    /** The settings view model (binding 18) from the activity's view-model factory (the inlined hiltViewModel()). */
    static ColorSelectCallback viewModel(Composer composer) {
        return (ColorSelectCallback) ScreenViewModels.of(ColorSelectCallback.class, composer);
    }

    /** The edit form's state: which source is open (null: none), its fields, and the last save's outcome. */
    static final class SourceEdit {
        final MutableState id = i43.D(null);
        final MutableState name = i43.D("");
        final MutableState url = i43.D("");
        final MutableState username = i43.D("");
        final MutableState password = i43.D("");
        final MutableState epgUrl = i43.D("");
        final MutableState outcomeId = i43.D(null);
        final MutableState outcome = i43.D(null);

        void open(Playlist playlist) {
            name.setValue(playlist.getName());
            url.setValue(orEmpty(playlist.getUrl()));
            username.setValue(orEmpty(playlist.getUsername()));
            password.setValue(orEmpty(playlist.getPassword()));
            epgUrl.setValue(orEmpty(playlist.getEpgUrl()));
            outcome.setValue(null);
            id.setValue(playlist.getId());
        }

        private static String orEmpty(String value) {
            return value != null ? value : "";
        }
    }

    private static void field(LazyListScope list, String key, String label, MutableState value, boolean secret) {
        ScreenRows.item(list, key, c -> {
            NavigationUi.textField((String) value.getValue(), (Function1) text -> {
                value.setValue(text);
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), label, false, secret, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    /** The open edit form of one source: its fields, Save (PlaylistUpdater) and Cancel. */
    private static void editForm(LazyListScope list, Playlist playlist, StringResources strings, CoroutineScope scope,
            MainViewModel mainViewModel, SourceEdit edit) {
        String id = playlist.getId();
        boolean xtream = playlist.getType() == PlaylistType.XTREAM;
        field(list, "source:" + id + ":edit:name", strings.playlistNameLabel, edit.name, false);
        if (xtream) {
            field(list, "source:" + id + ":edit:server", strings.serverUrlLabel, edit.url, false);
            field(list, "source:" + id + ":edit:username", strings.usernameLabel, edit.username, false);
            field(list, "source:" + id + ":edit:password", strings.passwordLabel, edit.password, true);
        } else {
            field(list, "source:" + id + ":edit:url", strings.m3uUrlLabel, edit.url, false);
        }
        field(list, "source:" + id + ":edit:epg", strings.epgUrlLabel, edit.epgUrl, false);
        ScreenRows.button(list, "source:" + id + ":edit:save", SAVE, true, () -> {
            edit.outcomeId.setValue(id);
            edit.outcome.setValue(null);
            SettingsPageActions.edit(scope, mainViewModel, id, (String) edit.name.getValue(), (String) edit.url.getValue(),
                    xtream ? (String) edit.username.getValue() : null, xtream ? (String) edit.password.getValue() : null,
                    (String) edit.epgUrl.getValue(), state -> {
                        edit.outcome.setValue(SettingsPageActions.outcomeText(state));
                        if (state instanceof ImportMessageState && id.equals(edit.id.getValue())) {
                            edit.id.setValue(null);
                        }
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
        ScreenRows.button(list, "source:" + id + ":edit:cancel", strings.cancelLabel, true, () -> {
            edit.id.setValue(null);
            return Unit.INSTANCE;
        });
    }

    /**
     * One source row: the first commit's row (ComposeScreenLambda kind 0, AppContentLambda variant 2) with its actions
     * in the row's order: Activate, the text button (the decompile keeps neither its label nor its action: it does
     * nothing here), then Edit, Refresh and Delete.
     */
    private static void source(LazyListScope list, Playlist playlist, XtreamUserInfo account, StringResources strings,
            CoroutineScope scope, ColorSelectCallback viewModel, MainViewModel mainViewModel, SourceEdit edit,
            String editingId, String outcome) {
        String id = playlist.getId();
        Function0 activate = () -> {
            SettingsPageActions.activate(scope, mainViewModel, id);
            return Unit.INSTANCE;
        };
        Function0 openEdit = () -> {
            edit.open(playlist);
            return Unit.INSTANCE;
        };
        Function0 refresh = () -> {
            SettingsPageActions.refresh(scope, viewModel, playlist);
            return Unit.INSTANCE;
        };
        Function0 delete = () -> {
            SettingsPageActions.delete(scope, viewModel, id);
            return Unit.INSTANCE;
        };
        ScreenRows.row(list, "source:" + id, c -> new ComposeScreenLambda(playlist, account, false, activate,
                () -> Unit.INSTANCE, openEdit, refresh, delete, 0).invoke(c, 0));
        if (id.equals(editingId)) {
            editForm(list, playlist, strings, scope, mainViewModel, edit);
        }
        if (outcome != null && id.equals(edit.outcomeId.getValue())) {
            ScreenRows.text(list, "source:" + id + ":edit:outcome", outcome);
        }
    }

    /** A button row keyed by its label ("button:" + label). */
    private static void button(LazyListScope list, String label, Function0 onClick) {
        ScreenRows.button(list, "button:" + label, label, true, onClick);
    }

    /** A switch row's state word, as the Settings rows show it. */
    static String onOff(boolean value) {
        return value ? "On" : "Off";
    }

    public static void SettingsScreen(c02 onAddSource, c02 onWatchHistory, c02 onAccount, c02 onProfiles,
            c02 onRemote, Modifier modifier, Composer composer, int changed) {
        ColorSelectCallback viewModel = viewModel(composer);
        // collectAsState's state (a MutableState underneath): ThemeSettingsScreen's rows read it as theirs.
        MutableState settingsState = (MutableState) h43.j(SettingsPageActions.settings(viewModel), composer);
        AppSettings settings = (AppSettings) settingsState.getValue();
        MutableState themeLoading = (MutableState) ComposeRemember.remember(composer, () -> i43.D(Boolean.FALSE));
        MainViewModel mainViewModel = (MainViewModel) ScreenViewModels.of(MainViewModel.class, composer);
        List<Playlist> sources = (List<Playlist>) h43.j(SettingsPageActions.sources(viewModel), composer).getValue();
        Map<String, XtreamUserInfo> accounts =
                (Map<String, XtreamUserInfo>) h43.j(SettingsPageActions.accounts(viewModel), composer).getValue();
        CoroutineScope scope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));
        SourceEdit edit = (SourceEdit) ComposeRemember.remember(composer, () -> new SourceEdit());
        String editingId = (String) edit.id.getValue();
        String outcome = (String) edit.outcome.getValue();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        EffectsKt.LaunchedEffect(viewModel, new SettingsToasts(viewModel, context), composer, 0);
        StringResources strings = new StringResources(settings.language);
        AppLanguage language = AppLanguage.Companion.fromCode(settings.language);
        boolean resume = settings.autoResumeLastChannel;
        boolean autoRefresh = settings.autoRefreshOnLaunch;
        SettingsMoreRows.Form moreRows = SettingsMoreRows.form(composer);

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", strings.settingsTitle);
            button(list, ADD_SOURCE, onAddSource);
            ScreenRows.text(list, "sources", SOURCES);
            for (Playlist playlist : sources) {
                source(list, playlist, accounts.get(playlist.getId()), strings, scope, viewModel, mainViewModel, edit,
                        editingId, outcome);
            }
            button(list, WATCH_HISTORY, onWatchHistory);
            button(list, ACCOUNT, onAccount);
            button(list, PROFILES, onProfiles);
            button(list, REMOTE, onRemote);
            ScreenRows.text(list, "language", strings.languageTitle + ": " + language.getNativeName());
            for (AppLanguage option : AppLanguage.values()) {
                button(list, option.getDisplayName(), () -> {
                    SettingsPageActions.setLanguage(viewModel, option.getCode());
                    return Unit.INSTANCE;
                });
            }
            button(list, strings.lastChannelTitle + ": " + onOff(resume), () -> {
                SettingsPageActions.setResumeLastChannel(viewModel, !resume);
                return Unit.INSTANCE;
            });
            button(list, AUTO_REFRESH + ": " + onOff(autoRefresh), () -> {
                SettingsPageActions.setAutoRefreshOnLaunch(viewModel, !autoRefresh);
                return Unit.INSTANCE;
            });
            SettingsMoreRows.rows(list, viewModel, settings, strings, scope, moreRows);
            ScreenRows.text(list, "theme", strings.themeTitle + ": " + CodecHelper.themeFromName(settings.themeMode).name);
            for (Themes theme : Themes.themes) {
                button(list, theme.name, new ActionRunnable(viewModel, theme.kind, themeLoading, (byte) 4));
            }
            SettingsStyleRows.rows(list, viewModel, settings, strings);
            ThemeSettingsRows.rows(list, strings, viewModel, settingsState,
                    ColorFactory2.fromArgb(CodecHelper.themeFromName(settings.themeMode).accentArgb));
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }
}
