/*
 * Written from its caller (ScreenRouteContent case 9, AppContentLambda's Settings branch:
 * ScreenComponents.SettingsScreen(click, click1, click2, click3, c02, Modifier, Composer, 0) with
 * ScreenNavigationAction ids 17-21; ScreenComponents waits in src/pending on SettingsScreenContent): the Settings
 * tab, JOBS.md job 32, in its plainest form. The five callbacks are its entries Add source (17), Watch history
 * (18), Account (19), Profiles (20) and Remote control (21). The rows read the settings view model's state
 * (binding 18, ColorSelectCallback, from the activity's view-model factory) and write through the first commit's
 * own setters: language (SettingsSyncCoroutine kind 2), resume last channel (runPlayerSetting 2), auto-refresh on
 * launch (the same DataStore edit, code 2) and theme (ActionRunnable kind 4, the view model's handle).
 * Its Sources section is JOBS.md job 10 as the first commit's source row (AppContentLambda variant 2) shows it:
 * name with the active mark, type and URL, the Xtream account's expiry/trial line, and Activate (inactive rows
 * only), Refresh and Delete, each running the first commit's action (SettingsPageActions) on the page's
 * remembered composition scope; refresh toasts come from SettingsToasts.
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.obdadex.iptvstream.domain.model.AppLanguage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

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

    private SettingsRoutePage() {
    }

    /** The settings view model (binding 18) from the activity's view-model factory (the inlined hiltViewModel()). */
    static ColorSelectCallback viewModel(Composer composer) {
        return (ColorSelectCallback) graphViewModel(ColorSelectCallback.class, composer);
    }

    /** A view model of the activity's view-model factory (the inlined hiltViewModel()). */
    static Object graphViewModel(Class modelClass, Composer composer) {
        ViewModelStoreOwner storeOwner = mj3.a(composer);
        if (storeOwner == null) {
            Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        ViewModelCreationExtras factory = CreationExtrasHelper.q(storeOwner, composer);
        CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        return MathUtil.U(modelClass, storeOwner, factory, extras, composer);
    }

    private static void item(LazyListScope list, String key, Function1 draw) {
        list.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(key.hashCode(), true,
                (Function3) (item, c, ch) -> {
                    draw.invoke(c);
                    return Unit.INSTANCE;
                }));
    }

    private static void button(LazyListScope list, String label, Function0 onClick) {
        item(list, "button:" + label, c -> {
            NavigationUi.button(onClick, NavigationUiValues.fillWidth(), true, label, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    private static void text(LazyListScope list, String key, String text) {
        item(list, key, c -> {
            NavigationUi.text(text, 0L, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    private static void sourceButton(LazyListScope list, String key, String label, Function0 onClick) {
        item(list, key, c -> {
            NavigationUi.button(onClick, NavigationUiValues.fillWidth(), true, label, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    /** One source row: what the first commit's row shows, and its actions. */
    private static void source(LazyListScope list, Playlist playlist, XtreamUserInfo account, AppStrings strings,
            CoroutineScope scope, ColorSelectCallback viewModel, MainViewModel mainViewModel) {
        String id = playlist.getId();
        text(list, "source:" + id, playlist.getName() + (playlist.isActive() ? " \u2022 " + strings.activeLabel : ""));
        String url = playlist.getUrl();
        String details = strings.typeLabel + ": " + (playlist.getType() == PlaylistType.XTREAM ? "Xtream" : "M3U")
                + (url != null && !url.isBlank() && !url.startsWith("content://") ? " \u2022 URL: " + url : "");
        text(list, "source:" + id + ":details", details);
        String expiry = SettingsPageActions.expiryText(account, strings);
        if (expiry != null) {
            text(list, "source:" + id + ":expiry", expiry);
        }
        if (!playlist.isActive()) {
            sourceButton(list, "source:" + id + ":activate", ACTIVATE, () -> {
                SettingsPageActions.activate(scope, mainViewModel, id);
                return Unit.INSTANCE;
            });
        }
        sourceButton(list, "source:" + id + ":refresh", REFRESH, () -> {
            SettingsPageActions.refresh(scope, viewModel, playlist);
            return Unit.INSTANCE;
        });
        sourceButton(list, "source:" + id + ":delete", DELETE, () -> {
            SettingsPageActions.delete(scope, viewModel, id);
            return Unit.INSTANCE;
        });
    }

    private static String onOff(boolean value) {
        return value ? "On" : "Off";
    }

    public static void SettingsScreen(c02 onAddSource, c02 onWatchHistory, c02 onAccount, c02 onProfiles,
            c02 onRemote, Modifier modifier, Composer composer, int changed) {
        ColorSelectCallback viewModel = viewModel(composer);
        AppSettings settings = (AppSettings) h43.j(SettingsPageActions.settings(viewModel), composer).getValue();
        Object loadingSlot = composer.rememberedValue();
        if (loadingSlot == Composer.Companion.getEmpty()) {
            loadingSlot = i43.D(Boolean.FALSE);
            composer.updateRememberedValue(loadingSlot);
        }
        MutableState themeLoading = (MutableState) loadingSlot;
        MainViewModel mainViewModel = (MainViewModel) graphViewModel(MainViewModel.class, composer);
        List<Playlist> sources = (List<Playlist>) h43.j(SettingsPageActions.sources(viewModel), composer).getValue();
        Map<String, XtreamUserInfo> accounts =
                (Map<String, XtreamUserInfo>) h43.j(SettingsPageActions.accounts(viewModel), composer).getValue();
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == Composer.Companion.getEmpty()) {
            scopeSlot = o77.D(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        EffectsKt.LaunchedEffect(viewModel, new SettingsToasts(viewModel, context), composer, 0);
        StringResources strings = new StringResources(settings.language);
        AppLanguage language = AppLanguage.Companion.fromCode(settings.language);
        boolean resume = settings.autoResumeLastChannel;
        boolean autoRefresh = settings.autoRefreshOnLaunch;

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            text(list, "title", strings.settingsTitle);
            button(list, ADD_SOURCE, onAddSource);
            text(list, "sources", SOURCES);
            for (Playlist playlist : sources) {
                source(list, playlist, accounts.get(playlist.getId()), strings, scope, viewModel, mainViewModel);
            }
            button(list, WATCH_HISTORY, onWatchHistory);
            button(list, ACCOUNT, onAccount);
            button(list, PROFILES, onProfiles);
            button(list, REMOTE, onRemote);
            text(list, "language", strings.languageTitle + ": " + language.getNativeName());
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
            text(list, "theme", strings.themeTitle + ": " + AppColorSchemes.themeNamed(settings.themeMode).name);
            for (Themes theme : Themes.themes) {
                button(list, theme.name, new ActionRunnable(viewModel, theme.kind, themeLoading, (byte) 4));
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }
}
