/*
 * Written from the first commit's settings editors (ThemeSettingsScreen cases 0 and 14, the subtitle section of
 * SettingsScreen; the appearance values of AnimatedBackgroundKt, AccountSettingsStore and runPlayerSetting): the
 * Settings route's subtitle-style rows (JOBS.md job 49) and its appearance rows beyond the theme (job 32), as plain
 * choice buttons. The subtitle rows offer what the editor offers: nine colour swatches, five sizes (16, 20, 26, 34,
 * 42 sp), four font styles (normal, bold, italic, bold italic), three edges (shadow, boxed, plain) and its last
 * button (the default style); the appearance rows offer the 18 background styles, the three navigation-bar
 * (blade) styles and the intro animation switch. Each header shows the stored value; each button runs the first
 * commit's own write (SettingsStyleActions).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsStyleRows {
    public static final String RESET_SUBTITLE_STYLE = "Default subtitle style";
    public static final String BACKGROUND_STYLE = "Background style";
    public static final String NAVIGATION_BAR_STYLE = "Navigation bar style";
    public static final String INTRO_ANIMATION = "Intro animation";

    /** The editor's nine swatches, in its order. */
    static final String[] COLORS = {"#FFFFFF00", "#FFFFFFFF", "#FF00FFFF", "#FF00FF00", "#FFFF9800", "#FFE91E63",
            "#FFF44336", "#FF03A9F4", "#FFCDDC39"};
    static final int[] SIZES = {16, 20, 26, 34, 42};
    /** AnimatedBackgroundKt.THEME_NAMES: the background styles the app draws (and the account server accepts). */
    static final String[] BACKGROUND_STYLES = {"aurora", "nebula", "cyber", "mesh", "glow", "pattern", "brand", "plain",
            "ocean", "ember", "prism", "void", "lava", "magma", "spark", "sunset", "crimson", "solar"};
    /** AccountSettingsStore.bladeStyleOptions. */
    static final String[] NAVIGATION_BAR_STYLES = {"CLASSIC_SIDEBAR", "FLOATING_RAIL", "ACCENT_BLADE"};

    private SettingsStyleRows() {
    }

    private static void item(LazyListScope list, String key, Function1 draw) {
        list.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(key.hashCode(), true,
                (Function3) (item, c, ch) -> {
                    draw.invoke(c);
                    return Unit.INSTANCE;
                }));
    }

    private static void button(LazyListScope list, String key, String label, Function0 onClick) {
        item(list, key, c -> {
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

    private static String labelOf(int value, int[] values, String[] labels) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return labels[i];
            }
        }
        return String.valueOf(value);
    }

    /** The subtitle-style and appearance rows, added to the Settings page's list. */
    static void rows(LazyListScope list, ColorSelectCallback viewModel, AppSettings settings, StringResources strings) {
        String[] sizeLabels = {strings.smallLabel, strings.normalLabel, strings.largeLabel, strings.extraLargeLabel,
                strings.hugeLabel};
        int[] styles = {0, 1, 2, 3};
        String[] styleLabels = {strings.normalLabel, strings.boldLabel, strings.italicLabel, strings.boldItalicLabel};
        int[] edges = {0, 1, 2};
        String[] edgeLabels = {strings.shadowLabel, strings.boxedLabel, strings.plainLabel};

        text(list, "subtitle:title", strings.styleTitle);
        text(list, "subtitle:color", strings.colorLabel + ": " + settings.subtitleColorHex);
        for (String color : COLORS) {
            button(list, "subtitle:color:" + color, color, () -> {
                SettingsStyleActions.setSubtitleColor(viewModel, color);
                return Unit.INSTANCE;
            });
        }
        text(list, "subtitle:size", strings.sizeLabel + ": " + settings.subtitleSizeSp + " sp");
        for (int i = 0; i < SIZES.length; i++) {
            int size = SIZES[i];
            button(list, "subtitle:size:" + size, sizeLabels[i], () -> {
                SettingsStyleActions.setSubtitleOption(viewModel, size, 0);
                return Unit.INSTANCE;
            });
        }
        text(list, "subtitle:style", strings.fontStyleLabel + ": " + labelOf(settings.subtitleStyle, styles, styleLabels));
        for (int style : styles) {
            button(list, "subtitle:style:" + style, styleLabels[style], () -> {
                SettingsStyleActions.setSubtitleOption(viewModel, style, 1);
                return Unit.INSTANCE;
            });
        }
        text(list, "subtitle:edge", strings.edgeLabel + ": " + labelOf(settings.subtitleEdge, edges, edgeLabels));
        for (int edge : edges) {
            button(list, "subtitle:edge:" + edge, edgeLabels[edge], () -> {
                SettingsStyleActions.setSubtitleOption(viewModel, edge, 2);
                return Unit.INSTANCE;
            });
        }
        button(list, "subtitle:reset", RESET_SUBTITLE_STYLE, () -> {
            SettingsStyleActions.resetSubtitleStyle(viewModel);
            return Unit.INSTANCE;
        });

        text(list, "appearance:background", BACKGROUND_STYLE + ": " + settings.backgroundStyle);
        for (String style : BACKGROUND_STYLES) {
            button(list, "appearance:background:" + style, style, () -> {
                SettingsStyleActions.setBackgroundStyle(viewModel, style);
                return Unit.INSTANCE;
            });
        }
        text(list, "appearance:navigation", NAVIGATION_BAR_STYLE + ": " + settings.bladeStyle);
        for (String style : NAVIGATION_BAR_STYLES) {
            button(list, "appearance:navigation:" + style, style, () -> {
                SettingsStyleActions.setNavigationBarStyle(viewModel, style);
                return Unit.INSTANCE;
            });
        }
        boolean intro = settings.showIntroAnimation;
        button(list, "appearance:intro", INTRO_ANIMATION + ": " + (intro ? "On" : "Off"), () -> {
            SettingsStyleActions.setIntroAnimation(viewModel, !intro);
            return Unit.INSTANCE;
        });
    }
}
