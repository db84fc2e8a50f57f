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
import kotlin.Unit;

public final class SettingsStyleRows {
    public static final String RESET_SUBTITLE_STYLE = "Default subtitle style";
    public static final String BACKGROUND_STYLE = "Background style";
    public static final String NAVIGATION_BAR_STYLE = "Navigation bar style";
    public static final String INTRO_ANIMATION = "Intro animation";

    /** The editor's nine swatches, in its order. */
    static final String[] COLORS = {"#FFFFFF00", "#FFFFFFFF", "#FF00FFFF", "#FF00FF00", "#FFFF9800", "#FFE91E63",
            "#FFF44336", "#FF03A9F4", "#FFCDDC39"};
    static final int[] SIZES = {16, 20, 26, 34, 42};
    /** AccountSettingsStore.bladeStyleOptions. */
    static final String[] NAVIGATION_BAR_STYLES = {"CLASSIC_SIDEBAR", "FLOATING_RAIL", "ACCENT_BLADE"};

    private SettingsStyleRows() {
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

        ScreenRows.text(list, "subtitle:title", strings.styleTitle);
        ScreenRows.text(list, "subtitle:color", strings.colorLabel + ": " + settings.subtitleColorHex);
        for (String color : COLORS) {
            ScreenRows.button(list, "subtitle:color:" + color, color, true, () -> {
                SettingsStyleActions.setSubtitleColor(viewModel, color);
                return Unit.INSTANCE;
            });
        }
        ScreenRows.text(list, "subtitle:size", strings.sizeLabel + ": " + settings.subtitleSizeSp + " sp");
        for (int i = 0; i < SIZES.length; i++) {
            int size = SIZES[i];
            ScreenRows.button(list, "subtitle:size:" + size, sizeLabels[i], true, () -> {
                SettingsStyleActions.setSubtitleOption(viewModel, size, 0);
                return Unit.INSTANCE;
            });
        }
        ScreenRows.text(list, "subtitle:style", strings.fontStyleLabel + ": " + labelOf(settings.subtitleStyle, styles, styleLabels));
        for (int style : styles) {
            ScreenRows.button(list, "subtitle:style:" + style, styleLabels[style], true, () -> {
                SettingsStyleActions.setSubtitleOption(viewModel, style, 1);
                return Unit.INSTANCE;
            });
        }
        ScreenRows.text(list, "subtitle:edge", strings.edgeLabel + ": " + labelOf(settings.subtitleEdge, edges, edgeLabels));
        for (int edge : edges) {
            ScreenRows.button(list, "subtitle:edge:" + edge, edgeLabels[edge], true, () -> {
                SettingsStyleActions.setSubtitleOption(viewModel, edge, 2);
                return Unit.INSTANCE;
            });
        }
        ScreenRows.button(list, "subtitle:reset", RESET_SUBTITLE_STYLE, true, () -> {
            SettingsStyleActions.resetSubtitleStyle(viewModel);
            return Unit.INSTANCE;
        });

        ScreenRows.text(list, "appearance:background", BACKGROUND_STYLE + ": " + settings.backgroundStyle);
        // AnimatedBackgroundKt.THEME_NAMES: the background styles the app draws (and the account server accepts).
        for (Object name : AnimatedBackgroundKt.THEME_NAMES) {
            String style = (String) name;
            ScreenRows.button(list, "appearance:background:" + style, style, true, () -> {
                SettingsStyleActions.setBackgroundStyle(viewModel, style);
                return Unit.INSTANCE;
            });
        }
        ScreenRows.text(list, "appearance:navigation", NAVIGATION_BAR_STYLE + ": " + settings.bladeStyle);
        for (String style : NAVIGATION_BAR_STYLES) {
            ScreenRows.button(list, "appearance:navigation:" + style, style, true, () -> {
                SettingsStyleActions.setNavigationBarStyle(viewModel, style);
                return Unit.INSTANCE;
            });
        }
        boolean intro = settings.showIntroAnimation;
        String introLabel = INTRO_ANIMATION + ": " + SettingsRoutePage.onOff(intro);
        ScreenRows.button(list, "appearance:intro", introLabel, true, () -> {
            SettingsStyleActions.setIntroAnimation(viewModel, !intro);
            return Unit.INSTANCE;
        });
    }
}
