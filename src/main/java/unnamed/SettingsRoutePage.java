/*
 * Written from its callers: the Sources page of the first commit's Settings screen (PageContentBuilder ordinal 6,
 * whose RefreshSection mode 0 gets the Add source action and the view model's sources) and the settings page's joins
 * (the entry labels). The first commit's source row (ComposeScreenLambda kind 0 over
 * AppContentLambda variant 2): name with the active badge, type and URL, the Xtream account's expiry/trial line, and
 * Activate (inactive rows only), Edit, Refresh and Delete; Activate, Refresh and Delete run the first commit's
 * actions (SettingsPageActions) on the page's remembered composition scope; refresh toasts come from SettingsToasts.
 * Edit opens a plain form under the row with the fields the first commit's source form has (name, the URL, or
 * server/username/password for Xtream, the EPG URL), filled with the stored values; Save hands them to the first
 * commit's PlaylistUpdater (SettingsPageActions.edit) and shows its outcome (closing the form once it reports the
 * source updated).
 * Add-ons (beside Add source: no route or file shows another way to the add-ons page) opens or closes the add-ons
 * page (AddonsComposables) under it; an addon's Open pushes AddonBrowse(addon.id) as Add source's action pushes
 * AddSource (ScreenNavigationAction 17, whose captures it reuses).
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity;
import com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.PlaylistType;
import com.obdadex.iptvstream.ui.navigation.Screen;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsRoutePage {
    public static final String ADD_SOURCE = "Add source";
    public static final String WATCH_HISTORY = "Watch history";
    public static final String ACCOUNT = "Account";
    public static final String PROFILES = "Profiles";
    public static final String REMOTE = "Remote control";
    public static final String SOURCES = "Sources";
    public static final String ACTIVATE = "Activate";
    public static final String REFRESH = "Refresh";
    public static final String DELETE = "Delete";
    public static final String EDIT = "Edit";
    public static final String SAVE = "Save";
    public static final String ADDONS = "Add-ons";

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

    private static void field(String label, MutableState value, boolean secret, Composer composer) {
        NavigationUi.textField((String) value.getValue(), (Function1) text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, NavigationUiValues.fillWidth(), label, false, secret, composer);
    }

    /** The open edit form of one source: its fields, Save (PlaylistUpdater) and Cancel. */
    private static void editForm(Playlist playlist, StringResources strings, CoroutineScope scope,
            MainViewModel mainViewModel, SourceEdit edit, Composer composer) {
        String id = playlist.getId();
        boolean xtream = playlist.getType() == PlaylistType.XTREAM;
        field(strings.playlistNameLabel, edit.name, false, composer);
        composer.startReplaceGroup(xtream ? 1 : 2);
        if (xtream) {
            field(strings.serverUrlLabel, edit.url, false, composer);
            field(strings.usernameLabel, edit.username, false, composer);
            field(strings.passwordLabel, edit.password, true, composer);
        } else {
            field(strings.m3uUrlLabel, edit.url, false, composer);
        }
        composer.endReplaceGroup();
        field(strings.epgUrlLabel, edit.epgUrl, false, composer);
        NavigationUi.button(() -> {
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
        }, NavigationUiValues.fillWidth(), true, SAVE, composer);
        NavigationUi.button(() -> {
            edit.id.setValue(null);
            return Unit.INSTANCE;
        }, NavigationUiValues.fillWidth(), true, strings.cancelLabel, composer);
    }

    /**
     * One source row: the first commit's row (ComposeScreenLambda kind 0, AppContentLambda variant 2) with its actions
     * in the row's order: Activate, the text button (the decompile keeps neither its label nor its action: it does
     * nothing here), then Edit, Refresh and Delete; under it the open edit form and the last save's outcome.
     */
    private static void source(Playlist playlist, XtreamUserInfo account, StringResources strings,
            CoroutineScope scope, ColorSelectCallback viewModel, MainViewModel mainViewModel, SourceEdit edit,
            Composer composer) {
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
        new ComposeScreenLambda(playlist, account, false, activate, () -> Unit.INSTANCE, openEdit, refresh, delete, 0)
                .invoke(composer, 0);
        boolean editing = id.equals(edit.id.getValue());
        composer.startReplaceGroup(editing ? 3 : 4);
        if (editing) {
            editForm(playlist, strings, scope, mainViewModel, edit, composer);
        }
        composer.endReplaceGroup();
        String outcome = (String) edit.outcome.getValue();
        boolean shown = outcome != null && id.equals(edit.outcomeId.getValue());
        composer.startReplaceGroup(shown ? 5 : 6);
        if (shown) {
            NavigationUi.text(outcome, 0L, composer);
        }
        composer.endReplaceGroup();
    }

    /** The Add-ons entry and, while open, the add-ons page; Open pushes AddonBrowse as [onAddSource] pushes AddSource. */
    private static void addons(Function0 onAddSource, Composer composer) {
        MutableState open = (MutableState) ComposeRemember.remember(composer, () -> i43.D(false));
        NavigationUi.button(() -> {
            open.setValue(!(Boolean) open.getValue());
            return Unit.INSTANCE;
        }, NavigationUiValues.fillWidth(), true, ADDONS, composer);
        composer.startReplaceGroup((Boolean) open.getValue() ? 8 : 9);
        if ((Boolean) open.getValue()) {
            ScreenNavigationAction nav = (ScreenNavigationAction) onAddSource;
            e02 openAddon = addon -> {
                NavigationActions.launchNavigationEffect(nav.coroutineScope, nav.navigator, nav.primaryState,
                        nav.secondaryState, nav.tertiaryState, nav.screen, nav.backAction,
                        new Screen.AddonBrowse(((StremioAddonEntity) addon).getId()));
                return Unit.INSTANCE;
            };
            AddonsComposables.addonsScreen(openAddon, (AddonsViewModel) ScreenViewModels.of(AddonsViewModel.class, composer),
                    composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The Sources page's list (RefreshSection mode 0): Add source (onAddSource), then each source's row. */
    public static void sources(Function0 onAddSource, List<Playlist> sources, Composer composer) {
        ColorSelectCallback viewModel = viewModel(composer);
        AppSettings settings = (AppSettings) h43.j(SettingsPageActions.settings(viewModel), composer).getValue();
        MainViewModel mainViewModel = (MainViewModel) ScreenViewModels.of(MainViewModel.class, composer);
        Map<String, XtreamUserInfo> accounts =
                (Map<String, XtreamUserInfo>) h43.j(SettingsPageActions.accounts(viewModel), composer).getValue();
        CoroutineScope scope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));
        SourceEdit edit = (SourceEdit) ComposeRemember.remember(composer, () -> new SourceEdit());
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        EffectsKt.LaunchedEffect(viewModel, new SettingsToasts(viewModel, context), composer, 0);
        StringResources strings = new StringResources(settings.language);
        ColumnKt.Column(NavigationUiValues.fillWidth(), NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(),
                (Function3) (column, c, changed) -> {
                    Composer rows = (Composer) c;
                    NavigationUi.button(onAddSource, NavigationUiValues.fillWidth(), true, ADD_SOURCE, rows);
                    addons(onAddSource, rows);
                    for (Playlist playlist : sources) {
                        rows.startMovableGroup(7, playlist.getId());
                        source(playlist, accounts.get(playlist.getId()), strings, scope, viewModel, mainViewModel, edit, rows);
                        rows.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
