/*
 * Renders a settings screen and its pop-up dialogs as the body of a two-argument invoke call that
 * receives a composer and an int of change bits. The constructor only stores shared state holders,
 * callbacks and the string table. invoke then keeps a selected-section state and a numbered
 * section list on the composer, and hands them with most fields to SettingsLayouts.Screen through
 * a SettingsScreen lambda. After that it checks fifteen boolean MutableState2 flags in a fixed
 * order and composes one dialog for each flag that is true. Dialog callbacks are stored on the
 * composer by one shared read-compare-store pattern, and the whole body is bypassed in favour of
 * composer.Y() when composer.V returns false.
 */
package unnamed;

import kotlin.Unit;


import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Implementing s02 means callers pass exactly two Objects; invoke casts the first to a22 and the
 * second to Integer, so any other argument types fail with ClassCastException before anything is
 * drawn.
 */
public final class SettingsScreen2 implements s02 {
    /**
     * The string table is read for section titles, duration labels, the duration format and the
     * action-bar title, and it is passed into almost every content and dialog binding.
     */
    public final StringResources strings;
    /**
     * Passed to every binding that writes settings back. When composer.h(scope) returns true, the
     * LanguageBinding and SwitchBinding updaters are rebuilt so they capture the current instance.
     */
    public final ChannelSource2 scope;
    /**
     * Holds an AppSettings value. invoke reads subtitlePositionPercent, themePrimary and
     * actionBarSetting from it on each pass, so those dialog inputs follow the value current at
     * that moment.
     */
    public final MutableState settingsState;
    /**
     * Only wrapped in a TextBinding for the Screen call; it is never called directly here.
     */
    public final s16 onReset;
    /**
     * onBack, onSave and onAction are only forwarded to the SettingsScreen content lambda.
     */
    public final c02 onBack;
    public final c02 onSave;
    public final c02 onAction;
    /**
     * Each show flag below is read as a Boolean and gates exactly one dialog in invoke. The same
     * state object is also captured by that dialog's cached close binding and by most of its
     * content bindings.
     */
    public final MutableState showDataState;
    public final MutableState showParentalState;
    public final MutableState showSubtitlesState;
    public final MutableState showLocaleState;
    /**
     * Gates the dialog that lists the minute options 30, 45, 60, 90 and 120 through
     * DurationBinding.
     */
    public final MutableState showDeviceLanguageState;
    public final MutableState showHelpState;
    public final MutableState showAboutState;
    public final MutableState showTitleState;
    /**
     * Gates the ValueDialog that shows AppSettings.subtitlePositionPercent.
     */
    public final MutableState showAudioDelayState;
    /**
     * Gates the InputDialog built on summaryText and toggleEnabled.
     */
    public final MutableState showDefaultLanguageState;
    /**
     * onCstvAction, onManageLocations and the two StateFlowHolder fields are only forwarded to the
     * SettingsScreen lambda; invoke never reads them.
     */
    public final c02 onCstvAction;
    public final c02 onManageLocations;
    public final MutableState cstvSettingsState;
    public final MutableState showTvSelector;
    public final MutableState showSubtitleSizeState;
    /**
     * Gates the dialog that lists the files returned by MediaUiHelpers.findVideoFiles.
     */
    public final MutableState showDurationsState;
    /**
     * Gates MediaUiHelpers.ActionBar rather than a DialogLayouts.Dialog.
     */
    public final MutableState showToggleState;
    public final MutableState settingsItemState;
    public final MutableState showExtraState;
    /**
     * Holds the appState constructor argument, which is only forwarded to SettingsScreen.
     */
    public final Object navigator;
    /**
     * summaryText and toggleEnabled supply the InputDialog's text and enabled flag.
     * SearchStateUpdater, SwitchBinding and ClickBinding all capture them, so reads and writes go
     * through the same two objects.
     */
    public final MutableState summaryText;
    public final MutableState toggleEnabled;

    /**
     * Stores every argument unchanged, with no null checks. Many neighbouring parameters share the
     * types MutableState2 or c02, so a call that swaps two of them still compiles and silently
     * ties a flag or callback to the wrong dialog.
     */
    public SettingsScreen2(StringResources strings, ChannelSource2 scope,
                             State settingsState, s16 onReset,
                             c02 onBack, c02 onSave, c02 onAction,
                             MutableState showDataState, MutableState showParentalState,
                             MutableState showSubtitlesState, MutableState showLocaleState,
                             MutableState showDeviceLanguageState, MutableState showHelpState,
                             MutableState showAboutState, MutableState showTitleState,
                             MutableState showAudioDelayState, MutableState showDefaultLanguageState,
                             c02 onCstvAction, c02 onManageLocations,
                             State cstvSettingsState, State showTvSelector,
                             MutableState showSubtitleSizeState, MutableState showDurationsState,
                             MutableState showToggleState, MutableState settingsItemState,
                             MutableState showExtraState, Object appState,
                             MutableState summaryText, MutableState toggleEnabled) {
        this.strings = strings;
        this.scope = scope;
        this.settingsState = (MutableState) settingsState;
        this.onReset = onReset;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onAction = onAction;
        this.showDataState = showDataState;
        this.showParentalState = showParentalState;
        this.showSubtitlesState = showSubtitlesState;
        this.showLocaleState = showLocaleState;
        this.showDeviceLanguageState = showDeviceLanguageState;
        this.showHelpState = showHelpState;
        this.showAboutState = showAboutState;
        this.showTitleState = showTitleState;
        this.showAudioDelayState = showAudioDelayState;
        this.showDefaultLanguageState = showDefaultLanguageState;
        this.onCstvAction = onCstvAction;
        this.onManageLocations = onManageLocations;
        this.cstvSettingsState = (MutableState) cstvSettingsState;
        this.showTvSelector = (MutableState) showTvSelector;
        this.showSubtitleSizeState = showSubtitleSizeState;
        this.showDurationsState = showDurationsState;
        this.showToggleState = showToggleState;
        this.settingsItemState = settingsItemState;
        this.showExtraState = showExtraState;
        this.navigator = appState;
        this.summaryText = summaryText;
        this.toggleEnabled = toggleEnabled;
    }

    /**
     * The body runs only when composer.V, given bit 0 of changed and whether its two low bits
     * differ from 2, returns true. Otherwise only composer.Y() is called. Both paths return rw6.a.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A null or non-Integer changed argument throws here. Only its two lowest bits are
        // inspected afterwards.
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Read once per pass and threaded into the content and most dialog bindings, so a
            // different ColorValue2 shows up only on a later pass.
            long themeColor = ColorValue2.primary((androidx.compose.material3.ColorScheme) composer.consume(LocalColor.local));

            // This pattern repeats throughout: composer.Q() yields the stored slot, and only when
            // that equals ComposerCompanion.empty is a new object built and stored with o0. Later
            // passes therefore get the same MutableState2 back, and a section chosen earlier is
            // not reset.
            Object selectedSectionObj = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (selectedSectionObj == emptyMarker) {
                // Starts on the key "all", which matches the first entry of the section list
                // below.
                selectedSectionObj = i43.D("all");
                composer.updateRememberedValue(selectedSectionObj);
            }
            MutableState selectedSectionState = (MutableState) selectedSectionObj;

            StringResources strings = this.strings;
            // The list is rebuilt when composer.f(strings) returns true as well as when the slot
            // is empty, so a different string table produces fresh titles.
            boolean shouldCreateSections = composer.changed(strings);
            Object sectionsObj = composer.rememberedValue();
            if (shouldCreateSections || sectionsObj == emptyMarker) {
                // Keys stay fixed while titles come from strings. Every section except "all" gets
                // a numeric prefix: for example, account becomes ("account", "1. " +
                // sectionAccount), and data ends the list with "7. ".
                sectionsObj = ListFactory.listOf(new Pair3[]{new Pair3("all", strings.sectionAll), new Pair3("account", "1. ".concat(strings.sectionAccount)), new Pair3("language", "2. ".concat(strings.sectionLanguage)), new Pair3("appearance", "3. ".concat(strings.sectionAppearance)), new Pair3("playback", "4. ".concat(strings.sectionPlayback)), new Pair3("subtitles", "5. ".concat(strings.sectionSubtitles)), new Pair3("parental", "6. ".concat(strings.sectionParental)), new Pair3("data", "7. ".concat(strings.sectionData))});
                composer.updateRememberedValue(sectionsObj);
            }
            List sections = (List) sectionsObj;

            // Screen receives three lambdas: an IconBinding over strings, a TextBinding around
            // onReset, and the SettingsScreen content, which gets sections, themeColor,
            // selectedSectionState and nearly every field. Each rememberLambda call uses its own
            // integer key.
            SettingsLayouts.Screen(null, ComposeUtils.rememberLambda(344109168, new IconBinding(strings, (byte) 14), composer), null, ComposeUtils.rememberLambda(1640564082, new TextBinding(this.onReset, (byte) 24), composer), null, 0, 0L, 0L, null, ComposeUtils.rememberLambda(-1356404549, new SettingsScreen(strings, sections, themeColor, selectedSectionState, this.onBack, this.onSave, this.onAction, this.settingsState, this.showDataState, this.scope, this.showParentalState, this.showSubtitlesState, this.showLocaleState, this.showDeviceLanguageState, this.showHelpState, this.showAboutState, this.showTitleState, this.showAudioDelayState, this.showDefaultLanguageState, this.onCstvAction, this.onManageLocations, this.cstvSettingsState, this.showTvSelector, this.showSubtitleSizeState, this.showDurationsState, this.showToggleState, this.settingsItemState, this.showExtraState, this.navigator), composer), composer, 805309488, 501);

            // Each dialog below is composed only while its state flag is set.
            if (((Boolean) this.showAudioDelayState.getValue()).booleanValue()) {
                // Each branch opens composer.e0 with its own key when its flag is true, or with
                // the shared key 1869538230 when it is false. Every path then reaches exactly one
                // composer.q(false), and any added dialog has to keep that pairing.
                composer.startReplaceGroup(-769542136);
                // The shown value is AppSettings.subtitlePositionPercent, read fresh on every pass
                // while the dialog is open.
                String subtitleFont = ((AppSettings) this.settingsState.getValue()).subtitlePositionPercent;
                Object onDismissObj = composer.rememberedValue();
                if (onDismissObj == emptyMarker) {
                    // Built only on an empty slot, so it keeps referring to the state object
                    // captured when it was first created.
                    onDismissObj = new ActionBinding(this.showAudioDelayState, (byte) 29);
                    composer.updateRememberedValue(onDismissObj);
                }
                c02 onDismiss = (c02) onDismissObj;
                // Unlike the close binding, this updater is rebuilt whenever composer.h(scope)
                // returns true, so it follows a replaced scope.
                boolean shouldCreateUpdater = composer.changedInstance(this.scope);
                Object maxAttemptsUpdaterObj = composer.rememberedValue();
                if (shouldCreateUpdater || maxAttemptsUpdaterObj == emptyMarker) {
                    maxAttemptsUpdaterObj = new LanguageBinding(this.scope, this.showAudioDelayState, (byte) 1);
                    composer.updateRememberedValue(maxAttemptsUpdaterObj);
                }
                // ValueDialog takes the percent string, the cached close callback and the updater
                // cast to e02.
                SettingsLayouts.ValueDialog(subtitleFont, onDismiss, (e02) maxAttemptsUpdaterObj, composer, 48);
            } else {
                composer.startReplaceGroup(1869538230);
            }
            composer.endReplaceGroup();

            if (((Boolean) this.showDefaultLanguageState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-769532642);
                // Text and enabled flag are read here on every pass, while the cached callbacks
                // read and write the same two states.
                String str = (String) this.summaryText.getValue();
                boolean booleanValue = ((Boolean) this.toggleEnabled.getValue()).booleanValue();
                Object onDismissObj2 = composer.rememberedValue();
                if (onDismissObj2 == emptyMarker) {
                    onDismissObj2 = new SearchStateUpdater(this.summaryText, this.toggleEnabled, (byte) 9);
                    composer.updateRememberedValue(onDismissObj2);
                }
                kotlin.jvm.functions.Function1 suspendFunction1 = (kotlin.jvm.functions.Function1) onDismissObj2;
                // The single | evaluates both checks on every pass. Because the updater also
                // captures settingsState, a change reported for either one forces a rebuild.
                boolean shouldCreateUpdater2 = composer.changed(this.settingsState) | composer.changedInstance(this.scope);
                Object maxAttemptsUpdaterObj2 = composer.rememberedValue();
                if (shouldCreateUpdater2 || maxAttemptsUpdaterObj2 == emptyMarker) {
                    maxAttemptsUpdaterObj2 = new SwitchBinding(this.scope, this.summaryText, this.settingsState, this.showDefaultLanguageState, this.toggleEnabled, (byte) 0);
                    composer.updateRememberedValue(maxAttemptsUpdaterObj2);
                }
                c02 function0 = (c02) maxAttemptsUpdaterObj2;
                Object onCancelObj = composer.rememberedValue();
                if (onCancelObj == emptyMarker) {
                    // Captures only the flag and summaryText, and is built once.
                    onCancelObj = new ClickBinding(this.showDefaultLanguageState, this.summaryText, (byte) 9);
                    composer.updateRememberedValue(onCancelObj);
                }
                // InputDialog takes the text, the enabled flag and the e02 updater, then the
                // SwitchBinding callback and the ClickBinding callback. Both of those are c02, so
                // swapping them compiles but changes which one each dialog action runs.
                LauncherPublisher.InputDialog(str, booleanValue, suspendFunction1, function0, (c02) onCancelObj, composer, 24960);
            } else {
                composer.startReplaceGroup(1869538230);
            }
            composer.endReplaceGroup();

            if (((Boolean) this.showDeviceLanguageState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1915008999);
                // Minute values paired with optional labels; 45 has a null label and so gets no
                // suffix.
                Iterable durationOptions = ListFactory.listOf(new Pair3[]{new Pair3(30, strings.duration30Label), new Pair3(45, null), new Pair3(60, strings.duration60Label), new Pair3(90, strings.duration90Label), new Pair3(120, strings.duration120Label)});
                // This list is not stored on the composer, so it is rebuilt on every pass while
                // the dialog is open. It is presized through CollectionUtils2.sizeOrDefault.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(durationOptions, 10));
                for (Object option : durationOptions) {
                    Pair3 pair = (Pair3) option;
                    int intValue = ((Number) pair.first).intValue();
                    String str2 = (String) pair.second;
                    // Each entry's text is durationFormat filled with the minutes, plus a space
                    // and the label when one exists. For example, 45 yields only the formatted
                    // number, while 60 yields the formatted 60, a space and duration60Label.
                    // Arrays.copyOf only builds the one-element varargs array.
                    arrayList.add(new Pair3(Integer.valueOf(intValue), String.format(strings.durationFormat, Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1)).concat(str2 != null ? " ".concat(str2) : "")));
                }

                Object onCancelObj2 = composer.rememberedValue();
                if (onCancelObj2 == emptyMarker) {
                    onCancelObj2 = new DismissBinding(this.showDeviceLanguageState, (byte) 6);
                    composer.updateRememberedValue(onCancelObj2);
                }

                // DurationBinding receives the built pairs, scope, themeColor, settingsState and
                // the flag, so it alone decides what a chosen option writes. The title
                // TitleBinding and a ComposeContentFunction with themeColor fill the other two
                // slots.
                DialogLayouts.Dialog((c02) onCancelObj2, ComposeUtils.rememberLambda(1819300471, new TitleBinding(this.showDeviceLanguageState, strings, (byte) 18), composer), null, null, ComposeUtils.rememberLambda(1275191283, new ComposeContentFunction((byte) 2, themeColor, strings), composer), ComposeUtils.rememberLambda(1139163986, new DurationBinding(arrayList, this.scope, themeColor, this.settingsState, this.showDeviceLanguageState), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showSubtitleSizeState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1918398105);

                Object onCancelObj3 = composer.rememberedValue();
                if (onCancelObj3 == emptyMarker) {
                    onCancelObj3 = new DismissBinding(this.showSubtitleSizeState, (byte) 5);
                    composer.updateRememberedValue(onCancelObj3);
                }

                // All three lambdas of this dialog depend only on the flag and strings; nothing
                // here reads settingsState or scope.
                DialogLayouts.Dialog((c02) onCancelObj3, ComposeUtils.rememberLambda(-1003388232, new TitleBinding(this.showSubtitleSizeState, strings, (byte) 19), composer), null, null, ComposeUtils.rememberLambda(-1547497420, new IconBinding(strings, (byte) 21), composer), ComposeUtils.rememberLambda(-1683524717, new IconBinding(strings, (byte) 23), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showDataState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1919015687);

                Object onCancelObj4 = composer.rememberedValue();
                if (onCancelObj4 == emptyMarker) {
                    onCancelObj4 = new DismissBinding(this.showDataState, (byte) 16);
                    composer.updateRememberedValue(onCancelObj4);
                }

                // The content ExtraBinding captures scope, themeColor, settingsState and the flag,
                // so it can both write settings and close its own dialog. The title ColorBinding
                // gets themeColor too.
                DialogLayouts.Dialog((c02) onCancelObj4, ComposeUtils.rememberLambda(468890361, new ColorBinding(this.showDataState, strings, themeColor, (byte) 0), composer), null, null, ComposeUtils.rememberLambda(-75218827, new ComposeContentFunction((byte) 1, themeColor, strings), composer), ComposeUtils.rememberLambda(-211246124, new ExtraBinding(this.scope, themeColor, this.settingsState, this.showDataState), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showParentalState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1922989577);

                Object onCancelObj5 = composer.rememberedValue();
                if (onCancelObj5 == emptyMarker) {
                    onCancelObj5 = new ActionBinding(this.showParentalState, (byte) 18);
                    composer.updateRememberedValue(onCancelObj5);
                }

                // This uses the five-argument SettingsPageContent. The locale, title, help and
                // about dialogs below use six-argument constructors with a trailing byte, and
                // their argument order differs, so check each call's order when editing.
                DialogLayouts.Dialog((c02) onCancelObj5, ComposeUtils.rememberLambda(1941168954, new ColorBinding(this.showParentalState, strings, themeColor, (byte) 1), composer), null, null, ComposeUtils.rememberLambda(1397059766, new IconBinding(strings, (byte) 10), composer), ComposeUtils.rememberLambda(1261032469, new SettingsPageContent(strings, this.scope, themeColor, this.settingsState, this.showParentalState), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showSubtitlesState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1934774909);
                // Converts the theme named by AppSettings.themePrimary, through
                // ThemeCatalog.fromName and ColorUtils.toColor, into a long colour.
                // FontColorBinding receives it next to themeColor, and it is recomputed on every
                // pass while this dialog is open.
                long v = ColorUtils.toColor(ThemeCatalog.fromName(((AppSettings) this.settingsState.getValue()).themePrimary).color);

                Object onCancelObj6 = composer.rememberedValue();
                if (onCancelObj6 == emptyMarker) {
                    onCancelObj6 = new ActionBinding(this.showSubtitlesState, (byte) 25);
                    composer.updateRememberedValue(onCancelObj6);
                }

                DialogLayouts.Dialog((c02) onCancelObj6, ComposeUtils.rememberLambda(-881519749, new ColorBinding(this.showSubtitlesState, strings, themeColor, (byte) 2), composer), null, null, ComposeUtils.rememberLambda(-1425628937, new IconBinding(strings, (byte) 11), composer), ComposeUtils.rememberLambda(-1561656234, new FontColorBinding(strings, themeColor, v, this.scope, this.settingsState, this.showSubtitlesState), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showLocaleState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1937211385);

                Object onCancelObj7 = composer.rememberedValue();
                if (onCancelObj7 == emptyMarker) {
                    onCancelObj7 = new ActionBinding(this.showLocaleState, (byte) 26);
                    composer.updateRememberedValue(onCancelObj7);
                }

                // Here strings and scope lead, followed by the flag, themeColor and settingsState,
                // with byte 1; the title and help calls below keep this order with bytes 2 and 3.
                DialogLayouts.Dialog((c02) onCancelObj7, ComposeUtils.rememberLambda(590758844, new ColorBinding(this.showLocaleState, strings, themeColor, (byte) 3), composer), null, null, ComposeUtils.rememberLambda(46649656, new IconBinding(strings, (byte) 12), composer), ComposeUtils.rememberLambda(-89377641, new SettingsPageContent(strings, this.scope, this.showLocaleState, themeColor, this.settingsState, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showTitleState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1939244148);

                Object onCancelObj8 = composer.rememberedValue();
                if (onCancelObj8 == emptyMarker) {
                    onCancelObj8 = new ActionBinding(this.showTitleState, (byte) 27);
                    composer.updateRememberedValue(onCancelObj8);
                }

                DialogLayouts.Dialog((c02) onCancelObj8, ComposeUtils.rememberLambda(2063037437, new ColorBinding(this.showTitleState, strings, themeColor, (byte) 4), composer), null, null, ComposeUtils.rememberLambda(1518928249, new IconBinding(strings, (byte) 13), composer), ComposeUtils.rememberLambda(1382900952, new SettingsPageContent(strings, this.scope, this.showTitleState, themeColor, this.settingsState, (byte) 2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showHelpState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1941162955);

                Object onCancelObj9 = composer.rememberedValue();
                if (onCancelObj9 == emptyMarker) {
                    onCancelObj9 = new ActionBinding(this.showHelpState, (byte) 28);
                    composer.updateRememberedValue(onCancelObj9);
                }

                DialogLayouts.Dialog((c02) onCancelObj9, ComposeUtils.rememberLambda(-759651266, new ColorBinding(this.showHelpState, strings, themeColor, (byte) 5), composer), null, null, ComposeUtils.rememberLambda(-1303760454, new IconBinding(strings, (byte) 15), composer), ComposeUtils.rememberLambda(-1439787751, new SettingsPageContent(strings, this.scope, this.showHelpState, themeColor, this.settingsState, (byte) 3), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showAboutState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1943214256);

                Object onCancelObj10 = composer.rememberedValue();
                if (onCancelObj10 == emptyMarker) {
                    onCancelObj10 = new DismissBinding(this.showAboutState, (byte) 0);
                    composer.updateRememberedValue(onCancelObj10);
                }

                // In this SettingsPageContent call scope comes first and strings fourth, unlike
                // the three calls above.
                DialogLayouts.Dialog((c02) onCancelObj10, ComposeUtils.rememberLambda(-682517292, new ColorBinding(this.showAboutState, strings, themeColor, (byte) 6), composer), null, null, ComposeUtils.rememberLambda(-370032936, new IconBinding(strings, (byte) 16), composer), ComposeUtils.rememberLambda(-291911847, new SettingsPageContent(this.scope, this.showAboutState, themeColor, strings, this.settingsState, (byte) 4), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showToggleState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1944934198);
                // The title comes from strings, and the current value comes from
                // AppSettings.actionBarSetting on every pass.
                String str3 = strings.actionBarTitle;
                String str4 = ((AppSettings) this.settingsState.getValue()).actionBarSetting;
                Object onCancelObj11 = composer.rememberedValue();
                if (onCancelObj11 == emptyMarker) {
                    onCancelObj11 = new DismissBinding(this.showToggleState, (byte) 1);
                    composer.updateRememberedValue(onCancelObj11);
                }
                c02 function02 = (c02) onCancelObj11;
                // Rebuilt when composer.h(scope) is true. LanguageBinding uses byte 0 here and
                // byte 1 in the value dialog above, with the same two captured arguments.
                boolean shouldCreateUpdater3 = composer.changedInstance(this.scope);
                Object maxAttemptsUpdaterObj3 = composer.rememberedValue();
                if (shouldCreateUpdater3 || maxAttemptsUpdaterObj3 == emptyMarker) {
                    maxAttemptsUpdaterObj3 = new LanguageBinding(this.scope, this.showToggleState, (byte) 0);
                    composer.updateRememberedValue(maxAttemptsUpdaterObj3);
                }
                // ActionBar also receives the whole strings table as its first argument.
                MediaUiHelpers.ActionBar(strings, str3, str4, function02, (e02) maxAttemptsUpdaterObj3, composer, 3072);
            } else {
                composer.startReplaceGroup(1869538230);
            }
            composer.endReplaceGroup();

            if (((Boolean) this.settingsItemState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1945336268);

                Object onCancelObj12 = composer.rememberedValue();
                if (onCancelObj12 == emptyMarker) {
                    onCancelObj12 = new DismissBinding(this.settingsItemState, (byte) 2);
                    composer.updateRememberedValue(onCancelObj12);
                }

                // This dialog and the next fill the fourth lambda slot with a TitleBinding and put
                // a scope-capturing binding in the second slot. They pass 1772598 and 16276 as the
                // trailing constants instead of the 1769526 and 16284 used by the other dialogs.
                DialogLayouts.Dialog((c02) onCancelObj12, ComposeUtils.rememberLambda(-2032927402, new HelpBinding(this.scope, this.settingsItemState, strings, (byte) 0), composer), null, ComposeUtils.rememberLambda(-1876685224, new TitleBinding(this.settingsItemState, strings, (byte) 15), composer), ComposeUtils.rememberLambda(-1720443046, new IconBinding(strings, (byte) 17), composer), ComposeUtils.rememberLambda(-1642321957, new IconBinding(strings, (byte) 18), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showExtraState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1946204051);

                Object onCancelObj13 = composer.rememberedValue();
                if (onCancelObj13 == emptyMarker) {
                    onCancelObj13 = new DismissBinding(this.showExtraState, (byte) 3);
                    composer.updateRememberedValue(onCancelObj13);
                }

                // The AudioBinding in the second slot captures scope, the flag, strings and
                // themeColor.
                DialogLayouts.Dialog((c02) onCancelObj13, ComposeUtils.rememberLambda(-560648809, new AudioBinding(this.scope, this.showExtraState, strings, themeColor, (byte) 0), composer), null, ComposeUtils.rememberLambda(-404406631, new TitleBinding(this.showExtraState, strings, (byte) 16), composer), ComposeUtils.rememberLambda(-248164453, new IconBinding(strings, (byte) 19), composer), ComposeUtils.rememberLambda(-170043364, new IconBinding(strings, (byte) 20), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1869538230);
                composer.endReplaceGroup();
            }

            if (((Boolean) this.showDurationsState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1947149520);
                // The Context is taken from the composer through ContextKey.localContext. It is
                // used both for the file scan and by LocaleBinding.
                Context context = (Context) composer.consume(ContextKey.localContext);

                Object videoFilesObj = composer.rememberedValue();
                if (videoFilesObj == emptyMarker) {
                    // The scan runs only when the slot is empty, so later passes reuse the stored
                    // MutableState2 instead of scanning again. ColorBinding and LocaleBinding
                    // share this same state.
                    videoFilesObj = i43.D(MediaUiHelpers.findVideoFiles(context));
                    composer.updateRememberedValue(videoFilesObj);
                }
                MutableState videoFilesState = (MutableState) videoFilesObj;

                Object onCancelObj14 = composer.rememberedValue();
                if (onCancelObj14 == emptyMarker) {
                    onCancelObj14 = new DismissBinding(this.showDurationsState, (byte) 4);
                    composer.updateRememberedValue(onCancelObj14);
                }

                DialogLayouts.Dialog((c02) onCancelObj14, ComposeUtils.rememberLambda(911629784, new TitleBinding(this.showDurationsState, strings, (byte) 17), composer), null, null, ComposeUtils.rememberLambda(1224114140, new ColorBinding(themeColor, strings, videoFilesState, (byte) 7), composer), ComposeUtils.rememberLambda(1302235229, new LocaleBinding(context, strings, videoFilesState), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            } else {
                composer.startReplaceGroup(1869538230);
            }
            // Closes the durations group on both arms, matching the e0 opened in either branch.
            composer.endReplaceGroup();
        } else {
            // Taken when composer.V returns false: no state is read, no section list is built and
            // no dialog flag is checked.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
