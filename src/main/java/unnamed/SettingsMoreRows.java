/*
 * Written from the first commit's settings screens (SettingsScreenContent, SettingsPageContent, ContentRenderer;
 * JOBS.md jobs 32 and 33): the Settings route's playback, startup, parental, API-key, cache and low-power rows in
 * their plainest form, added to SettingsRoutePage's list. Each row calls what the first commit's row calls:
 * quality (AUTO/2160/1080/720/480) is ActionRunnable kind 7 and device mode (AUTO/MOBILE/TV) ActionRunnable kind 0,
 * as SettingsPageContent builds them; buffer size (3000/5000/15000 ms), launch on TV boot, parental control,
 * low-power mode and clear cache go through SettingsMoreActions; the parental PIN and the TMDb and OMDb keys open
 * a field filled with the stored value (the first commit's input dialogs) whose Save is LanguageBinding kinds
 * 2, 3 and 4. The PIN's Save is enabled only for four digits, the form the parental switch accepts ([0-9]{4}).
 * Player type is left out: nothing in the first commit stores it from the screen.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsMoreRows {
    public static final String LAUNCH_ON_TV_BOOT = "Launch on TV boot";
    public static final String LOW_POWER = "Low-power mode";
    public static final String CLEAR_CACHE = "Clear cache";
    public static final String TMDB_KEY = "TMDb API key";
    public static final String OMDB_KEY = "OMDb API key";
    public static final String SAVE = "Save";
    static final String[] QUALITIES = {"AUTO", "2160", "1080", "720", "480"};
    static final int[] BUFFERS = {3000, 5000, 15000};

    private SettingsMoreRows() {
    }

    /** The rows' remembered state: which input form is open, its text, and ActionRunnable's loading flag. */
    public static final class Form {
        final MutableState pinOpen = i43.D(Boolean.FALSE);
        final MutableState pin = i43.D("");
        final MutableState tmdbOpen = i43.D(Boolean.FALSE);
        final MutableState tmdb = i43.D("");
        final MutableState omdbOpen = i43.D(Boolean.FALSE);
        final MutableState omdb = i43.D("");
        final MutableState loading = i43.D(Boolean.FALSE);
    }

    public static Form form(Composer composer) {
        return (Form) ComposeRemember.remember(composer, () -> new Form());
    }

    /** An input form: a field (digitsOnly keeps at most four digits) and Save, which hands the text to onSave. */
    private static void input(LazyListScope list, String key, String label, MutableState open, MutableState value,
            boolean pin, Function1 onSave) {
        if (!((Boolean) open.getValue()).booleanValue()) {
            return;
        }
        ScreenRows.item(list, "more:" + key + ":field", c -> {
            NavigationUi.textField((String) value.getValue(), (Function1) entered -> {
                String s = (String) entered;
                if (!pin || s.matches("[0-9]{0,4}")) {
                    value.setValue(s);
                }
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), label, false, pin, (Composer) c);
            return Unit.INSTANCE;
        });
        ScreenRows.item(list, "more:" + key + ":save", c -> {
            String text = (String) value.getValue();
            NavigationUi.button(() -> onSave.invoke(text), NavigationUiValues.fillWidth(), !pin || text.matches("[0-9]{4}"),
                    SAVE, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    private static void openWith(MutableState open, MutableState value, String stored) {
        boolean opening = !((Boolean) open.getValue()).booleanValue();
        if (opening) {
            value.setValue(stored != null ? stored : "");
        }
        open.setValue(opening);
    }

    public static void rows(LazyListScope list, ColorSelectCallback viewModel, AppSettings settings,
            StringResources strings, CoroutineScope scope, Form form) {
        ScreenRows.text(list, "more:quality", strings.qualityTitle + ": " + settings.defaultQuality);
        for (String quality : QUALITIES) {
            ScreenRows.button(list, "more:quality:" + quality, strings.qualityTitle + " " + quality, true,
                    new ActionRunnable(viewModel, quality, form.loading, (byte) 7));
        }
        ScreenRows.text(list, "more:buffer", strings.bufferTitle + ": " + settings.bufferSizeMs + " ms");
        String[] bufferLabels = {strings.delay3000Label, strings.delay5000Label, strings.delay15000Label};
        for (int i = 0; i < BUFFERS.length; i++) {
            int bufferMs = BUFFERS[i];
            ScreenRows.button(list, "more:buffer:" + bufferMs, bufferMs + " ms (" + bufferLabels[i] + ")", true, () -> {
                SettingsMoreActions.setBufferSize(scope, viewModel, bufferMs);
                return Unit.INSTANCE;
            });
        }
        boolean boot = settings.launchOnTvBoot;
        ScreenRows.button(list, "more:boot", LAUNCH_ON_TV_BOOT + ": " + SettingsRoutePage.onOff(boot), true, () -> {
            SettingsMoreActions.setLaunchOnTvBoot(scope, viewModel, !boot);
            return Unit.INSTANCE;
        });
        String mode = settings.deviceMode != null ? settings.deviceMode : "AUTO";
        ScreenRows.text(list, "more:device", strings.deviceModeTitle + ": " + mode);
        String[][] modes = {{"AUTO", strings.autoLabel}, {"MOBILE", strings.mobileLabel}, {"TV", strings.tvLabel}};
        for (String[] option : modes) {
            ScreenRows.button(list, "more:device:" + option[0], strings.deviceModeTitle + " " + option[1], true,
                    new ActionRunnable(viewModel, option[0], form.loading, (byte) 0));
        }
        boolean parental = settings.parentalControlEnabled;
        String parentalLabel = strings.parentalControlTitle + ": " + SettingsRoutePage.onOff(parental);
        ScreenRows.button(list, "more:parental", parentalLabel, true, () -> {
            SettingsMoreActions.setParentalControl(scope, viewModel, !parental);
            return Unit.INSTANCE;
        });
        boolean pinSet = !settings.parentalPin.isEmpty();
        ScreenRows.button(list, "more:pin", strings.lockSetTitle + ": " + (pinSet ? strings.lockSetSubtitle : strings.lockNotSetSubtitle),
                true, () -> {
                    openWith(form.pinOpen, form.pin, settings.parentalPin);
                    return Unit.INSTANCE;
                });
        input(list, "pin", strings.lockSetTitle, form.pinOpen, form.pin, true,
                new LanguageBinding(viewModel, form.pinOpen, (byte) 2));
        ScreenRows.button(list, "more:tmdb", TMDB_KEY, true, () -> {
            openWith(form.tmdbOpen, form.tmdb, settings.tmdbApiKey);
            return Unit.INSTANCE;
        });
        input(list, "tmdb", TMDB_KEY, form.tmdbOpen, form.tmdb, false,
                new LanguageBinding(viewModel, form.tmdbOpen, (byte) 3));
        ScreenRows.button(list, "more:omdb", OMDB_KEY, true, () -> {
            openWith(form.omdbOpen, form.omdb, settings.omdbApiKey);
            return Unit.INSTANCE;
        });
        input(list, "omdb", OMDB_KEY, form.omdbOpen, form.omdb, false,
                new LanguageBinding(viewModel, form.omdbOpen, (byte) 4));
        ScreenRows.button(list, "more:cache", CLEAR_CACHE, true, () -> {
            SettingsMoreActions.clearCache(scope, viewModel);
            return Unit.INSTANCE;
        });
        boolean lowPower = settings.lowPowerMode;
        ScreenRows.button(list, "more:lowpower", LOW_POWER + ": " + SettingsRoutePage.onOff(lowPower), true, () -> {
            SettingsMoreActions.setLowPowerMode(scope, viewModel, !lowPower);
            return Unit.INSTANCE;
        });
    }
}
