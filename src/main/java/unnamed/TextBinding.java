/*
 * Written from its caller (MainActivity.onCreate sets `new ComposableLambdaImpl(-1954814637, true,
 * new TextBinding(this, (byte) 13))` as the ComposeView's content; the root content,
 * TextBinding variant 13: theme + NavigationKt.AppNavHost). Variant 13 is the app's root: it
 * collects the settings, wraps the navigation host in a Material theme built from the chosen
 * theme (AppColorSchemes) and hands the language on to AppNavHost; over it, while the activity's
 * showLowMemoryNotice is raised, the low-memory notice whose two buttons are PipModeAction 1 (turn
 * low-power mode on) and 2 (not now). Variant 24 (SettingsScreen2, `new TextBinding(hostState, (byte) 24)` in its
 * Scaffold's snackbarHost slot, hostState an s16): SnackbarHost over that host state.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.obdadex.iptvstream.MainActivity;
import com.obdadex.iptvstream.ui.navigation.NavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBinding implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final byte kind;

    public TextBinding(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 24) {
            // SettingsScreen2's Scaffold snackbarHost slot: `new TextBinding(hostState, (byte) 24)`, hostState an s16.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                androidx.compose.material3.SnackbarHostKt.SnackbarHost(((s16) owner).host, null, null, composer, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        MainActivity activity = (MainActivity) owner;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State settingsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(
                    activity.getSettingsUseCase.invoke(), null, null, composer, 48, 2);
            AppSettings settings = (AppSettings) settingsState.getValue();
            String language = settings != null ? settings.language : activity.currentLanguage;
            ColorScheme scheme = AppColorSchemes.colorSchemeFor(settings != null && settings.themeMode != null
                    ? CodecHelper.themeFromName(settings.themeMode) : Themes.CINEMA_CRIMSON);
            MaterialThemeKt.MaterialTheme(scheme, null, null,
                    (Function2) ComposeUtils.rememberComposableLambda(-1386204717, new NavHostContent(activity, language), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The theme's content: the navigation host for the language. */
    static final class NavHostContent implements Function2<Composer, Integer, Unit> {
        final MainActivity activity;
        final String language;

        NavHostContent(MainActivity activity, String language) {
            this.activity = activity;
            this.language = language;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                NavigationKt.AppNavHost(language, null, composer, 0);
                if (Boolean.TRUE.equals(activity.showLowMemoryNotice.getValue())) {
                    PipModeAction turnOn = new PipModeAction(activity, (byte) 1);
                    PipModeAction notNow = new PipModeAction(activity, (byte) 2);
                    NavigationUi.alertDialog(notNow,
                            ComposeUtils.R(-1386204718, (Function2) (c, ch) -> {
                                NavigationUi.button(turnOn, androidx.compose.ui.Modifier.Companion, true, "Turn on", (Composer) c);
                                return Unit.INSTANCE;
                            }, composer),
                            ComposeUtils.R(-1386204719, (Function2) (c, ch) -> {
                                NavigationUi.button(notNow, androidx.compose.ui.Modifier.Companion, true, "Not now", (Composer) c);
                                return Unit.INSTANCE;
                            }, composer),
                            ComposeUtils.R(-1386204720, (Function2) (c, ch) -> {
                                NavigationUi.text("Low memory", 0L, (Composer) c);
                                return Unit.INSTANCE;
                            }, composer),
                            ComposeUtils.R(-1386204721, (Function2) (c, ch) -> {
                                NavigationUi.text("This device has little memory. Turn on low-power mode for smoother playback?", 0L, (Composer) c);
                                return Unit.INSTANCE;
                            }, composer),
                            composer);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
