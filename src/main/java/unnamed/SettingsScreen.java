/*
 * Renders a settings page as a vertical container holding a row of category radio options,
 * followed by up to seven numbered sections, each a title row plus a card whose content object
 * receives the fields it needs. The selectedCategory state drives both parts. Each option compares
 * the state with its own id to show selection, and each section is emitted only when the value is
 * "all" or that section's id. All rendering happens in invoke, which is called with a LayoutScope,
 * a Composer and an int flag word. The object itself only carries the states and callbacks given
 * to the constructor, several of which are shared by more than one section.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.room.util.CursorUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class SettingsScreen implements Function3 {

    /**
     * Source of the section titles, from accountTitle through dataTitle, and passed whole into
     * every section content object.
     */
    public final StringResources resources;
    /**
     * Each element is cast to Pair: its r field is the category id and its s field the label, so
     * any other element type fails with ClassCastException during rendering.
     */
    public final List sections;
    /**
     * Passed to CreationExtrasHelper.t with Color2.f for each radio option, and into the
     * subtitles, data and connection contents.
     */
    public final long timeoutMs;
    /**
     * Holds the current category id as a String; the value "all" shows every section, and an id
     * that matches no section shows only the category row.
     */
    public final MutableState selectedCategory;
    public final Function0 onAccountAction;
    public final Function0 onAccountEdit;
    public final Function0 onAccountSignOut;
    /**
     * The same instance is handed to the language, appearance, playback, subtitles, parental and
     * data contents.
     */
    public final MutableState languageState;
    public final MutableState languageOptions;
    /**
     * The same instance goes to the appearance, playback, subtitles, parental and data contents.
     */
    public final ChannelSource2 appearanceSettings;
    public final MutableState themeState;
    public final MutableState accentState;
    public final MutableState densityState;
    public final MutableState volumeState;
    public final MutableState qualityState;
    public final MutableState speedState;
    public final MutableState autoplayState;
    public final MutableState pinState;
    public final MutableState restrictionState;
    public final Function0 onClearCache;
    public final Function0 onExportData;
    public final MutableState cacheSizeState;
    public final MutableState storageState;
    public final MutableState downloadState;
    public final MutableState wifiState;
    public final MutableState mobileState;
    public final MutableState dataState;
    public final MutableState syncState;
    /**
     * Used only by the connection content drawn at the end of the data section, so it is never
     * read when another single category is chosen.
     */
    public final Object analytics;

    /**
     * Stores each argument in the field at the same position; the parameter names do not match the
     * fields, so map by order, not by name, when adding or reordering arguments.
     */
    public SettingsScreen(StringResources sheetState, List coroutineScope, long cardBg, MutableState strokeColor, Function0 viewModel, Function0 logoutAttempted, Function0 resendState, MutableState selectedKids, MutableState kidnamebyage, ChannelSource2 context, MutableState onBrushPicked, MutableState icon, MutableState color, MutableState onColorPicked, MutableState cacheUri, MutableState onWriteFile, MutableState codesState, MutableState showCodeInput, MutableState onDone, Function0 state, Function0 sharedPreferencesState, MutableState filePermissionState, MutableState fileManager, MutableState cacheExpiresAt, MutableState network, MutableState details, MutableState hasAccount, MutableState onAccountCreated, Object showPicker) {
        this.resources = sheetState;
        this.sections = coroutineScope;
        this.timeoutMs = cardBg;
        this.selectedCategory = strokeColor;
        this.onAccountAction = viewModel;
        this.onAccountEdit = logoutAttempted;
        this.onAccountSignOut = resendState;
        this.languageState = selectedKids;
        this.languageOptions = kidnamebyage;
        this.appearanceSettings = context;
        this.themeState = onBrushPicked;
        this.accentState = icon;
        this.densityState = color;
        this.volumeState = onColorPicked;
        this.qualityState = cacheUri;
        this.speedState = onWriteFile;
        this.autoplayState = codesState;
        this.pinState = showCodeInput;
        this.restrictionState = onDone;
        this.onClearCache = state;
        this.onExportData = sharedPreferencesState;
        this.cacheSizeState = filePermissionState;
        this.storageState = fileManager;
        this.downloadState = cacheExpiresAt;
        this.wifiState = network;
        this.mobileState = details;
        this.dataState = hasAccount;
        this.syncState = onAccountCreated;
        this.analytics = showPicker;
    }

    /**
     * Emits the whole page when the composer's V check passes and otherwise calls Y. The composer
     * in arg1 is cast at every use, so arg1 must be a Composer, arg0 a LayoutScope and arg2 an
     * Integer.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int i;
        int l = (Integer) arg2;
        ((androidx.compose.foundation.layout.PaddingValues) arg0).getClass();
        // The bits under mask 6 are only filled in when the caller left them clear: for l = 0 the
        // result is 4 if f(arg0) returns true and 2 otherwise.
        if ((l & 6) == 0) {
            i = l | ((((Composer) arg1)).changed(arg0) ? 4 : 2);
        } else {
            i = l;
        }
        // V receives bit 0 of the flags and whether bits 0, 1 and 4 differ from the pattern 18;
        // for i = 18 the second argument is false, while i = 4 gives true.
        if (((Composer) arg1).shouldExecute((i & 19) != 18, i & 1)) {

            // The outer modifier starts from SizeModifierFactory.c tied to the LayoutScope, goes
            // through ModifierHelpers.S with a value from ModifierHelpers.R and true, and is
            // finished with 16.0f.
            Modifier modifier = ColumnModifiers.O(ModifierHelpers.S(ColumnModifiers.N(SizeModifierFactory.c, (androidx.compose.foundation.layout.PaddingValues) arg0), ModifierHelpers.R((Composer) arg1), true), 16.0f);

            // Column measure policy from Arrangements.c and Theme.F; it is written to the node
            // through setPolicy below.
            MeasurePolicy columnPolicy = RememberedState.a(Arrangements.c, Theme.F, (Composer) arg1, 0);
            // Long.hashCode folds the composer's 64-bit T into an int, which is later compared
            // with Q() before being written.
            int hash = Long.hashCode(((Composer) arg1).getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap node = ((Composer) arg1).getCurrentCompositionLocalMap();

            Modifier contentModifier = ModifierHelpers.I((Composer) arg1, modifier);
            UiNode.d.getClass();
            NodeFactory factory = ComposeNodeKeys.b;

            ((Composer) arg1).startReusableNode();
            // The S flag picks between k(factory) and r0(); the same factory is reused for the
            // inner container, and both branches come right after i0().
            if (((Composer) arg1).getInserting()) {
                ((Composer) arg1).createNode(factory);
            } else {
                ((Composer) arg1).useNode();
            }

            // The four property writes follow a fixed order: policy, the node from l(), the hash,
            // then the modifier; the inner container repeats the same order.
            ComposeNodeUpdater setPolicy = ComposeNodeKeys.f;
            NodeUpdater.M(setPolicy, (Composer) arg1, columnPolicy);

            ComposeNodeUpdater setLocals = ComposeNodeKeys.e;
            NodeUpdater.M(setLocals, (Composer) arg1, node);

            ComposeNodeUpdater setHash = ComposeNodeKeys.g;
            // The hash is written only when S is set or Q() returns something other than the
            // current hash, so an unchanged hash skips ErrorFactory.t.
            if (((Composer) arg1).getInserting() || !Intrinsics.g(((Composer) arg1).rememberedValue(), (Object) hash)) {
                ErrorFactory.t(hash, (Composer) arg1, hash, setHash);
            }

            ComposeNodeUpdater setModifier = ComposeNodeKeys.d;
            NodeUpdater.M(setModifier, (Composer) arg1, contentModifier);

            // Modifier for the inner container that holds the category options: the 1.0f size
            // modifier passed through ModifierHelpers.S with false, where the outer one passes
            // true.
            Modifier weightedModifier2 = ModifierHelpers.S(SizeModifierFactory.e(ModifierCompanion.r, 1.0f), ModifierHelpers.R((Composer) arg1), false);
            // Its layout comes from an 8.0f TextConfig and Theme.C, with flag 6 passed to
            // BoxFactory.a.
            BoxSpec boxSpec2 = BoxFactory.a(new TextConfig(8.0f, true, new TextStyleHolder((byte) 0)), Theme.C, (Composer) arg1, 6);
            int hash2 = Long.hashCode(((Composer) arg1).getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap node2 = ((Composer) arg1).getCurrentCompositionLocalMap();

            Modifier boxModifier2 = ModifierHelpers.I((Composer) arg1, weightedModifier2);
            ((Composer) arg1).startReusableNode();
            if (((Composer) arg1).getInserting()) {
                ((Composer) arg1).createNode(factory);
            } else {
                ((Composer) arg1).useNode();
            }

            NodeUpdater.M(setPolicy, (Composer) arg1, boxSpec2);

            NodeUpdater.M(setLocals, (Composer) arg1, node2);

            if (((Composer) arg1).getInserting() || !Intrinsics.g(((Composer) arg1).rememberedValue(), (Object) hash2)) {
                ErrorFactory.t(hash2, (Composer) arg1, hash2, setHash);
            }

            NodeUpdater.M(setModifier, (Composer) arg1, boxModifier2);

            ((Composer) arg1).startReplaceGroup(-1092168958);

            // One radio option per sections entry, in list order; an empty list leaves the option
            // row empty, but the sections below still render.
            for (Object item : this.sections) {
                Pair entry = (Pair) item;
                String id = (String) entry.getFirst();
                String title = (String) entry.getSecond();
                // An option is selected when the state's string equals its id; with the value
                // "all", none match unless an entry's id is itself "all".
                boolean selected = Intrinsics.g((String) this.selectedCategory.getValue(), (Object) id);
                boolean changed = ((Composer) arg1).changed(id);

                // The click handler is cached in the composer. Q() returns the stored object, and
                // a new SelectCategory over this id and the shared selectedCategory is built and
                // stored with o0 when f(id) reports a change or when Q() returns
                // ComposerCompanion.a.
                Object rememberedHandler = ((Composer) arg1).rememberedValue();
                if (changed || rememberedHandler == Composer.Companion.getEmpty()) {
                    rememberedHandler = new SelectCategory(id, this.selectedCategory, (byte) 19);
                    ((Composer) arg1).updateRememberedValue(rememberedHandler);
                }
                // The label is a StyledTextLambda over the title, keyed by a fixed int, and the
                // colour argument comes from timeoutMs and Color2.f; the trailing 384 is passed
                // unchanged.
                RadioOption.b(selected, (Function0) rememberedHandler, ComposeUtils.R(-1072200549, new StyledTextLambda(title, (byte) 14), (Composer) arg1), null, false, null, CreationExtrasHelper.t(this.timeoutMs, Color2.f, (Composer) arg1), null, null, (Composer) arg1, 384);
            }
            ((Composer) arg1).endReplaceGroup();

            ((Composer) arg1).endNode();

            // A 14.0f gap separates the option row from the first section.
            Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 14.0f));

            // Every section repeats this gate. For a value of "playback", for example, only the
            // fourth section passes, and each other one takes its else branch, which passes the
            // same fixed key -670434915 to e0.
            if (Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "all") || Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "account")) {
                ((Composer) arg1).startReplaceGroup(-659858397);
                // Titles get a fixed number prefix by position, so "1. " stays on account even
                // when it is the only section shown.
                MediaUiHelpers.InfoRow("1. ".concat(this.resources.accountTitle), ColorHolder.q(), (Composer) arg1, 0);

                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 8.0f));

                Modifier weightedModifier = SizeModifierFactory.e(ModifierCompanion.r, 1.0f);
                // The card brush is built from the r field of the LocalColor value read from the
                // composer, and it is read again for each section.
                BrushValue brushValue = BrushFactory.M(ColorValue2.r((androidx.compose.material3.ColorScheme) ((Composer) arg1).consume(LocalColor.a)), (Composer) arg1, 0);
                StringResources stringResources = this.resources;
                Function0 function0 = this.onAccountAction;
                Function0 function02 = this.onAccountEdit;
                Function0 function03 = this.onAccountSignOut;

                // The card content is the account renderer holding the three account callbacks;
                // the 196614 and 26 flags are the same for every SectionHeader call.
                AppHelpers.SectionHeader(weightedModifier, null, brushValue, null, null, ComposeUtils.R(-1347124712, new ComposeContentRenderer(stringResources, function0, function02, function03, (byte) 7), (Composer) arg1), (Composer) arg1, 196614, 26);

                // A 20.0f gap follows each card except in the data section, which ends with its
                // connection card instead.
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 20.0f));
                ((Composer) arg1).endReplaceGroup();
            } else {
                ((Composer) arg1).startReplaceGroup(-670434915);
                ((Composer) arg1).endReplaceGroup();
            }

            // Language section: receives the resources plus the languageState and languageOptions
            // states.
            if (Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "all") || Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "language")) {
                ((Composer) arg1).startReplaceGroup(-658267756);
                MediaUiHelpers.InfoRow("2. ".concat(this.resources.languageTitle), SectionIcons.j(), (Composer) arg1, 0);

                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 8.0f));

                Modifier languageModifier = SizeModifierFactory.e(ModifierCompanion.r, 1.0f);
                BrushValue languageBrush = BrushFactory.M(ColorValue2.r((androidx.compose.material3.ColorScheme) ((Composer) arg1).consume(LocalColor.a)), (Composer) arg1, 0);
                StringResources resources = this.resources;
                MutableState languageState = this.languageState;
                MutableState languageOptions = this.languageOptions;

                AppHelpers.SectionHeader(languageModifier, null, languageBrush, null, null, ComposeUtils.R(1820948417, new LanguageSettingsContent(resources, languageState, languageOptions, (byte) 3), (Composer) arg1), (Composer) arg1, 196614, 26);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 20.0f));

                ((Composer) arg1).endReplaceGroup();
            } else {
                ((Composer) arg1).startReplaceGroup(-670434915);
                ((Composer) arg1).endReplaceGroup();
            }

            // Appearance section: besides appearanceSettings, it also gets languageState, then the
            // theme, accent and density states.
            if (Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "all") || Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "appearance")) {
                ((Composer) arg1).startReplaceGroup(-657144223);

                MediaUiHelpers.InfoRow("3. ".concat(this.resources.appearanceTitle), AppearanceIcons.l(), (Composer) arg1, 0);

                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 8.0f));

                Modifier appearanceModifier = SizeModifierFactory.e(ModifierCompanion.r, 1.0f);
                BrushValue appearanceBrush = BrushFactory.M(ColorValue2.r((androidx.compose.material3.ColorScheme) ((Composer) arg1).consume(LocalColor.a)), (Composer) arg1, 0);
                StringResources resources = this.resources;
                ChannelSource2 appearanceSettings = this.appearanceSettings;
                MutableState languageState = this.languageState;
                MutableState themeState = this.themeState;
                MutableState accentState = this.accentState;
                MutableState densityState = this.densityState;

                AppHelpers.SectionHeader(appearanceModifier, null, appearanceBrush, null, null, ComposeUtils.R(488149216, new AppearanceSettingsContent(resources, appearanceSettings, languageState, themeState, accentState, densityState), (Composer) arg1), (Composer) arg1, 196614, 26);

                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 20.0f));

                ((Composer) arg1).endReplaceGroup();
            } else {
                ((Composer) arg1).startReplaceGroup(-670434915);
                ((Composer) arg1).endReplaceGroup();
            }
            // Playback section: gets the shared resources, appearanceSettings and languageState
            // together with the volume, quality, speed and autoplay states.
            if (Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "all") || Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "playback")) {
                ((Composer) arg1).startReplaceGroup(-653815412);

                MediaUiHelpers.InfoRow("4. ".concat(this.resources.playbackTitle), MediaUiHelpers2.getPlayCircleIcon(), (Composer) arg1, 0);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 8.0f));

                Modifier playbackModifier = SizeModifierFactory.e(ModifierCompanion.r, 1.0f);
                BrushValue playbackBrush = BrushFactory.M(ColorValue2.r((androidx.compose.material3.ColorScheme) ((Composer) arg1).consume(LocalColor.a)), (Composer) arg1, 0);
                StringResources resources = this.resources;
                ChannelSource2 appearanceSettings = this.appearanceSettings;
                MutableState languageState = this.languageState;
                MutableState volumeState = this.volumeState;
                MutableState qualityState = this.qualityState;
                MutableState speedState = this.speedState;
                MutableState autoplayState = this.autoplayState;
                AppHelpers.SectionHeader(playbackModifier, null, playbackBrush, null, null, ComposeUtils.R(-844649985, new StreamInfoRenderer(resources, appearanceSettings, languageState, volumeState, qualityState, speedState, autoplayState), (Composer) arg1), (Composer) arg1, 196614, 26);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 20.0f));

                ((Composer) arg1).endReplaceGroup();
            } else {
                ((Composer) arg1).startReplaceGroup(-670434915);

                ((Composer) arg1).endReplaceGroup();
            }

            // Subtitles section: its content gets no state of its own, only the shared objects and
            // the timeoutMs value.
            if (Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "all") || Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "subtitles")) {

                ((Composer) arg1).startReplaceGroup(-646327145);

                MediaUiHelpers.InfoRow("5. ".concat(this.resources.subtitlesTitle), SubtitleIcons.w(), (Composer) arg1, 0);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 8.0f));
                Modifier subtitlesModifier = SizeModifierFactory.e(ModifierCompanion.r, 1.0f);
                BrushValue subtitlesBrush = BrushFactory.M(ColorValue2.r((androidx.compose.material3.ColorScheme) ((Composer) arg1).consume(LocalColor.a)), (Composer) arg1, 0);
                long timeoutMs = this.timeoutMs;
                MutableState languageState = this.languageState;
                ChannelSource2 appearanceSettings = this.appearanceSettings;
                StringResources resources = this.resources;
                AppHelpers.SectionHeader(subtitlesModifier, null, subtitlesBrush, null, null, ComposeUtils.R(2117518110, new ThemeSettingsScreen(resources, appearanceSettings, languageState, timeoutMs, (byte) 0), (Composer) arg1), (Composer) arg1, 196614, 26);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 20.0f));

                ((Composer) arg1).endReplaceGroup();
            } else {
                ((Composer) arg1).startReplaceGroup(-670434915);
                ((Composer) arg1).endReplaceGroup();
            }

            // Parental section: adds the pin and restriction states to the shared objects; unlike
            // the other sections, the q(false) after this if/else is shared by both branches
            // rather than repeated inside each.
            if (Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "all") || Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "parental")) {
                ((Composer) arg1).startReplaceGroup(-636643210);

                MediaUiHelpers.InfoRow("6. ".concat(this.resources.parentalTitle), MediaUiHelpers2.getLockIcon(), (Composer) arg1, 0);

                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 8.0f));
                Modifier parentalModifier = SizeModifierFactory.e(ModifierCompanion.r, 1.0f);
                BrushValue parentalBrush = BrushFactory.M(ColorValue2.r((androidx.compose.material3.ColorScheme) ((Composer) arg1).consume(LocalColor.a)), (Composer) arg1, 0);
                StringResources resources = this.resources;
                MutableState languageState = this.languageState;
                ChannelSource2 appearanceSettings = this.appearanceSettings;
                MutableState pinState = this.pinState;
                MutableState restrictionState = this.restrictionState;
                AppHelpers.SectionHeader(parentalModifier, null, parentalBrush, null, null, ComposeUtils.R(784718909, new SelectionSection(resources, languageState, appearanceSettings, pinState, restrictionState), (Composer) arg1), (Composer) arg1, 196614, 26);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 20.0f));
            } else {
                ((Composer) arg1).startReplaceGroup(-670434915);
            }
            ((Composer) arg1).endReplaceGroup();

            // Data section: the only one with two cards, separated by a divider call.
            if (Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "all") || Intrinsics.g((String) this.selectedCategory.getValue(), (Object) "data")) {
                ((Composer) arg1).startReplaceGroup(-634578300);
                MediaUiHelpers.InfoRow("7. ".concat(this.resources.dataTitle), FlowUtils.r(), (Composer) arg1, 0);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 8.0f));

                Modifier dataModifier = SizeModifierFactory.e(ModifierCompanion.r, 1.0f);
                BrushValue dataBrush = BrushFactory.M(ColorValue2.r((androidx.compose.material3.ColorScheme) ((Composer) arg1).consume(LocalColor.a)), (Composer) arg1, 0);
                StringResources resources = this.resources;
                Function0 clearCache = this.onClearCache;
                Function0 exportData = this.onExportData;
                ChannelSource2 appearanceSettings = this.appearanceSettings;
                MutableState cacheSizeState = this.cacheSizeState;
                MutableState languageState = this.languageState;
                MutableState storageState = this.storageState;
                long timeoutMs = this.timeoutMs;
                MutableState downloadState = this.downloadState;
                MutableState wifiState = this.wifiState;
                MutableState mobileState = this.mobileState;
                MutableState dataState = this.dataState;
                MutableState syncState = this.syncState;

                // DataSettingsContent receives the clear-cache and export callbacks and the
                // cache-size and storage holders, alongside the download, wifi, mobile, data and
                // sync states.
                AppHelpers.SectionHeader(dataModifier, null, dataBrush, null, null, ComposeUtils.R(-548080292, new DataSettingsContent(resources, clearCache, exportData, appearanceSettings, cacheSizeState, languageState, storageState, timeoutMs, downloadState, wifiState, mobileState, dataState, syncState), (Composer) arg1), (Composer) arg1, 196614, 26);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 12.0f));

                // The Dividers.g call sits between a 12.0f gap and a 16.0f gap, separating the two
                // data cards.
                Dividers.g(null, 0, false, null, (Composer) arg1, 0, 15);
                Spacers.e((Composer) arg1, SizeModifierFactory.g(ModifierCompanion.r, 16.0f));

                // Second data card: the connection content, built inline from the resources,
                // timeoutMs and analytics fields, using the same brush and modifier recipe as the
                // other cards.
                AppHelpers.SectionHeader(SizeModifierFactory.e(ModifierCompanion.r, 1.0f), null, BrushFactory.M(ColorValue2.r((androidx.compose.material3.ColorScheme) ((Composer) arg1).consume(LocalColor.a)), (Composer) arg1, 0), null, null, ComposeUtils.R(-248819003, new ConnectionSettingsContent(this.resources, this.timeoutMs, this.analytics), (Composer) arg1), (Composer) arg1, 196614, 26);

                ((Composer) arg1).endReplaceGroup();
            } else {
                ((Composer) arg1).startReplaceGroup(-670434915);
                ((Composer) arg1).endReplaceGroup();
            }
            ((Composer) arg1).endNode();
        } else {
            ((Composer) arg1).skipToGroupEnd();
        }
        // Unit.a is returned on both the emitted path and the skipped path.
        return Unit.INSTANCE;
    }
}
