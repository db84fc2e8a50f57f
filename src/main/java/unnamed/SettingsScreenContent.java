/*
 * Builds the body of a settings screen. When the composer does not skip it, it emits a padded
 * full-size column with a header row (icon, gap, title) and a body row. The body row holds a
 * fixed-width menu list beside a weighted page list. Up to sixteen dialogs then follow, each shown
 * while its own Boolean state is true. Every constructor argument is only read inside invoke. The
 * list builders and dialog callbacks live in the composer's remembered slots and are rebuilt only
 * when their key values change. Each started node is closed by endGroup(true), and each dialog
 * check opens and closes exactly one group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

/**
 * Immutable holder of everything the screen reads; all fields are set once in the constructor and
 * invoke only reads them, so a new instance is needed to change any input.
 */
public final class SettingsScreenContent implements Function2 {

    /**
     * Passed to the page builder and to most dialog content and confirm callbacks; a change in its
     * identity rebuilds every remembered callback that is keyed on it.
     */
    public final ChannelSource2 navigator;
    /**
     * Holds an AppSettings value; themeMode, parentalPin, tmdbApiKey and omdbApiKey are read
     * straight from it when the matching dialog is composed.
     */
    public final MutableState themeState;
    /**
     * Source of the title text and captured by nearly every content and dialog builder; an
     * identity change rebuilds the menu and page builders.
     */
    public final StringResources settings;
    public final Function0 onBack;
    public final Function0 onAbout;
    public final Function0 onLicense;
    public final MutableState colorScheme;
    public final Function0 onThemeChange;
    public final Function0 onFontChange;
    public final MutableState typography;
    public final ActionCallback layoutConfig;
    /**
     * Shared by both the menu builder and the page builder, so the two lists work on the same
     * state object.
     */
    public final MutableState canvasState;
    /**
     * section1 to section16 each hold a Boolean: while one is true its dialog is composed, and its
     * remembered dismiss callback is built around the same state object.
     */
    public final MutableState section1;
    public final MutableState section2;
    public final MutableState section3;
    public final MutableState section4;
    public final MutableState section5;
    public final MutableState section6;
    public final MutableState section7;
    public final MutableState section8;
    public final MutableState section9;
    public final MutableState section10;
    /**
     * Only forwarded to the page builder; nothing else in invoke reads it.
     */
    public final boolean isCompact;
    public final MutableState section11;
    public final MutableState section12;
    public final MutableState section13;
    public final MutableState section14;
    public final MutableState section15;
    public final MutableState section16;
    /**
     * Current text of the section10 input dialog; it is read on each pass and updated through the
     * remembered value-change callback.
     */
    public final MutableState inputState;
    /**
     * Boolean passed as the second argument of the section10 input dialog, changed together with
     * inputState by the same callback.
     */
    public final MutableState inputEnabled;
    /**
     * Used only to load the first value of the section12 picker state.
     */
    public final Context context;

    /**
     * colorScheme and typography arrive as MutableState2 and are stored in StateFlowHolder-typed
     * fields; the rest are kept as given.
     */
    public SettingsScreenContent(ChannelSource2 navigator, MutableState themeState, StringResources settings, Function0 onBack, Function0 onAbout, Function0 onLicense, MutableState colorScheme, Function0 onThemeChange, Function0 onFontChange, MutableState typography, ActionCallback layoutConfig, MutableState canvasState, MutableState section1, MutableState section2, MutableState section3, MutableState section4, MutableState section5, MutableState section6, MutableState section7, MutableState section8, MutableState section9, MutableState section10, boolean isCompact, MutableState section11, MutableState section12, MutableState section13, MutableState section14, MutableState section15, MutableState section16, MutableState inputState, MutableState inputEnabled, Context context) {
        this.navigator = navigator;
        this.themeState = themeState;
        this.settings = settings;
        this.onBack = onBack;
        this.onAbout = onAbout;
        this.onLicense = onLicense;
        this.colorScheme = colorScheme;
        this.onThemeChange = onThemeChange;
        this.onFontChange = onFontChange;
        this.typography = typography;
        this.layoutConfig = layoutConfig;
        this.canvasState = canvasState;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.section9 = section9;
        this.section10 = section10;
        this.isCompact = isCompact;
        this.section11 = section11;
        this.section12 = section12;
        this.section13 = section13;
        this.section14 = section14;
        this.section15 = section15;
        this.section16 = section16;
        this.inputState = inputState;
        this.inputEnabled = inputEnabled;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is bit 0 of the flags, and the second is false only when the low two
        // bits are exactly 2. For example, flags 2 give (0, false) and flags 3 give (1, true).
        // When shouldRender returns false, the else branch calls skipRemaining and nothing is
        // emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CompositionLocal colorLocal = LocalColor.local;
            // The accent is read once here and captured by the menu, the page and most dialogs, so
            // all of them use the value from this pass.
            long accent = ColorValue2.accent((androidx.compose.material3.ColorScheme) composer.consume(colorLocal));
            // Full size, filled with the colour local's background in the default shape, then
            // padded by 40 and 20.
            Modifier rootModifier = PaddingModifiers.padding(ColorModifier.background(SizeModifierFactory.fillMaxSize, ColorValue2.background((androidx.compose.material3.ColorScheme) composer.consume(colorLocal)), ShapeValues.defaultShape), 40.0f, 20.0f);
            MeasurePolicy columnPolicy = RememberedState.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Theme.startHorizontal, composer, 0);
            // Long.hashCode folds the two halves of the compound key with XOR. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3. The result is compared with the remembered value
            // below.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = FlowAwaiter.materialize(composer, rootModifier);
            // Node emission pattern, repeated for the header and the body rows. Start the node,
            // then create it on first insertion or reuse the existing one. Next apply the measure
            // policy, the locals, the key hash and, last, the modifier. The endGroup(true) that
            // matches this startNode comes after both child rows.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeKeys.factory);
            } else {
                composer.useNode();
            }
            MathUtil.applyUpdate(ComposeNodeKeys.setMeasurePolicy, composer, columnPolicy);
            MathUtil.applyUpdate(ComposeNodeKeys.setLocals, composer, columnLocals);
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged key costs no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ErrorFactory.updateKeyHash(columnKeyHash, composer, columnKeyHash, ComposeNodeKeys.setKeyHash);
            }
            MathUtil.applyUpdate(ComposeNodeKeys.setModifier, composer, columnModifier);
            // Header row: icon, spacing and the screen title
            Modifier base = ModifierFactory.base;
            // The header's own padding, materialized below with the composer before it is applied
            // to the row node.
            Modifier headerPadding = PaddingModifiers.paddingSides(base, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // Horizontal row, children aligned to the vertical centre.
            BoxBuilder0 headerPolicy = BoxFactory.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Theme.centerVertical, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = FlowAwaiter.materialize(composer, headerPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeKeys.factory);
            } else {
                composer.useNode();
            }
            MathUtil.applyUpdate(ComposeNodeKeys.setMeasurePolicy, composer, headerPolicy);
            MathUtil.applyUpdate(ComposeNodeKeys.setLocals, composer, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ErrorFactory.updateKeyHash(headerKeyHash, composer, headerKeyHash, ComposeNodeKeys.setKeyHash);
            }
            MathUtil.applyUpdate(ComposeNodeKeys.setModifier, composer, headerModifier);
            // Leading icon, 38 in size, followed by a 16-wide spacer that separates it from the
            // title.
            Spacer.icon(null, 38.0f, true, true, false, composer, 3504, 17);
            Spacer.space(composer, SizeModifierFactory.width(base, 16.0f));
            StringResources settings = this.settings;
            // The title text comes from settings.settingsTitle, in the title weight and in the
            // titleStyle read from the typography local.
            BasicText.text(settings.settingsTitle, null, Color2.textColor, 0L, null, FontWeightValue.titleWeight, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.titleLarge((androidx.compose.material3.Typography) composer.consume(LocalTypography.local)), composer, 196992, 0, 65498);
            // Closes the header row node, so the body row that follows becomes its sibling inside
            // the column rather than its child.
            composer.endNode();
            // Body row: side menu list and the page list
            Modifier bodyFill = SizeModifierFactory.fillMaxWidth(base, 1.0f).then(new LayoutWeight(1.0f, true));
            // Top-aligned row with 28 of spacing between the menu and the page lists.
            BoxBuilder0 bodyPolicy = BoxFactory.rowPolicy(new TextConfig(28.0f, true, new TextStyleHolder((byte) 0)), Theme.topVertical, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyModifier = FlowAwaiter.materialize(composer, bodyFill);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeKeys.factory);
            } else {
                composer.useNode();
            }
            MathUtil.applyUpdate(ComposeNodeKeys.setMeasurePolicy, composer, bodyPolicy);
            MathUtil.applyUpdate(ComposeNodeKeys.setLocals, composer, bodyLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                ErrorFactory.updateKeyHash(bodyKeyHash, composer, bodyKeyHash, ComposeNodeKeys.setKeyHash);
            }
            MathUtil.applyUpdate(ComposeNodeKeys.setModifier, composer, bodyModifier);
            // The menu is fixed at 260 wide and fills the row's height, so only the page list
            // grows with the screen.
            Modifier menuModifier = SizeModifierFactory.fillMaxHeight(SizeModifierFactory.width(base, 260.0f), 1.0f);
            TextConfig menuSpacing = new TextConfig(8.0f, true, new TextStyleHolder((byte) 0));
            // The bitwise | makes both checks run on every pass, so the composer always sees the
            // same sequence of change checks. If either the accent or the settings identity
            // changed, the menu builder is rebuilt.
            boolean menuChanged = composer.changed(accent) | composer.changedInstance(settings);
            Object menuContent = composer.rememberedValue();
            MutableState canvasState = this.canvasState;
            Object empty = Composer.Companion.getEmpty();
            // A rebuild happens on the first composition, where the slot still holds the empty
            // marker, or when a key changed; otherwise the remembered CanvasPainter is reused
            // unchanged.
            if (menuChanged || menuContent == empty) {
                menuContent = new CanvasPainter(canvasState, accent, settings);
                composer.updateRememberedValue(menuContent);
            }
            // Vertical list with 8 of spacing whose items come from the remembered menu builder.
            FlowExtKt.list(menuModifier, null, null, menuSpacing, null, null, false, null, (Function1) menuContent, composer, 24582, 494);
            // The page is at least 760 wide, fills the height and takes the remaining width
            // through a weight of 1.
            Modifier pageModifier = SizeModifierFactory.fillMaxHeight(SizeModifierFactory.widthIn(base, 760.0f, 1), 1.0f).then(new LayoutWeight(1.0f, true));
            TextConfig pageSpacing = new TextConfig(10.0f, true, new TextStyleHolder((byte) 0));
            // Each later line ORs in one more change check with the non-short-circuit |. Every
            // check therefore runs in the same order on every pass, and any single change
            // (settings, accent, the three callbacks, themeState, navigator, colorScheme, the two
            // change callbacks, typography, layoutConfig) forces a new ContentBuilder.
            boolean settingsChanged = composer.changedInstance(settings) | composer.changed(accent);
            Function0 onBack = this.onBack;
            boolean onBackChanged = settingsChanged | composer.changed(onBack);
            Function0 onAbout = this.onAbout;
            boolean onAboutChanged = onBackChanged | composer.changed(onAbout);
            Function0 onLicense = this.onLicense;
            boolean onLicenseChanged = onAboutChanged | composer.changed(onLicense);
            MutableState themeState = this.themeState;
            boolean themeStateChanged = onLicenseChanged | composer.changed(themeState);
            ChannelSource2 navigator = this.navigator;
            boolean navigatorChanged = themeStateChanged | composer.changedInstance(navigator);
            MutableState colorScheme = this.colorScheme;
            boolean colorSchemeChanged = navigatorChanged | composer.changed(colorScheme);
            Function0 onThemeChange = this.onThemeChange;
            boolean onThemeChangeChanged = colorSchemeChanged | composer.changed(onThemeChange);
            Function0 onFontChange = this.onFontChange;
            boolean onFontChangeChanged = onThemeChangeChanged | composer.changed(onFontChange);
            MutableState typography = this.typography;
            boolean typographyChanged = onFontChangeChanged | composer.changed(typography);
            ActionCallback layoutConfig = this.layoutConfig;
            boolean pageChanged = typographyChanged | composer.changedInstance(layoutConfig);
            Object pageContent = composer.rememberedValue();
            MutableState section1 = this.section1;
            MutableState section2 = this.section2;
            MutableState section3 = this.section3;
            MutableState section4 = this.section4;
            MutableState section5 = this.section5;
            MutableState section6 = this.section6;
            MutableState section7 = this.section7;
            MutableState section8 = this.section8;
            MutableState section9 = this.section9;
            MutableState section10 = this.section10;
            MutableState section11 = this.section11;
            MutableState section12 = this.section12;
            MutableState section13 = this.section13;
            MutableState section14 = this.section14;
            MutableState section15 = this.section15;
            MutableState section16 = this.section16;
            // Only the values checked above decide a rebuild. The sixteen section states and
            // isCompact are captured when the builder is created and are not compared here.
            if (pageChanged || pageContent == empty) {
                pageContent = new PageContentBuilder(canvasState, settings, accent, onBack, onAbout, onLicense, themeState, section1, navigator, section2, section3, section4, section5, section6, section7, section8, section9, section10, onThemeChange, colorScheme, onFontChange, typography, layoutConfig, this.isCompact, section11, section12, section13, section14, section15, section16);
                composer.updateRememberedValue(pageContent);
            }
            // Vertical list with 10 of spacing whose items come from the remembered page builder.
            FlowExtKt.list(pageModifier, null, null, pageSpacing, null, null, false, null, (Function1) pageContent, composer, 24576, 494);
            // The first endGroup(true) closes the body row and the second closes the root column.
            // The dialogs below are therefore emitted after the column, not inside it.
            composer.endNode();
            composer.endNode();
            // Dialogs shown over the layout while their state is set
            if (((Boolean) section1.getValue()).booleanValue()) {
                composer.startReplaceGroup(233915596);
                Object dismiss = composer.rememberedValue();
                // The dismiss callback has no keys: it is built only when the slot holds the empty
                // marker and is reused afterwards. It only captures the section state object,
                // which never changes for this instance.
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section1, (byte) 20);
                    composer.updateRememberedValue(dismiss);
                }
                // Argument order: dismiss callback, title lambda, two empty slots, confirm lambda
                // built from settings, then the body lambda that captures accent, section1 and
                // navigator. The later dialogs follow the same order.
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(2090388333, new TitleBinding(section1, settings, (byte) 27), composer), null, null,
                        ComposeUtils.lambda(512772977, new DialogTitle(settings, (byte) 6), composer), ComposeUtils.lambda(118369138, new DialogContent(accent, section1, navigator), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1769526, 16284);
            } else {
                // Placeholder group for the hidden case, opened so the endGroup below always has a
                // group to close.
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section2.getValue()).booleanValue()) {
                composer.startReplaceGroup(235733622);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DialogDismiss(section2, (byte) 0);
                    composer.updateRememberedValue(dismiss);
                }
                // The body builder receives themeState and navigator together with the flag, so
                // the dialog can read the settings and act through the navigator.
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(-1180306666, new DialogHeader(section2, settings, (byte) 3), composer), null, null,
                        ComposeUtils.lambda(-1145208294, new DialogTitle(settings, (byte) 12), composer),
                        ComposeUtils.lambda(2084791771, new SettingsPageContent(settings, themeState, navigator, accent, section2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526,
                        16284);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section3.getValue()).booleanValue()) {
                composer.startReplaceGroup(246354160);
                // themeMode is read twice from the same state: once here to look up the preview
                // colour by name, and once below to decide light or dark.
                String themeMode = ((AppSettings) themeState.getValue()).themeMode;
                long themeColor = ColorFactory2.toColor(CodecHelper.themeFromName(themeMode).colorValue);
                String upperCase = ((AppSettings) themeState.getValue()).themeMode.toUpperCase(Locale.ROOT);
                boolean darkMode;
                // Each outcome opens and closes its own empty group, so the slot layout records
                // which branch ran. For example, "dark" becomes "DARK" and sets darkMode to true,
                // and any other mode falls through to the system setting.
                if (upperCase.equals("LIGHT")) {
                    composer.startReplaceGroup(246268688);
                    composer.endReplaceGroup();
                    darkMode = false;
                } else if (upperCase.equals("DARK")) {
                    composer.startReplaceGroup(246300395);
                    composer.endReplaceGroup();
                    darkMode = true;
                } else {
                    // Follow the system night mode
                    composer.startReplaceGroup(1809061397);
                    // Masks the night bits of the Android configuration's uiMode with 0x30. A
                    // value of 32 (0x20) means night mode is on, anything else means light.
                    darkMode = (((Configuration) composer.consume(ContextKey.configuration)).uiMode & 0x30) == 32;
                    composer.endReplaceGroup();
                }
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section3, (byte) 28);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                androidx.compose.runtime.internal.ComposableLambda header = ComposeUtils.lambda(-279238731, new DialogHeader(section3, settings, (byte) 2), composer);
                androidx.compose.runtime.internal.ComposableLambda confirm = ComposeUtils.lambda(-244140359, new DialogTitle(settings, (byte) 13), composer);
                // The theme body gets the preview colour, the computed darkMode flag, themeState
                // and navigator, so it can show the current choice and act through the navigator.
                ThemeDialogContent themeContent = new ThemeDialogContent(accent, themeColor, settings, themeState, section3, navigator, darkMode);
                IntegerFactory.dialog(onDismiss, header, null, null, confirm, ComposeUtils.lambda(-1309107590, themeContent, composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section4.getValue()).booleanValue()) {
                composer.startReplaceGroup(255026937);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DialogDismiss(section4, (byte) 8);
                    composer.updateRememberedValue(dismiss);
                }
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(621829204, new DialogHeader(section4, settings, (byte) 5), composer), null, null,
                        ComposeUtils.lambda(656927576, new DialogTitle(settings, (byte) 0), composer),
                        ComposeUtils.lambda(-408039655, new AudioBinding(settings, navigator, section4, accent, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1769526, 16284);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            // The dialogs are composed in the order section8, section6, section7, section5, not by
            // section number. Moving a block changes the emission order of these groups.
            if (((Boolean) section8.getValue()).booleanValue()) {
                composer.startReplaceGroup(256390658);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new SectionDismiss(section8, (byte) 28);
                    composer.updateRememberedValue(dismiss);
                }
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(1522897139, new TitleBinding(section8, settings, (byte) 23), composer), null, null,
                        ComposeUtils.lambda(1557995511, new DialogTitle(settings, (byte) 1), composer),
                        ComposeUtils.lambda(493028280, new AudioBinding(settings, navigator, section8, accent, (byte) 2), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1769526, 16284);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section6.getValue()).booleanValue()) {
                composer.startReplaceGroup(257683823);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section6, (byte) 14);
                    composer.updateRememberedValue(dismiss);
                }
                // The body builders for section6, section7 and section5 take the same five values
                // in different argument orders, each with its own kind byte.
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(-1871002222, new TitleBinding(section6, settings, (byte) 24), composer), null, null,
                        ComposeUtils.lambda(-1835903850, new DialogTitle(settings, (byte) 2), composer),
                        ComposeUtils.lambda(1394096215, new SettingsPageContent(settings, navigator, section6, accent, themeState, (byte) 5), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1769526, 16284);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section7.getValue()).booleanValue()) {
                composer.startReplaceGroup(259766310);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section7, (byte) 19);
                    composer.updateRememberedValue(dismiss);
                }
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(-969934287, new TitleBinding(section7, settings, (byte) 25), composer), null, null,
                        ComposeUtils.lambda(-934835915, new DialogTitle(settings, (byte) 3), composer),
                        ComposeUtils.lambda(-1999803146, new SettingsPageContent(navigator, section7, accent, settings, themeState, (byte) 6), composer), null, 0L, 0L, 0L, 0L,
                        null, composer, 1769526, 16284);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section5.getValue()).booleanValue()) {
                composer.startReplaceGroup(261616080);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section5, (byte) 21);
                    composer.updateRememberedValue(dismiss);
                }
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(-68866352, new TitleBinding(section5, settings, (byte) 26), composer), null, null,
                        ComposeUtils.lambda(-33767980, new DialogTitle(settings, (byte) 4), composer),
                        ComposeUtils.lambda(-1098735211, new SettingsPageContent(settings, navigator, section5, accent, themeState, (byte) 7), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1769526, 16284);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section9.getValue()).booleanValue()) {
                composer.startReplaceGroup(1809624476);
                // The stored parental PIN is read on each pass and handed to the input dialog as
                // its current value.
                String parentalPin = ((AppSettings) themeState.getValue()).parentalPin;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section9, (byte) 22);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // The confirm callback is keyed on navigator only and rebuilt when its identity
                // changes; the dismiss callback just above is built once.
                boolean pinNavigatorChanged = composer.changedInstance(navigator);
                Object onConfirm = composer.rememberedValue();
                if (pinNavigatorChanged || onConfirm == empty) {
                    onConfirm = new LanguageBinding(navigator, section9, (byte) 2);
                    composer.updateRememberedValue(onConfirm);
                }
                SettingsSection.inputDialog(parentalPin, onDismiss, (Function1) onConfirm, composer, 48);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section10.getValue()).booleanValue()) {
                composer.startReplaceGroup(1809633970);
                // Text and enabled values are read on each pass, so the dialog always shows the
                // latest state, while the callbacks below hold the state objects themselves.
                MutableState inputState = this.inputState;
                String value = (String) inputState.getValue();
                MutableState inputEnabled = this.inputEnabled;
                boolean enabled = ((Boolean) inputEnabled.getValue()).booleanValue();
                Object valueChange = composer.rememberedValue();
                if (valueChange == empty) {
                    // Built once, since it only captures the two state objects it writes to.
                    valueChange = new SearchStateUpdater(inputState, inputEnabled, (byte) 11);
                    composer.updateRememberedValue(valueChange);
                }
                Function1 onValueChange = (Function1) valueChange;
                // The save callback captures navigator, both input states, themeState and
                // section10, and is rebuilt when either themeState or navigator changes.
                boolean saveChanged = composer.changed(themeState) | composer.changedInstance(navigator);
                Object save = composer.rememberedValue();
                if (saveChanged || save == empty) {
                    save = new SwitchBinding(navigator, inputState, themeState, section10, inputEnabled, (byte) 1);
                    composer.updateRememberedValue(save);
                }
                Function0 onSave = (Function0) save;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // This dismiss callback captures inputState as well as section10, unlike the
                    // other dialogs whose dismiss callbacks take only their own flag.
                    dismiss = new ClickBinding(section10, inputState, (byte) 10);
                    composer.updateRememberedValue(dismiss);
                }
                LauncherPublisher.show(value, enabled, onValueChange, onSave, (Function0) dismiss, composer, 24960);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section13.getValue()).booleanValue()) {
                composer.startReplaceGroup(264686382);
                // The stored TMDB key is passed as the dialog's current value; the confirm
                // callback below is keyed on navigator in the same way as the PIN dialog.
                String tmdbApiKey = ((AppSettings) themeState.getValue()).tmdbApiKey;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section13, (byte) 23);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean keyNavigatorChanged = composer.changedInstance(navigator);
                Object onConfirm = composer.rememberedValue();
                if (keyNavigatorChanged || onConfirm == empty) {
                    onConfirm = new LanguageBinding(navigator, section13, (byte) 3);
                    composer.updateRememberedValue(onConfirm);
                }
                ScreenComponents.keyDialog(settings, tmdbApiKey, onDismiss, (Function1) onConfirm, composer, 384);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section14.getValue()).booleanValue()) {
                composer.startReplaceGroup(264991918);
                // Same shape as the TMDB dialog but reads omdbApiKey and uses section14 with its
                // own kind byte, so each key goes to its own confirm callback.
                String omdbApiKey = ((AppSettings) themeState.getValue()).omdbApiKey;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section14, (byte) 24);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean keyNavigatorChanged = composer.changedInstance(navigator);
                Object onConfirm = composer.rememberedValue();
                if (keyNavigatorChanged || onConfirm == empty) {
                    onConfirm = new LanguageBinding(navigator, section14, (byte) 4);
                    composer.updateRememberedValue(onConfirm);
                }
                ScreenComponents.keyDialog(settings, omdbApiKey, onDismiss, (Function1) onConfirm, composer, 384);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
            if (((Boolean) section12.getValue()).booleanValue()) {
                composer.startReplaceGroup(265426197);
                Object picker = composer.rememberedValue();
                Context context = this.context;
                if (picker == empty) {
                    // The picker state is created from the loaded value only when the slot holds
                    // the empty marker. Later passes reuse the remembered state, so edits in the
                    // dialog are not overwritten by a reload.
                    picker = SnapshotStateKt.mutableStateOf(ScreenComponents.loadValue(context));
                    composer.updateRememberedValue(picker);
                }
                MutableState pickerState = (MutableState) picker;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section12, (byte) 25);
                    composer.updateRememberedValue(dismiss);
                }
                // Both the confirm lambda and the body lambda get the same pickerState, so a value
                // picked in the body is the one the confirm action sees.
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(-192261130, new TitleBinding(section12, settings, (byte) 28), composer), null, null,
                        ComposeUtils.lambda(895788402, new ColorBinding(accent, settings, pickerState, (byte) 8), composer),
                        ComposeUtils.lambda(-2053424687, new LocaleBinding(settings, context, pickerState), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526,
                        16284);
                // Here each branch closes its own group instead of sharing one endGroup after the
                // if, which gives the same open/close balance.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178207170);
                composer.endReplaceGroup();
            }
            if (((Boolean) section11.getValue()).booleanValue()) {
                composer.startReplaceGroup(268651375);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section11, (byte) 26);
                    composer.updateRememberedValue(dismiss);
                }
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(708806805, new TitleBinding(section11, settings, (byte) 29), composer), null, null,
                        ComposeUtils.lambda(1796856337, new DialogTitle(settings, (byte) 5), composer), ComposeUtils.lambda(-1152356752, new DialogTitle(settings, (byte) 7), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178207170);
                composer.endReplaceGroup();
            }
            if (((Boolean) section15.getValue()).booleanValue()) {
                composer.startReplaceGroup(269128620);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section15, (byte) 27);
                    composer.updateRememberedValue(dismiss);
                }
                // Unlike the earlier dialogs, section15 and section16 fill the fourth argument
                // with a DialogHeader lambda and pass different flag integers to match.
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(1609874740, new HelpBinding(navigator, section15, settings, (byte) 1), composer), null,
                        ComposeUtils.lambda(6415858, new DialogHeader(section15, settings, (byte) 0), composer), ComposeUtils.lambda(-1597043024, new DialogTitle(settings, (byte) 8), composer),
                        ComposeUtils.lambda(-251288817, new DialogTitle(settings, (byte) 9), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178207170);
                composer.endReplaceGroup();
            }
            if (((Boolean) section16.getValue()).booleanValue()) {
                composer.startReplaceGroup(269850331);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(section16, (byte) 29);
                    composer.updateRememberedValue(dismiss);
                }
                // The title slot here uses an AudioBinding built from navigator, section16,
                // settings and accent, while the fourth slot holds the DialogHeader.
                IntegerFactory.dialog((Function0) dismiss, ComposeUtils.lambda(-1784024621, new AudioBinding(navigator, section16, settings, accent, (byte) 3), composer), null,
                        ComposeUtils.lambda(907483793, new DialogHeader(section16, settings, (byte) 1), composer),
                        ComposeUtils.lambda(-695975089, new DialogTitle(settings, (byte) 10), composer), ComposeUtils.lambda(649779118, new DialogTitle(settings, (byte) 11), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(178207170);
            }
            composer.endReplaceGroup();
        } else {
            // Skipped pass: no nodes or groups are emitted and the previous output stays as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
