/*
 * Renders individual sections of a settings screen through Jetpack Compose, choosing the section
 * by a byte tag stored at construction. Each branch of invoke reads the current choice from one of
 * the two MutableState fields and draws a selectable control for every option. The control's click
 * handler is a small action object remembered in the composition slot table, built from the theme
 * channel, the option's id and one of the states. Branches 0 to 4 emit layout nodes by hand (start
 * node, set measure policy, locals, key hash and modifier, end node), and branches 5 to 7 delegate
 * each option to ClickableCard. Any tag outside 0 to 7 falls through to a single ToggleRow driven
 * by a remembered SettingsActionHandler.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Pair;
import kotlin.Unit;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * One object per settings section: the byte tag picks which switch branch invoke runs, and the
 * other fields are the shared inputs that every branch reads or hands on to click actions and
 * child content.
 */
public final class SettingsPageContent implements SuspendFunction2 {
    /**
     * Branch selector for invoke: 0 to 7 choose a specific section, and every other value,
     * including the 8 set by the second constructor, reaches the default branch.
     */
    public final byte variant;
    /**
     * Passed unchanged into every click action and compared with changedInstance, so a new
     * instance invalidates the remembered actions on the next recomposition.
     */
    public final ChannelSource2 theme;
    /**
     * Given to most click actions as their target state; branch 0 instead reads themeMode from it
     * to decide which theme card or swatch is highlighted.
     */
    public final MutableState settingsState;
    /**
     * Packed colour used for the selected card tint in branch 0 and for radio button and card
     * colours in branches 1 to 7.
     */
    public final long accentColor;
    /**
     * Source of every option label shown, and in branch 7 also of the seconds format string and an
     * input to the duration action.
     */
    public final StringResources strings;
    /**
     * Read by branches 1 to 4 to find the currently chosen option, passed to child content in
     * branches 5 to 7, and handed to the theme actions in branch 0.
     */
    public final MutableState selectionState;

    /**
     * Fixes the tag at 0, which selects the theme section.
     */
    public SettingsPageContent(StringResources strings, ChannelSource2 theme, long accentColor, MutableState settingsState, MutableState selectionState) {
        this.variant = 0;
        this.strings = strings;
        this.theme = theme;
        this.accentColor = accentColor;
        this.settingsState = settingsState;
        this.selectionState = selectionState;
    }

    /**
     * Same fields as the first constructor in a different argument order; fixes the tag at 8,
     * which no case label matches, so invoke always takes the default branch.
     */
    public SettingsPageContent(StringResources strings, MutableState settingsState, ChannelSource2 theme, long accentColor, MutableState selectionState) {
        this.variant = 8;
        this.strings = strings;
        this.settingsState = settingsState;
        this.theme = theme;
        this.accentColor = accentColor;
        this.selectionState = selectionState;
    }

    /**
     * Takes the tag from the caller, so the caller decides which section invoke draws.
     */
    public SettingsPageContent(ChannelSource2 theme, MutableState settingsState, long accentColor, StringResources strings, MutableState selectionState, byte v1) {
        this.variant = v1;
        this.theme = theme;
        this.settingsState = settingsState;
        this.accentColor = accentColor;
        this.strings = strings;
        this.selectionState = selectionState;
    }

    /**
     * Another ordering of the explicit-tag constructor; the resulting object behaves identically
     * to one from the previous constructor given the same values.
     */
    public SettingsPageContent(StringResources strings, ChannelSource2 theme, MutableState settingsState, long accentColor, MutableState selectionState, byte v1) {
        this.variant = v1;
        this.strings = strings;
        this.theme = theme;
        this.settingsState = settingsState;
        this.accentColor = accentColor;
        this.selectionState = selectionState;
    }

    /**
     * Composable body invoked with the Composer as the first argument and the caller's change
     * flags as an Integer in the second; it always returns Unit after either emitting the selected
     * section or skipping its group.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that rememberedValue returns for a slot that has never been written; comparing
        // against it tells a first composition from a reuse.
        Object empty = Composer.Companion.getEmpty();
        // Base object that the modifier chains in every branch start from.
        FlowCompanion companion = FlowCompanion.INSTANCE;
        // Only one branch runs per call, and the branch must stay the same for a given object,
        // since the slot table layout it builds is replayed positionally on recomposition.
        switch (this.variant) {
            // Theme section: two mode cards (system and dark), a divider, then a grid of colour
            // swatches laid out two per row.
            case 0: {
                Composer composer = (Composer) obj;
                int v0 = (Integer) obj2;
                // When the low two bits of the flags equal 2 the caller reports no changed inputs,
                // so the composer may skip to the group end instead of re-emitting; bit 0 is
                // passed as the second argument.
                if (composer.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    // Spacing configuration of 8 used by the outer container's measure policy.
                    TextConfig v1 = new TextConfig(8.0F, true, new TextStyleHolder((byte) 0));
                    // The container's modifier combines the base with a modifier materialized from
                    // the composer itself; the trailing true is passed through to combineWith.
                    Modifier modifier = FlowAwaiter.combineWith(companion, FlowAwaiter.materializeSelf(composer), true);
                    // Remembered measure policy, so the same policy object is reused across
                    // recompositions while its inputs stay equal.
                    MeasurePolicy measurePolicy = RememberedState.remember(v1, Theme.alignmentF, composer, 6);
                    // Composite key hash of this position, stored on the node below so state
                    // restoration can identify it.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap materialized = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = FlowAwaiter.materialize(composer, modifier);
                    ComposeDefaults.defaults.getClass();
                    ComposeApplier function0 = ComposeNodeKeys.constructorKey;
                    // Opens a reusable node; every startReusableNode here is closed by the endNode
                    // at the end of the same scope, and an unbalanced pair corrupts the composer's
                    // group stack.
                    composer.startReusableNode();
                    // While inserting (first composition of this position) a fresh node is created
                    // from the constructor key; on recomposition the existing node is reused
                    // instead.
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // Applies measure policy and then composition locals to the current node
                    // through the keyed setters; the setters only update the node when the value
                    // differs.
                    MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, measurePolicy);
                    MathUtil.set(ComposeNodeKeys.densityKey, composer, materialized);
                    ComposeNodeUpdater v3 = ComposeNodeKeys.updaterKey;
                    // The key hash is written only on insertion or when the stored hash differs,
                    // so an unchanged position skips the reset.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        ErrorFactory.resetNode(hashCode, composer, hashCode, v3);
                    }
                    // The modifier is set last, after policy, locals and key hash, matching the
                    // order used for every node in this class.
                    MathUtil.set(ComposeNodeKeys.modifierKey, composer, materialize);
                    // Replaceable group around the option loop so the number of emitted cards can
                    // change between compositions without confusing the slot table.
                    composer.startReplaceableGroup(-419696373);
                    // Each pair holds the stored mode id first and the display label second; only
                    // the ids are compared with the settings value.
                    Pair[] modes = new Pair[2];
                    modes[0] = new Pair("SYSTEM", this.strings.systemLabel);
                    modes[1] = new Pair("DARK", this.strings.darkLabel);
                    // Each iteration emits exactly one card and consumes one remembered slot, so
                    // the list order must stay fixed for slots to line up between compositions.
                    for (Pair pair : (List<Pair>) ListFactory.listOf(modes)) {
                        String s = (String) pair.getFirst();
                        String s1 = (String) pair.getSecond();
                        // A card is highlighted when LocaleUtils.matches reports that the stored
                        // themeMode matches this card's id.
                        boolean matches = LocaleUtils.matches(((AppSettings) this.settingsState.getValue()).themeMode, s);
                        Modifier f = SizeModifierFactory.fillMax(companion, 1.0F);
                        // Both comparisons run unconditionally (bitwise or, not short-circuit) so
                        // the composer records both inputs on every pass.
                        boolean changed = composer.changedInstance(this.theme) | composer.changed(s);
                        Object defaultCompoundKey = composer.rememberedValue();
                        // A new click action is built only when the theme channel or the id
                        // changed, or on first composition; otherwise the stored one is reused and
                        // clicks keep working across recompositions.
                        if (changed || defaultCompoundKey == empty) {
                            defaultCompoundKey = new ActionRunnable(this.theme, s, this.selectionState, (byte) 4);
                            composer.updateRememberedValue(defaultCompoundKey);
                        }
                        // Full-width clickable area wired to the remembered action; the trailing
                        // 15 is passed through to clickable together with its other arguments.
                        Modifier modifier2 = ListFactory.clickable(f, false, null, (Function0) defaultCompoundKey, 15);
                        long focusedColor = this.accentColor;
                        long background;
                        // Both branches open a group with its own key so the composer can tell
                        // which branch ran last time when the highlight flips.
                        if (matches) {
                            // The selected branch closes its group before computing the colour,
                            // since the tint needs no composition reads.
                            composer.startReplaceableGroup(2146345528);
                            composer.endReplaceGroup();
                            background = Color2.withAlpha(0.2F, focusedColor);
                        } else {
                            // Unselected cards read the colour scheme from the LocalColor
                            // composition local, which must happen inside this group because
                            // consume records a read in the composition.
                            composer.startReplaceableGroup(2146348278);
                            background = ColorValue2.surfaceVariant(composer.consume(LocalColor.local));
                            composer.endReplaceGroup();
                        }
                        // Wraps the chosen background colour for SectionHeader, whose third
                        // argument receives it.
                        ColorQuad v9 = ImageKt.brushOf(background, composer, 0);
                        // Draws the card with 12-unit rounded corners; the inner content is a
                        // keyed composable lambda that receives the highlight flag, accent colour
                        // and label.
                        AppHelpers.SectionHeader(modifier2, ShapeFactory.rounded(12.0F), v9, null, null,
                                ComposeUtils.composableLambda(-1949551144, new ThemeOptionContent(matches, focusedColor, s1, (byte) 1), composer),
                                composer, 196608, 24);
                    }
                    // Closes the option-loop group opened before the mode cards.
                    composer.endReplaceGroup();
                    // Separator between the mode cards and the swatch grid, coloured with the
                    // scheme outline at 30% alpha.
                    FlowAwaiter.divider(null, 0.0F, Color2.withAlpha(0.3F, ColorValue2.outline(composer.consume(LocalColor.local))), composer, 0, 3);
                    composer.startReplaceableGroup(-419620898);
                    // Themes.themes is split into chunks of size 2 and each chunk becomes one row
                    // node, giving a two-column grid.
                    Iterator it2 = CollectionUtils.chunked(Themes.themes, 2).iterator();
                    while (it2.hasNext()) {
                        // The chunk is iterated below as a list of Themes entries.
                        Iterable chunk = (List) it2.next();
                        Modifier modifier3 = SizeModifierFactory.fillMax(companion, 1.0F);
                        // Each row uses the same 8-spacing config as the outer container but a box
                        // measure policy with alignmentC.
                        MeasurePolicy spec = BoxFactory.box(new TextConfig(8.0F, true, new TextStyleHolder((byte) 0)), Theme.alignmentC, composer, 6);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier sp = FlowAwaiter.materialize(composer, modifier3);
                        ComposeDefaults.defaults.getClass();
                        ComposeApplier key = ComposeNodeKeys.constructorKey;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, spec);
                        MathUtil.set(ComposeNodeKeys.densityKey, composer, rowLocalMap);
                        ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.updaterKey;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ErrorFactory.resetNode(rowHash, composer, rowHash, composeNodeUpdater);
                        }
                        MathUtil.set(ComposeNodeKeys.modifierKey, composer, sp);
                        // Group around the swatches of one row; it is closed before the row node,
                        // keeping group and node nesting properly ordered.
                        composer.startReplaceableGroup(853156669);
                        for (Themes t : (Iterable<Themes>) chunk) {
                            // Names of the built-in modes; a stored themeMode equal to one of
                            // these after uppercasing selects no swatch.
                            Set namedModes = ArraysCopyKt.toSet(new String[]{"SYSTEM", "LIGHT", "DARK"});
                            String upperCase = ((AppSettings) this.settingsState.getValue()).themeMode.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            boolean selected;
                            // Example: themeMode "dark" uppercases to "DARK", which is in the set,
                            // so selected is false for every swatch; a value outside the set is
                            // resolved with themeFromName and the swatch is selected only when it
                            // returns this exact entry.
                            if (!namedModes.contains(upperCase)) {
                                String themeMode = ((AppSettings) this.settingsState.getValue()).themeMode;
                                Themes.companion.getClass();
                                // Identity comparison is enough because Themes entries are enum
                                // constants.
                                selected = CodecHelper.themeFromName(themeMode) == t;
                            } else {
                                selected = false;
                            }
                            // The theme's three ARGB values are converted to colours: the accent
                            // is used for the selected border, the background fills the swatch,
                            // and all three go to the swatch content.
                            long color3 = Colors.fromArgb(t.accentArgb);
                            long color = Colors.fromArgb(t.contentArgb);
                            long primary = Colors.fromArgb(t.backgroundArgb);
                            ShapeStyle v4 = new ShapeStyle(1.0F, true);
                            // The action key combines the theme channel instance with the entry's
                            // ordinal, so each swatch position keeps its own remembered action.
                            boolean themeChanged = composer.changedInstance(this.theme);
                            boolean changed = composer.changed(t.ordinal()) | themeChanged;
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ThemeChoiceAction(this.theme, t, this.selectionState, (byte) 27);
                                composer.updateRememberedValue(onClick);
                            }
                            // The clickable is built on a ShapeStyle of 1.0 rather than on the
                            // base modifier, and opens the remembered ThemeChoiceAction.
                            Modifier v7 = ListFactory.clickable(v4, false, null, (Function0) onClick, 15);
                            ColorQuad v8 = ImageKt.brushOf(primary, composer, 0);
                            // Selected swatches get a 2-unit border, others a 1-unit border.
                            float f1 = selected ? 2.0F : 1.0F;
                            long l;
                            if (selected) {
                                l = color3;
                            } else {
                                l = Color2.withAlpha(0.14F, Color2.fallback);
                            }
                            // Border colour is the theme's own accent when selected, otherwise the
                            // fallback colour at 14% alpha.
                            BorderStroke bor = CloseableKt.borderStroke(f1, l);
                            // Draws the swatch with 10-unit rounded corners and the border built
                            // above; content receives the content, background and accent colours
                            // plus the entry and its selection flag.
                            AppHelpers.SectionHeader(
                                    v7,
                                    ShapeFactory.rounded(10.0F),
                                    v8,
                                    null,
                                    bor,
                                    ComposeUtils.composableLambda(-79805084, new ThemeSwatchContent(color, primary, color3, t, selected), composer),
                                    composer,
                                    196608,
                                    8
                            );
                        }
                        // Closes the swatch group before the row node, the reverse of the order
                        // they were opened.
                        composer.endReplaceGroup();
                        // Ends the row node opened for this chunk.
                        composer.endNode();
                    }
                    // Closes the grid group.
                    composer.endReplaceGroup();
                    // Ends the outer container node opened at the start of the branch.
                    composer.endNode();
                } else {
                    // Skipping leaves the previously emitted cards and swatches in place
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit whether it emitted or skipped.
                return Unit.INSTANCE;
            }
            // Device mode section: a vertical list of radio rows for AUTO, MOBILE and TV.
            case 1: {
                // The current device mode is read from selectionState, while clicks write through
                // actions that receive settingsState.
                MutableState settings = this.selectionState;
                Composer composer = (Composer) obj;
                int v0 = (Integer) obj2;
                // Same skip test as the theme section.
                if (composer.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    // Column-style container: top arrangement and alignmentF, with no extra
                    // spacing config.
                    MeasurePolicy measurePolicy = RememberedState.remember(Arrangements.top, Theme.alignmentF, composer, 0);
                    int templateKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = FlowAwaiter.materialize(composer, companion);
                    ComposeDefaults.defaults.getClass();
                    ComposeApplier function0 = ComposeNodeKeys.constructorKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, measurePolicy);
                    MathUtil.set(ComposeNodeKeys.densityKey, composer, currentLocalMap);
                    ComposeNodeUpdater function2 = ComposeNodeKeys.updaterKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), templateKey)) {
                        ErrorFactory.resetNode(templateKey, composer, templateKey, function2);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierKey, composer, materialize);
                    // Group around the radio rows so their count can change safely.
                    composer.startReplaceableGroup(-1083695219);
                    Pair[] options = new Pair[3];
                    options[0] = new Pair("AUTO", this.strings.autoLabel);
                    options[1] = new Pair("MOBILE", this.strings.mobileLabel);
                    options[2] = new Pair("TV", this.strings.tvLabel);
                    // Each pair gives the stored id and the localized label shown next to the
                    // radio button.
                    for (Pair pair : (List<Pair>) ListFactory.listOf(options)) {
                        String id = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        Modifier f = SizeModifierFactory.fillMax(companion, 1.0F);
                        // The remembered click action is keyed on the theme channel and this row's
                        // id.
                        boolean changed = composer.changedInstance(this.theme) | composer.changed(id);
                        Object next = composer.rememberedValue();
                        if (changed || next == empty) {
                            // Tag 0 tells ActionRunnable which setting to update with the id; the
                            // same class is reused with other tags by the other sections.
                            next = new ActionRunnable(this.theme, id, this.settingsState, (byte) 0);
                            composer.updateRememberedValue(next);
                        }
                        // The whole row is clickable, not just the radio button, and gets 12 units
                        // of vertical padding.
                        Modifier v11 = PaddingModifiers.padding(ListFactory.clickable(f, false, null, (Function0) next, 15), 0.0F, 12.0F, 1);
                        // Row layout with start arrangement and alignmentD, holding radio, spacer
                        // and text.
                        MeasurePolicy spec = BoxFactory.box(Arrangements.start, Theme.alignmentD, composer, 48);
                        int key = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap macroLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier sp = FlowAwaiter.materialize(composer, v11);
                        ComposeDefaults.defaults.getClass();
                        ComposeApplier key2 = ComposeNodeKeys.constructorKey;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key2);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, spec);
                        MathUtil.set(ComposeNodeKeys.densityKey, composer, macroLocalMap);
                        ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.updaterKey;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                            ErrorFactory.resetNode(key, composer, key, composeNodeUpdater);
                        }
                        MathUtil.set(ComposeNodeKeys.modifierKey, composer, sp);
                        // The radio is checked only when deviceMode equals this id exactly; its
                        // own click handler is null, so selection goes through the row's click
                        // action.
                        SequenceGrouping.RadioButton(
                                Intrinsics.areEqual(((AppSettings) settings.getValue()).deviceMode, id),
                                null,
                                false,
                                MediaUiHelpers2.textStyleColors(this.accentColor, composer),
                                composer,
                                48
                        );
                        // Gap of 12 units between radio button and label.
                        Spacer.spacer(composer, SizeModifierFactory.height(companion, 12.0F));
                        // Label drawn with bodyLarge from LocalTypography; the other arguments are
                        // defaults, and the trailing numbers are passed through unchanged.
                        BasicText.text(
                                label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TypographyHolder.bodyLarge(composer.consume(LocalTypography.local)),
                                composer, 0, 0, 65534
                        );
                        // Ends the row node for this option.
                        composer.endNode();
                    }
                    // Closes the options group and then the column node, in that order.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Buffer size section: three radio rows for 3000, 5000 and 15000 milliseconds.
            case 2: {
                // The current buffer size is read from selectionState.
                MutableState settings = this.selectionState;
                Composer composer = (Composer) obj;
                int v0 = (Integer) obj2;
                if (composer.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    MeasurePolicy measurePolicy = RememberedState.remember(Arrangements.top, Theme.alignmentF, composer, 0);
                    int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = FlowAwaiter.materialize(composer, companion);
                    ComposeDefaults.defaults.getClass();
                    ComposeApplier constructor = ComposeNodeKeys.constructorKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, measurePolicy);
                    MathUtil.set(ComposeNodeKeys.densityKey, composer, composition);
                    ComposeNodeUpdater composition2 = ComposeNodeKeys.updaterKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundHash)) {
                        ErrorFactory.resetNode(compoundHash, composer, compoundHash, composition2);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierKey, composer, modifier);
                    composer.startReplaceableGroup(731788777);
                    StringResources v1 = this.strings;
                    // Keys are the millisecond values as integers; labels combine the number with
                    // a localized description.
                    Pair[] delays = new Pair[3];
                    // Each label is built by formatLabel from a fixed prefix holding the number,
                    // the localized text and a closing parenthesis.
                    delays[0] = new Pair(3000, ErrorFactory.formatLabel("3000 ms (", v1.delay3000Label, ")"));
                    delays[1] = new Pair(5000, ErrorFactory.formatLabel("5000 ms (", v1.delay5000Label, ")"));
                    delays[2] = new Pair(15000, ErrorFactory.formatLabel("15000 ms (", v1.delay15000Label, ")"));
                    for (Pair pair : (List<Pair>) ListFactory.listOf(delays)) {
                        // The boxed Integer key is unboxed through Number so it can be compared
                        // with bufferSizeMs and passed to the action.
                        int v3 = ((Number) pair.getFirst()).intValue();
                        String state = (String) pair.getSecond();
                        Modifier f = SizeModifierFactory.fillMax(companion, 1.0F);
                        // Action key is the theme channel plus the integer value, so each row
                        // keeps its own remembered DelayChoiceAction.
                        boolean v7 = composer.changedInstance(this.theme) | composer.changed(v3);
                        Object v8 = composer.rememberedValue();
                        if (v7 || v8 == empty) {
                            // DelayChoiceAction receives the millisecond value directly rather
                            // than a string id.
                            v8 = new DelayChoiceAction(this.theme, v3, this.settingsState, (byte) 1);
                            composer.updateRememberedValue(v8);
                        }
                        // Same clickable, 12-unit padded row layout as the device mode section.
                        Modifier v12 = PaddingModifiers.padding(ListFactory.clickable(f, false, null, (Function0) v8, 15), 0.0F, 12.0F, 1);
                        MeasurePolicy spec = BoxFactory.box(Arrangements.start, Theme.alignmentD, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap composeNode = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = FlowAwaiter.materialize(composer, v12);
                        ComposeDefaults.defaults.getClass();
                        ComposeApplier composeApplier = ComposeNodeKeys.constructorKey;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeApplier);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, spec);
                        MathUtil.set(ComposeNodeKeys.densityKey, composer, composeNode);
                        ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.updaterKey;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ErrorFactory.resetNode(rowHash, composer, rowHash, composeNodeUpdater);
                        }
                        MathUtil.set(ComposeNodeKeys.modifierKey, composer, rowModifier);
                        // Checked when the stored bufferSizeMs equals this row's value; a stored
                        // value outside the three choices leaves every row unchecked.
                        SequenceGrouping.RadioButton(
                                ((AppSettings) settings.getValue()).bufferSizeMs == v3,
                                null,
                                false,
                                MediaUiHelpers2.textStyleColors(this.accentColor, composer),
                                composer,
                                48
                        );
                        Spacer.spacer(composer, SizeModifierFactory.height(companion, 12.0F));
                        BasicText.text(
                                state,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                TypographyHolder.bodyLarge(composer.consume(LocalTypography.local)),
                                composer,
                                0,
                                0,
                                65534
                        );
                        // Ends the row node for this delay.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Aspect ratio section as radio rows: FIT, FILL, ZOOM, 16:9 and 4:3.
            case 3: {
                // The preferred ratio is read from selectionState.
                MutableState settings = this.selectionState;
                Composer composer = (Composer) obj;
                int v0 = (Integer) obj2;
                if (composer.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    MeasurePolicy measurePolicy = RememberedState.remember(Arrangements.top, Theme.alignmentF, composer, 0);
                    int templateKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = FlowAwaiter.materialize(composer, companion);
                    ComposeDefaults.defaults.getClass();
                    ComposeApplier function0 = ComposeNodeKeys.constructorKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, measurePolicy);
                    MathUtil.set(ComposeNodeKeys.densityKey, composer, currentLocalMap);
                    ComposeNodeUpdater function2 = ComposeNodeKeys.updaterKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), templateKey)) {
                        ErrorFactory.resetNode(templateKey, composer, templateKey, function2);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierKey, composer, materialize);
                    // Group around the five ratio rows.
                    composer.startReplaceableGroup(-1747688231);
                    // Ids are the stored values, including the literal ratio strings, each paired
                    // with a localized label.
                    Pair[] options = new Pair[5];
                    options[0] = new Pair("FIT", this.strings.fitLabel);
                    options[1] = new Pair("FILL", this.strings.fillLabel);
                    options[2] = new Pair("ZOOM", this.strings.zoomLabel);
                    options[3] = new Pair("16:9", this.strings.ratio16x9Label);
                    options[4] = new Pair("4:3", this.strings.ratio4x3Label);
                    // Iterates the five ratios in order, one row and one remembered slot each.
                    for (Pair pair : (List<Pair>) ListFactory.listOf(options)) {
                        String id = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        Modifier f = SizeModifierFactory.fillMax(companion, 1.0F);
                        boolean changed = composer.changedInstance(this.theme) | composer.changed(id);
                        Object next = composer.rememberedValue();
                        if (changed || next == empty) {
                            // Tag 3 routes the id to the aspect ratio update inside
                            // ActionRunnable.
                            next = new ActionRunnable(this.theme, id, this.settingsState, (byte) 3);
                            composer.updateRememberedValue(next);
                        }
                        Modifier v11 = PaddingModifiers.padding(ListFactory.clickable(f, false, null, (Function0) next, 15), 0.0F, 12.0F, 1);
                        MeasurePolicy spec = BoxFactory.box(Arrangements.start, Theme.alignmentD, composer, 48);
                        int key = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap macroLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier sp = FlowAwaiter.materialize(composer, v11);
                        ComposeDefaults.defaults.getClass();
                        ComposeApplier key2 = ComposeNodeKeys.constructorKey;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key2);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, spec);
                        MathUtil.set(ComposeNodeKeys.densityKey, composer, macroLocalMap);
                        ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.updaterKey;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                            ErrorFactory.resetNode(key, composer, key, composeNodeUpdater);
                        }
                        MathUtil.set(ComposeNodeKeys.modifierKey, composer, sp);
                        // Checked only when preferredAspectRatio equals the id exactly, so "16:9"
                        // must be stored in exactly that form to show as checked.
                        SequenceGrouping.RadioButton(
                                Intrinsics.areEqual(((AppSettings) settings.getValue()).preferredAspectRatio, id),
                                null,
                                false,
                                MediaUiHelpers2.textStyleColors(this.accentColor, composer),
                                composer,
                                48
                        );
                        Spacer.spacer(composer, SizeModifierFactory.height(companion, 12.0F));
                        BasicText.text(
                                label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TypographyHolder.bodyLarge(composer.consume(LocalTypography.local)),
                                composer, 0, 0, 65534
                        );
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Default quality section as radio rows: AUTO and four resolution heights.
            case 4: {
                Composer composer = (Composer) obj;
                int v0 = (Integer) obj2;
                // Same skip test as the other sections.
                if (composer.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    MeasurePolicy mp = RememberedState.remember(Arrangements.top, Theme.alignmentF, composer, 0);
                    int kvalue = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap skip = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = FlowAwaiter.materialize(composer, companion);
                    ComposeDefaults.defaults.getClass();
                    ComposeApplier consumer = ComposeNodeKeys.constructorKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(consumer);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, mp);
                    MathUtil.set(ComposeNodeKeys.densityKey, composer, skip);
                    ComposeNodeUpdater fn = ComposeNodeKeys.updaterKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), kvalue)) {
                        ErrorFactory.resetNode(kvalue, composer, kvalue, fn);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierKey, composer, modifier2);
                    // Group around the quality rows.
                    composer.startReplaceableGroup(-820061202);
                    // Ids are the strings stored as the quality setting; their visible text comes
                    // from formatQuality below.
                    for (String item : (List<String>) ListFactory.listOf(new String[]{"AUTO", "2160", "1080", "720", "480"})) {
                        Modifier f = SizeModifierFactory.fillMax(companion, 1.0F);
                        boolean changed = composer.changedInstance(this.theme) | composer.changed(item);
                        Object injector = composer.rememberedValue();
                        if (changed || injector == empty) {
                            // Tag 1 routes the chosen quality id into ActionRunnable's quality
                            // update.
                            injector = new ActionRunnable(this.theme, item, this.settingsState, (byte) 1);
                            composer.updateRememberedValue(injector);
                        }
                        // Clickable, vertically padded row, as in the other radio sections.
                        Modifier padded = PaddingModifiers.padding(ListFactory.clickable(f, false, null, (Function0) injector, 15), 0.0F, 12.0F, 1);
                        MeasurePolicy spec2 = BoxFactory.box(Arrangements.start, Theme.alignmentD, composer, 48);
                        int key2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap smEntries = composer.getCurrentCompositionLocalMap();
                        Modifier smNode = FlowAwaiter.materialize(composer, padded);
                        ComposeDefaults.defaults.getClass();
                        ComposeApplier smv = ComposeNodeKeys.constructorKey;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(smv);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, spec2);
                        MathUtil.set(ComposeNodeKeys.densityKey, composer, smEntries);
                        ComposeNodeUpdater fn1 = ComposeNodeKeys.updaterKey;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key2)) {
                            ErrorFactory.resetNode(key2, composer, key2, fn1);
                        }
                        MathUtil.set(ComposeNodeKeys.modifierKey, composer, smNode);
                        // Selection is decided by LocaleUtils.matches on defaultQuality from
                        // selectionState rather than plain equality.
                        SequenceGrouping.RadioButton(
                                LocaleUtils.matches(((AppSettings) this.selectionState.getValue()).defaultQuality, item),
                                null,
                                false,
                                MediaUiHelpers2.textStyleColors(this.accentColor, composer),
                                composer,
                                48
                        );
                        Spacer.spacer(composer, SizeModifierFactory.height(companion, 12.0F));
                        // Display text is produced from the id and the string resources by
                        // formatQuality.
                        BasicText.text(
                                MediaUiHelpers.formatQuality(item, this.strings),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                TypographyHolder.bodyLarge(composer.consume(LocalTypography.local)),
                                composer,
                                0,
                                0,
                                65534
                        );
                        // Ends the row node for this quality.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Aspect ratio section drawn as cards instead of radio rows.
            case 5: {
                Composer composer = (Composer) obj;
                int v0 = (Integer) obj2;
                // Same skip test as the other sections.
                if (composer.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    // Container spacing here is 6 instead of the 8 used by the theme section.
                    MeasurePolicy measurePolicy = RememberedState.remember(new TextConfig(6.0F, true, new TextStyleHolder((byte) 0)), Theme.alignmentF, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = FlowAwaiter.materialize(composer, companion);
                    ComposeDefaults.defaults.getClass();
                    ComposeApplier function0 = ComposeNodeKeys.constructorKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, measurePolicy);
                    MathUtil.set(ComposeNodeKeys.densityKey, composer, currentLocalMap);
                    ComposeNodeUpdater function2 = ComposeNodeKeys.updaterKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        ErrorFactory.resetNode(hashCode, composer, hashCode, function2);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierKey, composer, materialize);
                    composer.startReplaceableGroup(992326797);
                    StringResources v1 = this.strings;
                    // Same five ids as the radio version, but with different label resources for
                    // FIT and FILL.
                    Pair[] items = new Pair[5];
                    items[0] = new Pair("FIT", v1.fitModeLabel);
                    items[1] = new Pair("FILL", v1.fillModeLabel);
                    items[2] = new Pair("ZOOM", v1.zoomLabel);
                    // The two ratio entries use the id itself as the visible label, not a string
                    // resource.
                    items[3] = new Pair("16:9", "16:9");
                    items[4] = new Pair("4:3", "4:3");
                    for (Pair pair : (List<Pair>) ListFactory.listOf(items)) {
                        String id = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        // Action key is the theme channel and the id, one remembered slot per
                        // card.
                        boolean changed = composer.changedInstance(this.theme) | composer.changed(id);
                        Object next = composer.rememberedValue();
                        if (changed || next == empty) {
                            // Tag 5 is used here, distinct from the 3 of the radio version of this
                            // section.
                            next = new ActionRunnable(this.theme, id, this.settingsState, (byte) 5);
                            composer.updateRememberedValue(next);
                        }
                        // Each card is full width and opens the remembered action; its content
                        // gets the accent colour, id, label and selectionState so it can draw its
                        // own selected look.
                        BoxKt.ClickableCard((Function0) next, SizeModifierFactory.fillMax(companion, 1.0F), false, null, null, null,
                                ComposeUtils.composableLambda(411727049, new RefreshSection((byte) 3, this.accentColor, id, label, this.selectionState), composer),
                                composer, 805306416, 508);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Default quality section drawn as cards.
            case 6: {
                Composer composer = (Composer) obj;
                int v0 = (Integer) obj2;
                if (composer.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    // Same 6-spacing container as the card-based ratio section.
                    MeasurePolicy measurePolicy = RememberedState.remember(new TextConfig(6.0F, true, new TextStyleHolder((byte) 0)), Theme.alignmentF, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = FlowAwaiter.materialize(composer, companion);
                    ComposeDefaults.defaults.getClass();
                    ComposeApplier function0 = ComposeNodeKeys.constructorKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, measurePolicy);
                    MathUtil.set(ComposeNodeKeys.densityKey, composer, currentCompositionLocalMap);
                    ComposeNodeUpdater function2 = ComposeNodeKeys.updaterKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        ErrorFactory.resetNode(hashCode, composer, hashCode, function2);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierKey, composer, materialize);
                    // Group around the quality cards.
                    composer.startReplaceableGroup(-664789419);
                    // Same quality ids as the radio version.
                    for (String quality : (List<String>) ListFactory.listOf(new String[]{"AUTO", "2160", "1080", "720", "480"})) {
                        boolean changed = composer.changedInstance(this.theme) | composer.changed(quality);
                        Object next = composer.rememberedValue();
                        if (changed || next == empty) {
                            // Tag 7 is used for the card version of the quality update.
                            next = new ActionRunnable(this.theme, quality, this.settingsState, (byte) 7);
                            composer.updateRememberedValue(next);
                        }
                        // Card content receives the quality id together with the string resources,
                        // so the label is formatted inside the content rather than here.
                        BoxKt.ClickableCard((Function0) next, SizeModifierFactory.fillMax(companion, 1.0F), false, null, null, null,
                                ComposeUtils.composableLambda(-187671969, new RefreshSection(quality, this.accentColor, this.strings, this.selectionState, (byte) 4), composer),
                                composer, 805306416, 508);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Duration section drawn as cards for 30, 45, 60, 90 and 120 seconds.
            case 7: {
                Composer composer = (Composer) obj;
                int v0 = (Integer) obj2;
                // Same skip test as the other sections.
                if (composer.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    // Same 6-spacing container as the other card sections.
                    MeasurePolicy measurePolicy = RememberedState.remember(new TextConfig(6.0F, true, new TextStyleHolder((byte) 0)), Theme.alignmentF, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = FlowAwaiter.materialize(composer, companion);
                    ComposeDefaults.defaults.getClass();
                    ComposeApplier function0 = ComposeNodeKeys.constructorKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.measurePolicyKey, composer, measurePolicy);
                    MathUtil.set(ComposeNodeKeys.densityKey, composer, currentLocalMap);
                    ComposeNodeUpdater function2 = ComposeNodeKeys.updaterKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        ErrorFactory.resetNode(hashCode, composer, hashCode, function2);
                    }
                    MathUtil.set(ComposeNodeKeys.modifierKey, composer, materialize);
                    composer.startReplaceableGroup(1973078669);
                    StringResources v1 = this.strings;
                    // Keys are durations in seconds; the second value is an optional suffix
                    // appended to the formatted number.
                    Pair[] options = new Pair[5];
                    options[0] = new Pair(30, v1.seconds30Label);
                    // The 45-second option has a null suffix, so its label is only the formatted
                    // number.
                    options[1] = new Pair(45, null);
                    options[2] = new Pair(60, v1.seconds60Label);
                    options[3] = new Pair(90, v1.seconds90Label);
                    options[4] = new Pair(120, v1.seconds120Label);
                    // Each pass formats a label, remembers an action and emits one card.
                    Iterator it = ListFactory.listOf(options).iterator();
                    while (it.hasNext()) {
                        // Single-element argument array for String.format, filled with the
                        // duration below.
                        Object[] formatArgs = new Object[1];
                        Pair pair = (Pair) it.next();
                        int duration = ((Number) pair.getFirst()).intValue();
                        String suffix = (String) pair.getSecond();
                        String format = v1.secondsFormat;
                        formatArgs[0] = duration;
                        // Example: with secondsFormat "%ds", 30 with suffix S gives "30s S" while
                        // 45 gives "45s"; String.format uses the default locale.
                        String label = String.format(format, Arrays.copyOf(formatArgs, 1))
                                .concat(suffix != null ? " ".concat(suffix) : "");
                        // The string resources are part of the key because the action receives
                        // them, so new resources rebuild the action.
                        boolean changed = composer.changedInstance(this.theme) | composer.changed(duration) | composer.changedInstance(v1);
                        Object next = composer.rememberedValue();
                        if (changed || next == empty) {
                            // DurationChoiceAction gets the seconds value and the string resources
                            // along with the theme channel and settingsState.
                            next = new DurationChoiceAction(this.theme, duration, v1, this.settingsState);
                            composer.updateRememberedValue(next);
                        }
                        // Card content gets the duration, accent colour, prepared label and
                        // selectionState to decide and draw its selected state.
                        BoxKt.ClickableCard((Function0) next, SizeModifierFactory.fillMax(companion, 1.0F), false, null, null, null,
                                ComposeUtils.composableLambda(-2081104377, new DurationOptionContent(duration, this.accentColor, label, this.selectionState), composer),
                                composer, 805306416, 508);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any tag other than 0 to 7, including the 8 from the second constructor;
            // draws one ToggleRow.
            default: {
                Composer composition = (Composer) obj;
                int v0 = (Integer) obj2;
                if (composition.shouldExecute((v0 & 3) != 2, v0 & 1)) {
                    // Spacing config of 6 passed to ToggleRow.
                    TextConfig config = new TextConfig(6.0F, true, new TextStyleHolder((byte) 0));
                    Modifier modifier2 = SizeModifierFactory.fillMax(companion, 1.0F);
                    StringResources stringResources = this.strings;
                    // Changes are checked input by input: instance identity for the resources and
                    // theme channel, value equality for the settings state and the accent colour.
                    boolean labelsChanged = composition.changedInstance(stringResources);
                    MutableState context = this.settingsState;
                    boolean stateChanged = labelsChanged | composition.changed(context);
                    ChannelSource2 v2 = this.theme;
                    boolean themeChanged = stateChanged | composition.changedInstance(v2);
                    long sourceL2 = this.accentColor;
                    boolean changed = themeChanged | composition.changed(sourceL2);
                    // The handler is rebuilt only when one of the four checked inputs changed or
                    // on first composition; otherwise the stored one is reused.
                    Object nextSlot = composition.rememberedValue();
                    if (changed || nextSlot == empty) {
                        // The handler takes all five inputs, including selectionState.
                        SettingsActionHandler handler = new SettingsActionHandler(stringResources, context, v2, sourceL2, this.selectionState);
                        composition.updateRememberedValue(handler);
                        nextSlot = handler;
                    }
                    // The remembered handler is passed to ToggleRow as its suspend function
                    // argument; the two trailing integers are flag words passed through as given.
                    FlowExtKt.ToggleRow(modifier2, null, null, config, null, null, false, null, (SuspendFunction1) nextSlot, composition, 24582, 494);
                } else {
                    // Skipping leaves the existing ToggleRow and its remembered handler in place.
                    composition.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
