/*
 * Holds one of eighteen small callbacks behind a single three-argument invoke, chosen by the kind
 * byte set at construction. The item and strings fields carry whatever the chosen branch captured.
 * Most branches are composable bodies: they take a scope, a UiComposer and an int of change flags,
 * then either emit UI through the composer or skip to the group end, and return UnitResult.value.
 * Branches 7, 14 and 17 build and return an object, branch 9 computes a float snap target, and
 * branch 16 puts a font span on a Spannable. Remembered values come from the composer's slot
 * sequence in call order, so every branch must read and write them in the same order on each call.
 */
/*
 * Joined (h33): library types are named by their real names where a real object is cast or assigned (scopes,
 * CompositionLocalMap, TextStyle, Alignment, MeasurePolicy, LayoutDirection, Orientation, CoroutineScope, FontWeight).
 * Guesses: the badge corner of kinds 0/1 is TopStart and kind 6's box alignment Center; kind 6's scope is a grid
 * item's. Kind 14's two tasks and kind 6's retry point at written classes (FocusScaleTask, FocusScaleValue,
 * RecommendationRetry) because the first-commit classes under their names take other constructor arguments.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Episode;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.Orientation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

/**
 * One instance serves one branch for its whole life, because all three fields are final. A new
 * behaviour means a new kind value plus a matching case in invoke.
 */
public final class ScreenContentLambda implements Callback3 {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own cases, and any other value falls
     * through to the default branch, which expects a ContentLambda and a MutableState2.
     */
    public final byte kind;
    /**
     * Despite its name, this is a StringResources only in some branches. Other branches cast it to
     * a String, ContextMenuColors, ItemHolder, ProviderKey, LayoutDirection, TypefaceHolder,
     * MutableState2, Callback1 or GestureKey. The cast in each case must match what the creator
     * passed.
     */
    public final Object strings;
    /**
     * The main captured object of the branch, such as a Movie, Series, Episode, view model,
     * callback or Spannable. Its runtime type must match the cast in the case selected by kind, or
     * invoke throws ClassCastException.
     */
    public final Object item;

    /**
     * Argument order here is item, strings, kind. Callers must not mix it up with the other
     * constructor, which takes kind first and types strings as StringResources.
     */
    public ScreenContentLambda(final Object item, final Object strings, final byte kind) {
        this.kind = kind;
        this.item = item;
        this.strings = strings;
    }

    /**
     * Same three assignments as the other constructor, but strings is typed as StringResources, so
     * only branches that cast strings to StringResources should be built through it.
     */
    public ScreenContentLambda(final byte kind, final StringResources strings, final Object item) {
        this.kind = kind;
        this.strings = strings;
        this.item = item;
    }

    /**
     * For composable branches the arguments are scope, composer and an Integer of flags. Branch 9
     * takes three Floats, and branch 16 takes a TextSpanStyle and two Integer offsets. A wrong
     * type for the kind fails at the cast.
     */
    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        switch (this.kind) {
            case 0: {
                final Movie movie = (Movie) this.item;
                final StringResources strings = (StringResources) this.strings;
                final ColumnScope columnScope = (ColumnScope) first;
                final Composer composer = (Composer) second;
                final int intValue = (Integer) third;
                // getClass() on the scope only forces a NullPointerException when the scope is
                // null; the scope itself is otherwise unused in this branch.
                columnScope.getClass();
                // Passes bit 0 of the flags, and whether the bits under mask 0x11 differ from
                // exactly 0x10. For example, flags 0x10 give false and flags 0x11 give true. When
                // shouldExecute returns false, the whole body is skipped through skipToGroupEnd.
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    final Modifier shape = SizeModifierFactory.shape;
                    final Alignment centerVertically = Theme.topStartAlignment;
                    // The outer row is measured with the vertically centred policy. The same
                    // helper is called again for the badge node further down.
                    final MeasurePolicy outerPolicy = ListItemRenderer.rowMeasurePolicy(centerVertically, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves. This int is what gets compared against the remembered hash below.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    // The locals must be captured before startNode, so the node records the locals
                    // in force at this point of composition.
                    CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialize = FlowAwaiter.materialize(composer, shape);
                    ComposeDefaults.defaults.getClass();
                    final ComposeApplier applier = ComposeNodeKeys.applier;
                    // Each emitted node follows the same order: startNode, then createNode or
                    // useNode, then the four updater sets, and finally endGroup(true). Dropping or
                    // reordering a step leaves the composer's group and node stacks out of step.
                    composer.startNode();
                    // inserting is true on the first composition of this position, when a fresh
                    // node must be created through the applier. Otherwise the existing node is
                    // reused.
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    final ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
                    // The key held in setModifier receives the measure policy, and setDensity
                    // later receives the materialized modifier. Keep each value paired with the
                    // same key as in the other emitted nodes.
                    MathUtil.set(setModifier, composer, outerPolicy);
                    final ComposeNodeUpdater setCompositionLocals = ComposeNodeKeys.setCompositionLocals;
                    MathUtil.set(setCompositionLocals, composer, currentCompositionLocals);
                    final ComposeNodeUpdater setHash = ComposeNodeKeys.setHash;
                    // Writes the hash only when the node is new or the remembered slot holds a
                    // different value. This avoids an update on every recomposition when the key
                    // hash is unchanged.
                    if ((composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), compoundKeyHash))) {
                        ErrorFactory.updateHash(compoundKeyHash, composer, compoundKeyHash, setHash);
                    }
                    final ComposeNodeUpdater setDensity = ComposeNodeKeys.setDensity;
                    MathUtil.set(setDensity, composer, materialize);
                    final Theme themeBox = Theme.themeBox;
                    // Draws the movie logo with its name, filling the row through the shared shape
                    // modifier. MediaUiHelpers2.getMovieIcon() supplies the image passed alongside
                    // it.
                    UiEffects.renderImage(movie.getLogo(), movie.getName(), shape, null, MediaUiHelpers2.getMovieIcon(), 0.0f, composer, 384, 40);
                    // The badge modifier chain wraps inward to outward: align in the box at
                    // centerVertically, pad 4, fill with the theme primary colour on a 4-radius
                    // rounded shape, then pad 5 horizontally and 2 vertically inside the fill.
                    final Modifier paddingSymmetric = PaddingModifiers.paddingSymmetric(ColorModifier.background(PaddingModifiers.padding(themeBox.align(ModifierFactory.instance, centerVertically), 4.0f), ColorValue2.primary((ColorScheme) composer.consume(LocalColor.current)), ShapeFactory.rounded(4.0f)), 5.0f, 2.0f);
                    final MeasurePolicy badgePolicy = ListItemRenderer.rowMeasurePolicy(centerVertically, false);
                    int compoundKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals1 = composer.getCurrentCompositionLocalMap();
                    final Modifier materialize1 = FlowAwaiter.materialize(composer, paddingSymmetric);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    MathUtil.set(setModifier, composer, badgePolicy);
                    MathUtil.set(setCompositionLocals, composer, currentCompositionLocals1);
                    if ((composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), compoundKeyHash1))) {
                        ErrorFactory.updateHash(compoundKeyHash1, composer, compoundKeyHash1, setHash);
                    }
                    MathUtil.set(setDensity, composer, materialize1);
                    // The badge label is the movieBadge string at 9 sp in bold, with the
                    // labelSmall style read from the LocalTypography composition local.
                    BasicText.text(strings.movieBadge, null, Color2.onBackground, SettingsSection.sp(9), null, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.labelSmall((Typography) composer.consume(LocalTypography.current)), composer, 200064, 0, 65490);
                    // Closes the badge node opened at the second startNode. The outer row node
                    // stays open until the final endGroup(true).
                    composer.endNode();
                    // RatingFormatter may return null; a null result hides the rating chip
                    // entirely. Only a non-null string opens the chip group.
                    final String format = RatingFormatter.format(movie.getRating());
                    if (format != null) {
                        // Each arm opens a replaceable group with its own key, so switching
                        // between having and lacking a rating replaces the slot contents instead
                        // of misreading them. Both arms are closed by the shared endGroup(false)
                        // below.
                        composer.startReplaceableGroup(-1573507586);
                        // The rating chip is centred in the box and padded 4. It sits on white
                        // copied at 0.8 alpha with 4-radius corners, plus 4 and 2 of inner
                        // padding.
                        Modifier paddingSymmetric2 = PaddingModifiers.paddingSymmetric(ColorModifier.background(PaddingModifiers.padding(themeBox.align(ModifierFactory.instance, Theme.center), 4.0f), Color2.copy(0.8f, Color2.white), ShapeFactory.rounded(4.0f)), 4.0f, 2.0f);
                        final MeasurePolicy boxSpec = BoxFactory.boxSpec(Arrangements.shapes, Theme.defaultColorScheme, composer, 48);
                        int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocals2 = composer.getCurrentCompositionLocalMap();
                        final Modifier materialize2 = FlowAwaiter.materialize(composer, paddingSymmetric2);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        }
                        else {
                            composer.useNode();
                        }
                        MathUtil.set(setModifier, composer, boxSpec);
                        MathUtil.set(setCompositionLocals, composer, currentCompositionLocals2);
                        if ((composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), compoundKeyHash2))) {
                            ErrorFactory.updateHash(compoundKeyHash2, composer, compoundKeyHash2, setHash);
                        }
                        MathUtil.set(setDensity, composer, materialize2);
                        final InfoItem iconVector = RatingIcons.iconVector();
                        // A 10-size rating icon in the accent colour, followed by a 2-wide spacer
                        // before the formatted rating text.
                        IconRenderer.icon(iconVector, null, SizeModifierFactory.size(ModifierFactory.instance, 10.0f), Color2.accent, composer, 3504, 0);
                        Spacer.spacer(composer, SizeModifierFactory.width(ModifierFactory.instance, 2.0f));
                        BasicText.text(format, null, Color2.onBackground, 0L, null, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.labelSmall((Typography) composer.consume(LocalTypography.current)), composer, 196992, 0, 65498);
                        // Closes the rating chip node. This must run before endGroup(false) so the
                        // node closes inside its replaceable group.
                        composer.endNode();
                    }
                    else {
                        // The empty arm still opens a group with a different key, so the
                        // endGroup(false) below always has a group to close.
                        composer.startReplaceableGroup(-1621038398);
                    }
                    // Closes the replaceable group from either arm; the next call then closes the
                    // outer row node.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                else {
                    // Skipping leaves the previously emitted row, badge and chip in place
                    // untouched.
                    composer.skipToGroupEnd();
                }
                // Composable branches return the shared Unit value; the caller only needs the side
                // effects on the composer.
                return Unit.INSTANCE;
            }
            case 1: {
                // Mirrors branch 0 for a Series. The differences are the TV icon fallback, a
                // transparent badge background with white label text, the seriesBadge string, and
                // different replaceable-group keys.
                final Series series = (Series) this.item;
                final StringResources strings2 = (StringResources) this.strings;
                final ColumnScope columnScope2 = (ColumnScope) first;
                final Composer composer2 = (Composer) second;
                final int intValue2 = (Integer) third;
                columnScope2.getClass();
                // Same flag test as branch 0: with flags 0x10 the body may be skipped, and with
                // 0x11 it always runs.
                if (composer2.shouldExecute((intValue2 & 0x11) != 0x10, intValue2 & 0x1)) {
                    final Modifier shape2 = SizeModifierFactory.shape;
                    final Alignment centerVertically2 = Theme.topStartAlignment;
                    final MeasurePolicy outerPolicy2 = ListItemRenderer.rowMeasurePolicy(centerVertically2, false);
                    int compoundKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals3 = composer2.getCurrentCompositionLocalMap();
                    final Modifier materialize3 = FlowAwaiter.materialize(composer2, shape2);
                    ComposeDefaults.defaults.getClass();
                    final ComposeApplier applier2 = ComposeNodeKeys.applier;
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applier2);
                    }
                    else {
                        composer2.useNode();
                    }
                    final ComposeNodeUpdater setModifier2 = ComposeNodeKeys.setModifier;
                    MathUtil.set(setModifier2, composer2, outerPolicy2);
                    final ComposeNodeUpdater setCompositionLocals2 = ComposeNodeKeys.setCompositionLocals;
                    MathUtil.set(setCompositionLocals2, composer2, currentCompositionLocals3);
                    final ComposeNodeUpdater setHash2 = ComposeNodeKeys.setHash;
                    if ((composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), compoundKeyHash3))) {
                        ErrorFactory.updateHash(compoundKeyHash3, composer2, compoundKeyHash3, setHash2);
                    }
                    final ComposeNodeUpdater setDensity2 = ComposeNodeKeys.setDensity;
                    MathUtil.set(setDensity2, composer2, materialize3);
                    final Theme themeBox2 = Theme.themeBox;
                    // Series logos use Spacer.getTvIcon() where movies use the movie icon. Name
                    // and shape arguments are the same.
                    UiEffects.renderImage(series.getLogo(), series.getName(), shape2, null, Spacer.getTvIcon(), 0.0f, composer2, 384, 40);
                    // Uses ColorPalette.transparent where branch 0 uses the theme primary colour,
                    // so the series badge has no visible fill colour of its own.
                    final Modifier paddingSymmetric3 = PaddingModifiers.paddingSymmetric(ColorModifier.background(PaddingModifiers.padding(themeBox2.align(ModifierFactory.instance, centerVertically2), 4.0f), ColorPalette.transparent, ShapeFactory.rounded(4.0f)), 5.0f, 2.0f);
                    final MeasurePolicy badgePolicy2 = ListItemRenderer.rowMeasurePolicy(centerVertically2, false);
                    int compoundKeyHash5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals5 = composer2.getCurrentCompositionLocalMap();
                    final Modifier materialize5 = FlowAwaiter.materialize(composer2, paddingSymmetric3);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applier2);
                    }
                    else {
                        composer2.useNode();
                    }
                    MathUtil.set(setModifier2, composer2, badgePolicy2);
                    MathUtil.set(setCompositionLocals2, composer2, currentCompositionLocals5);
                    if ((composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), compoundKeyHash5))) {
                        ErrorFactory.updateHash(compoundKeyHash5, composer2, compoundKeyHash5, setHash2);
                    }
                    MathUtil.set(setDensity2, composer2, materialize5);
                    BasicText.text(strings2.seriesBadge, null, Color2.white, SettingsSection.sp(9), null, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.labelSmall((Typography) composer2.consume(LocalTypography.current)), composer2, 200064, 0, 65490);
                    // Closes the series badge node; the outer row stays open for the optional
                    // rating chip.
                    composer2.endNode();
                    // As with movies, a null formatted rating skips the chip and takes the empty
                    // replaceable-group arm.
                    final String format2 = RatingFormatter.format(series.getRating());
                    if (format2 != null) {
                        // The group keys differ from branch 0's keys, so movie and series rows do
                        // not share slot identity.
                        composer2.startReplaceableGroup(-1887171576);
                        Modifier paddingSymmetric4 = PaddingModifiers.paddingSymmetric(ColorModifier.background(PaddingModifiers.padding(themeBox2.align(ModifierFactory.instance, Theme.center), 4.0f), Color2.copy(0.8f, Color2.white), ShapeFactory.rounded(4.0f)), 4.0f, 2.0f);
                        final MeasurePolicy boxSpec2 = BoxFactory.boxSpec(Arrangements.shapes, Theme.defaultColorScheme, composer2, 48);
                        int compoundKeyHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocals4 = composer2.getCurrentCompositionLocalMap();
                        final Modifier materialize4 = FlowAwaiter.materialize(composer2, paddingSymmetric4);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(applier2);
                        }
                        else {
                            composer2.useNode();
                        }
                        MathUtil.set(setModifier2, composer2, boxSpec2);
                        MathUtil.set(setCompositionLocals2, composer2, currentCompositionLocals4);
                        if ((composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), compoundKeyHash4))) {
                            ErrorFactory.updateHash(compoundKeyHash4, composer2, compoundKeyHash4, setHash2);
                        }
                        MathUtil.set(setDensity2, composer2, materialize4);
                        final InfoItem iconVector2 = RatingIcons.iconVector();
                        IconRenderer.icon(iconVector2, null, SizeModifierFactory.size(ModifierFactory.instance, 10.0f), Color2.accent, composer2, 3504, 0);
                        Spacer.spacer(composer2, SizeModifierFactory.width(ModifierFactory.instance, 2.0f));
                        // The typography is read once into a local here. Reading it inline like
                        // branch 0 would be equivalent, since consume only looks up the current
                        // local.
                        final TextStyle ratingStyle = TypographyHolder.labelSmall((Typography) composer2.consume(LocalTypography.current));
                        BasicText.text(format2, null, Color2.onBackground, 0L, null, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, ratingStyle, composer2, 196992, 0, 65498);
                        composer2.endNode();
                    }
                    else {
                        // The empty arm opens its own keyed group so that endGroup(false) stays
                        // balanced.
                        composer2.startReplaceableGroup(-1937560340);
                    }
                    // Closes the replaceable group and then the outer series row node, in that
                    // order.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Here item and strings are both plain Strings. Both are joined into one label
                // line.
                final String s = (String) this.item;
                final String s2 = (String) this.strings;
                final RowScope scopeMarker = (RowScope) first;
                final Composer composer3 = (Composer) second;
                final int intValue3 = (Integer) third;
                scopeMarker.getClass();
                if (composer3.shouldExecute((intValue3 & 0x11) != 0x10, intValue3 & 0x1)) {
                    // Builds a label such as "News (HD)" from item "News" and strings "HD". Plain
                    // concatenation shows a null value as the text null.
                    BasicText.text(s + " (" + s2 + ")", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, TypographyHolder.labelSmall((Typography) composer3.consume(LocalTypography.current)), composer3, 0, 3120, 55294);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final StringResources strings3 = (StringResources) this.strings;
                // The empty-state content uses the ChatViewModel captured in item to build the
                // three suggestion actions.
                final ChatViewModel chatViewModel = (ChatViewModel) this.item;
                final LazyGridItemScope contentScope = (LazyGridItemScope) first;
                final Composer composer4 = (Composer) second;
                final int intValue4 = (Integer) third;
                contentScope.getClass();
                if (composer4.shouldExecute((intValue4 & 0x11) != 0x10, intValue4 & 0x1)) {
                    // Full width with 40 of top padding only. The trailing 13 passed to
                    // paddingEach is its own argument and is passed through unchanged.
                    final Modifier paddingEach = PaddingModifiers.paddingEach(SizeModifierFactory.fillMaxWidth(ModifierFactory.instance, 1.0f), 0.0f, 40.0f, 0.0f, 0.0f, 13);
                    // The column is centred horizontally through Theme.centerAlignment, using the
                    // shared vertical arrangement.
                    final LayoutPolicy rememberMeasurePolicy = RememberedState.rememberMeasurePolicy(Arrangements.arrangement, Theme.centerAlignment, composer4, 48);
                    int compoundKeyHash5 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals5 = composer4.getCurrentCompositionLocalMap();
                    final Modifier materialize5 = FlowAwaiter.materialize(composer4, paddingEach);
                    ComposeDefaults.defaults.getClass();
                    final ComposeApplier applier3 = ComposeNodeKeys.applier;
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(applier3);
                    }
                    else {
                        composer4.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.setModifier, composer4, rememberMeasurePolicy);
                    MathUtil.set(ComposeNodeKeys.setCompositionLocals, composer4, currentCompositionLocals5);
                    final ComposeNodeUpdater setHash3 = ComposeNodeKeys.setHash;
                    if ((composer4.getInserting() || !Equality.areEqual(composer4.rememberedValue(), compoundKeyHash5))) {
                        ErrorFactory.updateHash(compoundKeyHash5, composer4, compoundKeyHash5, setHash3);
                    }
                    MathUtil.set(ComposeNodeKeys.setDensity, composer4, materialize5);
                    // Large 56-size icon in the surface colour, then 12 of space before the bold
                    // titleLarge heading and 24 more before the suggestion buttons.
                    IconRenderer.icon(FlowAwaiter.icon(), null, SizeModifierFactory.size(ModifierFactory.instance, 56.0f), ColorPalette.surface, composer4, 3504, 0);
                    Spacer.spacer(composer4, SizeModifierFactory.height(ModifierFactory.instance, 12.0f));
                    BasicText.text(strings3.emptyStateTitle, null, 0L, 0L, null, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.titleLarge((Typography) composer4.consume(LocalTypography.current)), composer4, 196608, 0, 65502);
                    Spacer.spacer(composer4, SizeModifierFactory.height(ModifierFactory.instance, 24.0f));
                    final String firstLabel = strings3.firstSuggestion;
                    // Each action is rebuilt when either the view model or the strings instance
                    // changes. Using | instead of || evaluates both changedInstance calls, so both
                    // slots the composer tracks are always visited.
                    final boolean firstChanged = composer4.changedInstance(chatViewModel) | composer4.changedInstance(strings3);
                    Object firstAction = composer4.rememberedValue();
                    // The first call finds the empty marker and stores a new ChatActions with
                    // selector 0. Later calls reuse it until an instance changes.
                    if (firstChanged || firstAction == Composer.Companion.getEmpty()) {
                        firstAction = new ChatActions(chatViewModel, strings3, (byte) 0);
                        composer4.updateRememberedValue(firstAction);
                    }
                    final Pair3 firstPair = new Pair3(firstLabel, (Callback0) firstAction);
                    final String secondLabel = strings3.secondSuggestion;
                    final boolean secondChanged = composer4.changedInstance(chatViewModel) | composer4.changedInstance(strings3);
                    Object secondAction = composer4.rememberedValue();
                    // The second suggestion reads the next remembered slot and uses selector 1.
                    // The three remember blocks must stay in this order to keep slots aligned.
                    if (secondChanged || secondAction == Composer.Companion.getEmpty()) {
                        secondAction = new ChatActions(chatViewModel, strings3, (byte) 1);
                        composer4.updateRememberedValue(secondAction);
                    }
                    final Pair3 secondPair = new Pair3(secondLabel, (Callback0) secondAction);
                    final String thirdLabel = strings3.thirdSuggestion;
                    final boolean thirdChanged = composer4.changedInstance(chatViewModel) | composer4.changedInstance(strings3);
                    Object thirdAction = composer4.rememberedValue();
                    // The third suggestion uses selector 2. Its Pair3 is built directly into the
                    // array below.
                    if (thirdChanged || thirdAction == Composer.Companion.getEmpty()) {
                        thirdAction = new ChatActions(chatViewModel, strings3, (byte) 2);
                        composer4.updateRememberedValue(thirdAction);
                    }
                    final Pair3[] pairs = new Pair3[3];
                    pairs[0] = firstPair;
                    pairs[1] = secondPair;
                    pairs[2] = new Pair3(thirdLabel, (Callback0) thirdAction);
                    // The list keeps the array order, so buttons appear first, second, third.
                    final Iterable iterable = ListFactory.listOf(pairs);
                    // The loop sits in its own replaceable group. A change in the number of pairs
                    // then stays inside that group instead of shifting slots after it.
                    composer4.startReplaceableGroup(-2053121794);
                    for (final Pair3 pair3 : (Iterable<Pair3>) iterable) {
                        final String label = (String) pair3.first;
                        // Each pair's first element is the button label and its second element the
                        // click callback. Each button gets 4 of vertical padding on the default
                        // modifier.
                        UiToolkit.button(384, 8, (Callback0) pair3.second, composer4, PaddingModifiers.paddingInsets(ModifierFactory.instance, 0.0f, 4.0f, 1), label, false);
                    }
                    // Closes the loop group, then the column node opened at startNode.
                    composer4.endReplaceGroup();
                    composer4.endNode();
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Callback1 callback = (Callback1) this.item;
                // In this branch strings holds the menu colours, which are passed to render.
                final ContextMenuColors contextMenuColors = (ContextMenuColors) this.strings;
                final ColumnScope columnScope3 = (ColumnScope) first;
                final Composer composer5 = (Composer) second;
                final int intValue5 = (Integer) third;
                if (composer5.shouldExecute((intValue5 & 0x11) != 0x10, intValue5 & 0x1)) {
                    // The LabelProvider is remembered with no key, so one instance lives for the
                    // lifetime of this composition position.
                    Object rememberedValue = composer5.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LabelProvider();
                        composer5.updateRememberedValue(rememberedValue);
                    }
                    final LabelProvider labelProvider = (LabelProvider) rememberedValue;
                    // The items are cleared before the callback refills them. Without this, every
                    // recomposition would append another copy of each entry to the same remembered
                    // provider.
                    labelProvider.items.clear();
                    callback.invoke(labelProvider);
                    labelProvider.render(contextMenuColors, composer5, 0);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ItemRendererHolder itemRendererHolder = (ItemRendererHolder) this.item;
                // The renderer gets the captured ItemHolder. The scope argument is not read in
                // this branch.
                final Object itemHolder = this.strings;
                final Composer composer6 = (Composer) second;
                final int intValue6 = (Integer) third;
                if (composer6.shouldExecute((intValue6 & 0x11) != 0x10, intValue6 & 0x1)) {
                    // Rendering is delegated entirely, with 0 passed as the change flags.
                    itemRendererHolder.renderer.render(itemHolder, composer6, 0);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final StringResources strings4 = (StringResources) this.strings;
                final RecommendationViewModel recommendationViewModel = (RecommendationViewModel) this.item;
                final LazyGridItemScope contentScope2 = (LazyGridItemScope) first;
                final Composer composer7 = (Composer) second;
                final int intValue7 = (Integer) third;
                contentScope2.getClass();
                if (composer7.shouldExecute((intValue7 & 0x11) != 0x10, intValue7 & 0x1)) {
                    // A full-width row 340 tall with 16 of horizontal padding. The trailing 2
                    // passed to paddingInsets is its own argument and is passed through unchanged.
                    final Modifier paddingInsets = PaddingModifiers.paddingInsets(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(ModifierFactory.instance, 1.0f), 340.0f), 16.0f, 0.0f, 2);
                    final MeasurePolicy rowMeasurePolicy = ListItemRenderer.rowMeasurePolicy(Theme.center, false);
                    int compoundKeyHash6 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals6 = composer7.getCurrentCompositionLocalMap();
                    final Modifier materialize6 = FlowAwaiter.materialize(composer7, paddingInsets);
                    ComposeDefaults.defaults.getClass();
                    final ComposeApplier applier4 = ComposeNodeKeys.applier;
                    composer7.startNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(applier4);
                    }
                    else {
                        composer7.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.setModifier, composer7, rowMeasurePolicy);
                    MathUtil.set(ComposeNodeKeys.setCompositionLocals, composer7, currentCompositionLocals6);
                    final ComposeNodeUpdater setHash4 = ComposeNodeKeys.setHash;
                    if ((composer7.getInserting() || !Equality.areEqual(composer7.rememberedValue(), compoundKeyHash6))) {
                        ErrorFactory.updateHash(compoundKeyHash6, composer7, compoundKeyHash6, setHash4);
                    }
                    MathUtil.set(ComposeNodeKeys.setDensity, composer7, materialize6);
                    final String errorTitle = strings4.errorTitle;
                    final String errorMessage = strings4.errorMessage;
                    // The icon is kept in a static field, so it is shared by every instance and
                    // every composition. Only the first call that finds it null builds it.
                    InfoItem cachedIcon = CreationExtrasHelper.cachedIcon;
                    // Builds the error outline icon once and caches it
                    if (cachedIcon == null) {
                        // The vector is declared as 24 by 24 in both size and viewport. Its name
                        // is the string passed to the builder.
                        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int srcIn = BlendModes.SrcIn;
                        final SolidFill solidFill = new SolidFill(Color2.white);
                        // The path commands below are fixed drawing data. Each close() ends one
                        // sub-path, and the whole node list becomes one solid-filled path.
                        final VectorPathBuilder pathBuilder = Objects2.pathBuilder(12.0f, 7.0f);
                        pathBuilder.curveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.curveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.quadTo(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.lineTo(11.0f, 8.0f);
                        pathBuilder.curveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.99f, 2.0f);
                        pathBuilder.arcTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.quadTo(4.47f, 10.0f, 9.99f, 10.0f);
                        pathBuilder.arcTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        pathBuilder.reflectiveQuadTo(17.52f, 2.0f, 11.99f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 20.0f);
                        pathBuilder.curveTo(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        pathBuilder.quadTo(3.58f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.quadTo(8.0f, 3.58f, 8.0f, 8.0f);
                        pathBuilder.quadTo(-3.58f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 17.0f);
                        pathBuilder.verticalLineTo(-2.0f);
                        pathBuilder.horizontalLineTo(-2.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.close();
                        // The path is filled with the white SolidFill; the srcIn value read above
                        // is not passed to the builder.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidFill);
                        cachedIcon = imageVectorBuilder.build();
                        // Storing the built icon means later calls skip the whole path
                        // construction.
                        CreationExtrasHelper.cachedIcon = cachedIcon;
                    }
                    final String retryLabel = strings4.retryLabel;
                    // The retry action is rebuilt only when a different RecommendationViewModel
                    // instance arrives.
                    final boolean changed = composer7.changedInstance(recommendationViewModel);
                    Object rememberedValue2 = composer7.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new RecommendationRetry(recommendationViewModel);
                        composer7.updateRememberedValue(rememberedValue2);
                    }
                    // Title, message, cached icon, retry label and retry action are handed to one
                    // renderer that draws the error state inside the row.
                    ColorHolder.render(null, errorTitle, errorMessage, cachedIcon, retryLabel, (Callback0) rememberedValue2, composer7, 0, 1);
                    composer7.endNode();
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ProviderFactory providerFactory = (ProviderFactory) this.item;
                final ProviderKey providerKey = (ProviderKey) this.strings;
                // The modifier argument is cast but not read; this branch only produces a
                // ProviderHolder.
                final Modifier modifier = (Modifier) first;
                final Composer composer12 = (Composer) second;
                ((Integer) third).getClass();
                // Wraps provide and the remember call in one replaceable group, so their slots
                // stay together.
                composer12.startReplaceableGroup(-353972293);
                final ProviderResult provide = providerFactory.provide(providerKey, composer12);
                // changed compares the provided result with the last one. A different result wraps
                // a new ProviderHolder, otherwise the remembered holder is reused.
                final boolean changed = composer12.changed(provide);
                Object rememberedValue3 = composer12.rememberedValue();
                if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ProviderHolder(provide);
                    composer12.updateRememberedValue(rememberedValue3);
                }
                final ProviderHolder providerHolder = (ProviderHolder) rememberedValue3;
                composer12.endReplaceGroup();
                // Returns the holder object instead of Unit. Callers of this kind must expect a
                // ProviderHolder.
                return providerHolder;
            }
            case 8: {
                final Channel channel = (Channel) this.item;
                final StringResources strings5 = (StringResources) this.strings;
                final RowScope scopeMarker2 = (RowScope) first;
                final Composer composer13 = (Composer) second;
                final int intValue8 = (Integer) third;
                scopeMarker2.getClass();
                if (composer13.shouldExecute((intValue8 & 0x11) != 0x10, intValue8 & 0x1)) {
                    // A channel already marked favourite gets the remove label, any other channel
                    // gets the add label.
                    BasicText.text(channel.isFavorite() ? strings5.removeFromFavorites : strings5.addToFavorites, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                }
                else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final VolumeController volumeController = (VolumeController) this.item;
                final LayoutDirection layoutDirection = (LayoutDirection) this.strings;
                // The three Float arguments are the fling velocity and the lower and upper
                // candidate targets. The result is always one of the two bounds or 0.0f.
                final float velocity = (Float) first;
                final float lowerBound = (Float) second;
                final float upperBound = (Float) third;
                // beyondBounds is derived from the controller and the velocity. Every later branch
                // picks a bound by this flag, possibly inverted.
                boolean beyondBounds = Spacer.isBeyondBounds(volumeController, velocity);
                // Horizontal layouts in right-to-left direction flip the snapping side
                if (volumeController.layout().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    beyondBounds = !beyondBounds;
                }
                final int pageCount = volumeController.layout().pageCount;
                float pageOffset;
                // pageCount 0 yields offset 0.0f instead of dividing by zero. With a zero fraction
                // and a zero offset, the slow-fling path then decides by the distance test.
                if (pageCount == 0) {
                    pageOffset = 0.0f;
                }
                else {
                    pageOffset = Spacer.getOffset(volumeController) / pageCount;
                }
                // fraction keeps the sign of pageOffset. For example, 2.7 gives 0.7, and -2.7
                // gives -2.7 - (-2) = -0.7. Both have an absolute value of 0.7.
                final float fraction = pageOffset - (int) pageOffset;
                // 0: slow fling, 1: fast forward fling, 2: fast backward fling
                int direction = 0;
                // Speeds at or above 400 density-independent units converted to pixels count as
                // fast. For example, if toPx(400) is 1050, a velocity of -1200 gives direction 2
                // and a velocity of 800 gives direction 0.
                if (!(Math.abs(velocity) < volumeController.density.toPx(400.0f))) {
                    if (velocity > 0.0f) {
                        direction = 1;
                    }
                    else {
                        direction = 2;
                    }
                }
                float result = 0.0f;
                if (direction == 0) {
                    // Past the halfway point of a page, the flag alone chooses: false gives
                    // lowerBound, true gives upperBound.
                    if (Math.abs(fraction) > 0.5f) {
                        if (!beyondBounds) {
                            result = lowerBound;
                        }
                        else {
                            result = upperBound;
                        }
                    }
                    else {
                        // Within half a page, the distance test decides. The threshold is the
                        // smaller of toPx(56) and half the viewport, divided by the viewport. For
                        // example, if toPx(56) is 147 and the viewport is 1000, the threshold is
                        // 0.147.
                        final float abs = Math.abs(pageOffset);
                        final PageSnapSpec snapSpec = PageSnapDefaults.standard;
                        // At or past that threshold, a true flag picks lowerBound, the reverse of
                        // the branch above. Below it, the nearer bound by absolute value wins; for
                        // example, lower -30 and upper 70 give lowerBound.
                        if (abs >= Math.abs(Math.min(volumeController.density.toPx(56.0f), volumeController.viewportSize() / 2.0f) / volumeController.viewportSize()) ? beyondBounds
                                : Math.abs(lowerBound) < Math.abs(upperBound)) {
                            result = lowerBound;
                        }
                        else {
                            result = upperBound;
                        }
                    }
                }
                else if (direction != 1) {
                    // A fast backward fling takes lowerBound and a fast forward fling takes
                    // upperBound, with no regard to the flag or fraction.
                    if (direction == 2) {
                        result = lowerBound;
                    }
                }
                else {
                    result = upperBound;
                }
                return result;
            }
            case 10: {
                final WebTier webTier = (WebTier) this.item;
                final StringResources strings6 = (StringResources) this.strings;
                final RowScope scopeMarker3 = (RowScope) first;
                final Composer composer14 = (Composer) second;
                final int intValue9 = (Integer) third;
                scopeMarker3.getClass();
                if (composer14.shouldExecute((intValue9 & 0x11) != 0x10, intValue9 & 0x1)) {
                    final Alignment.Horizontal centerAlignment = Theme.centerAlignment;
                    final Modifier fillMaxWidth = SizeModifierFactory.fillMaxWidth(ModifierFactory.instance, 1.0f);
                    final LayoutPolicy columnPolicy = RememberedState.rememberMeasurePolicy(Arrangements.arrangement, centerAlignment, composer14, 48);
                    int compoundKeyHash7 = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals7 = composer14.getCurrentCompositionLocalMap();
                    final Modifier materialize7 = FlowAwaiter.materialize(composer14, fillMaxWidth);
                    ComposeDefaults.defaults.getClass();
                    final ComposeApplier applier5 = ComposeNodeKeys.applier;
                    composer14.startNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(applier5);
                    }
                    else {
                        composer14.useNode();
                    }
                    MathUtil.set(ComposeNodeKeys.setModifier, composer14, columnPolicy);
                    MathUtil.set(ComposeNodeKeys.setCompositionLocals, composer14, currentCompositionLocals7);
                    final ComposeNodeUpdater setHash5 = ComposeNodeKeys.setHash;
                    if ((composer14.getInserting() || !Equality.areEqual(composer14.rememberedValue(), compoundKeyHash7))) {
                        ErrorFactory.updateHash(compoundKeyHash7, composer14, compoundKeyHash7, setHash5);
                    }
                    MathUtil.set(ComposeNodeKeys.setDensity, composer14, materialize7);
                    // A tier shows a count line, then the price line in bodySmall under it, both
                    // in a centred full-width column.
                    final int cups = webTier.cups;
                    final String priceInt = webTier.priceInt;
                    final String priceTr = webTier.priceTr;
                    // The first line is formatted from the literal prefix and the cup count
                    // through ErrorFactory.formatString, in bold.
                    BasicText.text(ErrorFactory.formatString("☕ ×", cups), null, 0L, 0L, null, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, null, composer14, 196608, 0, 131038);
                    // Only the exact code "tr" selects the Turkish price; any other language code
                    // gets the international price.
                    final boolean turkish = strings6.languageCode.equals("tr");
                    String price;
                    if (turkish) {
                        price = priceTr;
                    }
                    else {
                        price = priceInt;
                    }
                    // Falls back to the other price when the localized one is blank
                    BasicText.text(TextChecks.isBlank(price) ? turkish ? priceInt : priceTr : price, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.bodySmall((Typography) composer14.consume(LocalTypography.current)), composer14, 0, 0, 65534);
                    // Closes the column node opened for the tier.
                    composer14.endNode();
                }
                else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final ProfileEntity profileEntity = (ProfileEntity) this.item;
                final StringResources strings7 = (StringResources) this.strings;
                final RowScope scopeMarker4 = (RowScope) first;
                final Composer composer15 = (Composer) second;
                final int intValue10 = (Integer) third;
                scopeMarker4.getClass();
                if (composer15.shouldExecute((intValue10 & 0x11) != 0x10, intValue10 & 0x1)) {
                    // A null profile means a new one is being created, so the add label shows; any
                    // non-null profile shows the edit label.
                    BasicText.text((profileEntity == null) ? strings7.addProfile : strings7.editProfile, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                }
                else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final MutableState state = (MutableState) this.item;
                final MutableState state2 = (MutableState) this.strings;
                final LazyGridItemScope contentScope3 = (LazyGridItemScope) first;
                final Composer composer16 = (Composer) second;
                final int intValue11 = (Integer) third;
                contentScope3.getClass();
                if (composer16.shouldExecute((intValue11 & 0x11) != 0x10, intValue11 & 0x1)) {
                    // Each call builds fresh config objects. Field height is 56, and the two text
                    // configs are alike, each with 8.0f, true and its own style holder.
                    final FieldHeight fieldHeight = new FieldHeight(56.0f);
                    final TextStyleHolder textStyleHolder = new TextStyleHolder((byte) 0);
                    final TextConfig textConfig = new TextConfig(8.0f, true, textStyleHolder);
                    final TextStyleHolder textStyleHolder2 = new TextStyleHolder((byte) 0);
                    final TextConfig textConfig2 = new TextConfig(8.0f, true, textStyleHolder2);
                    final Modifier modifier3 = SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(ModifierFactory.instance, 1.0f), 240.0f);
                    // The change callback is remembered with no key. It keeps the two
                    // MutableState2 instances captured on first composition even if later calls
                    // pass others.
                    Object rememberedValue = composer16.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SearchStateUpdater(state, state2, (byte) 7);
                        composer16.updateRememberedValue(rememberedValue);
                    }
                    // The second text config goes in the position before the first. Swapping them
                    // has no visible effect only while both are built identically.
                    UiToolkit.textField(fieldHeight, modifier3, null, null, textConfig2, textConfig, null, false, null, (Callback1) rememberedValue, composer16, 1769520, 6, 924);
                }
                else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final ActionCallback actionCallback = (ActionCallback) this.item;
                final StringResources strings8 = (StringResources) this.strings;
                final LazyGridItemScope contentScope4 = (LazyGridItemScope) first;
                final Composer composer21 = (Composer) second;
                final int intValue12 = (Integer) third;
                contentScope4.getClass();
                if (composer21.shouldExecute((intValue12 & 0x11) != 0x10, intValue12 & 0x1)) {
                    // The click handler is rebuilt when the ActionCallback instance changes, so
                    // the card always calls the current callback.
                    final boolean changed2 = composer21.changedInstance(actionCallback);
                    Object rememberedValue4 = composer21.rememberedValue();
                    if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ActionHandler(actionCallback, (byte) 2);
                        composer21.updateRememberedValue(rememberedValue4);
                    }
                    // The card takes weight 1 in its parent. Its body is a composable lambda with
                    // a fixed key wrapping CardContent over the captured strings.
                    CardRenderer.card((Callback0) rememberedValue4, UiToolkit.weightedSpace(ModifierFactory.instance, 0.0f, 1), false, null, null, null, null, ComposeUtils.composableLambda(-1529869170, new CardContent(strings8, (byte) 8), composer21), composer21, 805306368, 508);
                }
                else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final Callback0 callback0 = (Callback0) this.item;
                // strings holds a Callback1 that turns a click action into the returned modifier.
                final Callback1 modifierFactory = (Callback1) this.strings;
                final Modifier modifier4 = (Modifier) first;
                final Composer composer24 = (Composer) second;
                ((Integer) third).getClass();
                composer24.startReplaceableGroup(759876635);
                // The holder is created from callback0 only once. Later changes to callback0 do
                // not replace it, since this slot has no key.
                Object rememberedValue5 = composer24.rememberedValue();
                if (rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = StateHolders.create(callback0);
                    composer24.updateRememberedValue(rememberedValue5);
                }
                final MutableState stateFlowHolder = (MutableState) rememberedValue5;
                Object rememberedValue6 = composer24.rememberedValue();
                // The animation holder starts from the state's value at first composition. It
                // pairs that value with the default spring and a visibility threshold, passing 8
                // as its last argument.
                if (rememberedValue6 == Composer.Companion.getEmpty()) {
                    final FocusedScale focusedScale = (FocusedScale) stateFlowHolder.getValue();
                    final long packedValue = focusedScale.packedValue;
                    final FocusDefaultSpring defaultSpring = FocusDefaults.DEFAULT_SPRING;
                    final long visibilityThreshold = FocusDefaults.VISIBILITY_THRESHOLD;
                    final FocusedScale threshold = new FocusedScale(visibilityThreshold);
                    rememberedValue6 = new Holder(focusedScale, defaultSpring, threshold, 8);
                    composer24.updateRememberedValue(rememberedValue6);
                }
                final Holder holder = (Holder) rememberedValue6;
                // The suspend task ties the state to the holder and is rebuilt only if the holder
                // instance changes. Because the holder is itself remembered, this happens once.
                final boolean changed3 = composer24.changedInstance(holder);
                Object rememberedValue7 = composer24.rememberedValue();
                if (changed3 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new FocusScaleTask(stateFlowHolder, holder);
                    composer24.updateRememberedValue(rememberedValue7);
                }
                // The effect is keyed on UnitResult.value, which never changes, so it is not
                // restarted on recomposition.
                UiEffects.effect((Callback2) rememberedValue7, composer24, Unit.INSTANCE);
                final FocusAnimationController playbackState = holder.playbackState;
                // The action is keyed on playbackState by equality through changed, not by
                // instance.
                final boolean changed4 = composer24.changed(playbackState);
                Object rememberedValue8 = composer24.rememberedValue();
                if (changed4 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new FocusScaleValue(playbackState);
                    composer24.updateRememberedValue(rememberedValue8);
                }
                // The factory callback builds the modifier from the action. Its return value, not
                // Unit, is what invoke returns for kind 14.
                final Modifier result = (Modifier) modifierFactory.invoke((Callback0) rememberedValue8);
                composer24.endReplaceGroup();
                return result;
            }
            case 15: {
                return this.episodeRow(first, second, third);
            }
            case 16: {
                return this.applyTypefaceSpan(first, second, third);
            }
            case 17: {
                return this.pointerInputModifier(first, second, third);
            }
            default: {
                final Function4 contentLambda = (Function4) this.item;
                final MutableState state3 = (MutableState) this.strings;
                final ColumnScope columnScope4 = (ColumnScope) first;
                final Composer composer26 = (Composer) second;
                int flags = (Integer) third;
                columnScope4.getClass();
                // When the two scope bits under 0x6 are empty, changed sets 4 for a changed scope
                // or 2 for an unchanged one. For example, flags 0 with an unchanged scope become
                // 2.
                if ((flags & 0x6) == 0x0) {
                    flags |= composer26.changed(columnScope4) ? 4 : 2;
                }
                // With the added scope bits, the mask is 0x13 and the skippable pattern is 0x12.
                // For example, flags 0x12 give false and flags 0x16 give true.
                if (composer26.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
                    // Only the scope bits under 0xE are forwarded, together with the current
                    // Boolean from the state. getValue must therefore hold a non-null Boolean, or
                    // unboxing fails.
                    contentLambda.invoke(columnScope4, (Boolean) state3.getValue(), composer26, flags & 0xE);
                }
                else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Applies one resolved Typeface over a text range. The style offsets come in as the second and
     * third arguments.
     */
    private final Object applyTypefaceSpan(final Object o, final Object o2, final Object o3) {
        final Spannable spannable = (Spannable) this.item;
        final TypefaceHolder typefaceHolder = (TypefaceHolder) this.strings;
        final TextSpanStyle spanStyle = (TextSpanStyle) o;
        final int start = (Integer) o2;
        final int end = (Integer) o3;
        final FontFamilySpec fontFamily = spanStyle.fontFamily;
        final FontWeight weight = spanStyle.fontWeight;
        // Missing style parts get defaults before resolving: a null weight becomes normal, a null
        // style becomes 0, and a null synthesis becomes 65535.
        final FontWeight fontWeight = weight == null ? FontWeightValue.normal : weight;
        final FontStyleValue fontStyle = spanStyle.fontStyle;
        final int style = fontStyle != null ? fontStyle.value : 0;
        final FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
        final int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
        final TypefaceCache cache = (TypefaceCache) typefaceHolder.source;
        // The cache's resolver produces the result from family, weight, style and synthesis.
        final ResolvedTypeface resolved = ((FontResolver) cache.resolver).resolve(fontFamily, fontWeight, style, synthesis);
        Typeface typeface;
        // A result that is not a ResolvedTypeface is pushed onto the front of cache.chain as a new
        // TypefaceLink, and the typeface is read from that link. This grows the shared chain on
        // each such call.
        if (!(resolved instanceof ResolvedTypeface)) {
            final Object value = (cache.chain = new TypefaceLink(resolved, cache.chain)).typeface;
            // getClass() throws NullPointerException for a null typeface, so no span is ever set
            // with a null font.
            value.getClass();
            typeface = (Typeface) value;
        }
        else {
            final Object value = resolved.typeface;
            value.getClass();
            typeface = (Typeface) value;
        }
        // The span covers start to end as given, with flags 33, and always returns Unit.
        spannable.setSpan(new FontSpan(typeface, (byte) 1), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Builds a resume row for an episode inside a padded full-width box: a round play badge, a
     * spacer, then a weighted column with a title line and a details line.
     */
    private final Object episodeRow(final Object o, final Object o2, final Object o3) {
        final StringResources strings = (StringResources) this.strings;
        final Episode episode = (Episode) this.item;
        final ColumnScope columnScope = (ColumnScope) o;
        final Composer composer = (Composer) o2;
        final int intValue = (Integer) o3;
        columnScope.getClass();
        // Same skip rule as the other composable branches: flags 0x10 allow skipping and 0x11
        // force the body to run.
        if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
            final Modifier instance = ModifierFactory.instance;
            // The box fills the width and is padded 16 on all sides.
            final Modifier padding = PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(instance, 1.0f), 16.0f);
            final MeasurePolicy boxSpec = BoxFactory.boxSpec(Arrangements.shapes, Theme.defaultColorScheme, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
            final Modifier materialize = FlowAwaiter.materialize(composer, padding);
            ComposeDefaults.defaults.getClass();
            final ComposeApplier applier = ComposeNodeKeys.applier;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            }
            else {
                composer.useNode();
            }
            final ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            MathUtil.set(setModifier, composer, boxSpec);
            final ComposeNodeUpdater setCompositionLocals = ComposeNodeKeys.setCompositionLocals;
            MathUtil.set(setCompositionLocals, composer, currentCompositionLocals);
            final ComposeNodeUpdater setHash = ComposeNodeKeys.setHash;
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ErrorFactory.updateHash(compoundKeyHash, composer, compoundKeyHash, setHash);
            }
            final ComposeNodeUpdater setDensity = ComposeNodeKeys.setDensity;
            MathUtil.set(setDensity, composer, materialize);
            final Modifier iconSize = SizeModifierFactory.size(instance, 48.0f);
            final long accentColor = Color2.accent;
            // A 48-size circle with an accent background holds a centred 28-size white play
            // icon.
            final Modifier iconBackground = ColorModifier.background(iconSize, accentColor, ShapeFactory.circle);
            final MeasurePolicy iconPolicy = ListItemRenderer.rowMeasurePolicy(Theme.contentCenter, false);
            int compoundKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocals1 = composer.getCurrentCompositionLocalMap();
            final Modifier materialize1 = FlowAwaiter.materialize(composer, iconBackground);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            }
            else {
                composer.useNode();
            }
            MathUtil.set(setModifier, composer, iconPolicy);
            MathUtil.set(setCompositionLocals, composer, currentCompositionLocals1);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), compoundKeyHash1)) {
                ErrorFactory.updateHash(compoundKeyHash1, composer, compoundKeyHash1, setHash);
            }
            MathUtil.set(setDensity, composer, materialize1);
            final InfoItem playIcon = UiToolkit.playIcon();
            IconRenderer.icon(playIcon, null, SizeModifierFactory.size(instance, 28.0f), Color2.white, composer, 3504, 0);
            // Closes the circle node before the spacer, so the spacer and column are siblings of
            // the circle, not its children.
            composer.endNode();
            Spacer.spacer(composer, SizeModifierFactory.width(instance, 16.0f));
            // Weight 1 with fill true makes the text column take the remaining width after the
            // badge and the 16-wide spacer.
            final WeightModifier weight = new WeightModifier(1.0f, true);
            final LayoutPolicy columnPolicy = RememberedState.rememberMeasurePolicy(Arrangements.arrangement, Theme.start, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocals2 = composer.getCurrentCompositionLocalMap();
            final Modifier materialize2 = FlowAwaiter.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            }
            else {
                composer.useNode();
            }
            MathUtil.set(setModifier, composer, columnPolicy);
            MathUtil.set(setCompositionLocals, composer, currentCompositionLocals2);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                ErrorFactory.updateHash(compoundKeyHash2, composer, compoundKeyHash2, setHash);
            }
            MathUtil.set(setDensity, composer, materialize2);
            // The title is the resumeLabel string after a fixed prefix. It is drawn in the
            // accent colour held in accentColor, in semiBold titleMedium.
            final String s = "\u25b6 ".concat(strings.resumeLabel);
            final CompositionLocal typography = LocalTypography.current;
            final TextStyle titleStyle = TypographyHolder.titleMedium((Typography) composer.consume(typography));
            BasicText.text(s, null, accentColor, 0L, null, FontWeightValue.semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65498);
            Spacer.spacer(composer, SizeModifierFactory.height(instance, 2.0f));
            // Integer division by 60000 gives whole minutes. For example, 125000 gives 2, while
            // 59999 gives 0 and so shows no progress suffix.
            final long minutes = episode.getPlaybackPosition() / 60000L;
            // The suffix appears only when the position is positive and at least one whole minute.
            // It is a fixed separator plus minutesFormat filled with the minutes.
            final String progress = episode.getPlaybackPosition() > 0L && minutes > 0L
                    ? " \u2022 ".concat(String.format(strings.minutesFormat, Arrays.copyOf(new Object[] { Long.valueOf(minutes) }, 1))) : "";
            // Details read as seasonEpisodeFormat filled with season and episode numbers, then ":
            // ", the title and the optional suffix. The format string must take two arguments in
            // that order.
            final String details = Objects2.concat(String.format(strings.seasonEpisodeFormat,
                    Arrays.copyOf(new Object[] { Integer.valueOf(episode.getSeasonNumber()),
                    Integer.valueOf(episode.getEpisodeNumber()) }, 2)), ": ", episode.getTitle(), progress);
            final TextStyle detailsStyle = TypographyHolder.bodyMedium((Typography) composer.consume(typography));
            BasicText.text(details, null, Color2.onBackground, 0L, null, FontWeightValue.bold, 0L, null, 0L, 2, false, 1, 0, detailsStyle, composer, 196992, 3120, 55258);
            // Closes the text column, then the outer box; the play badge node was already closed.
            composer.endNode();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a pointer-input modifier keyed on the gesture key, with the handler's state and scope
     * kept across recompositions. The incoming modifier argument is not chained; the result starts
     * from ModifierFactory.instance.
     */
    private final Object pointerInputModifier(final Object o, final Object o2, final Object o3) {
        final Callback1 onEvent = (Callback1) this.item;
        final GestureKey key = (GestureKey) this.strings;
        final Modifier modifier = (Modifier) o;
        final Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        composer.startReplaceableGroup(-102778667);
        // The coroutine scope is created on first composition and kept for the life of this
        // position.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = UiEffects.rememberCoroutineScope(composer);
            composer.updateRememberedValue(rememberedValue);
        }
        final CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == Composer.Companion.getEmpty()) {
            // A state holding null is created once and shared by the effect lambda and the
            // handler, which both receive this same instance.
            rememberedValue2 = UiToolkit.mutableStateOf(null);
            composer.updateRememberedValue(rememberedValue2);
        }
        final MutableState mutableState2 = (MutableState) rememberedValue2;
        // rememberState keeps the latest onEvent in a state, so the handler can read the current
        // callback without being rebuilt for each new lambda.
        final State rememberState = UiToolkit.rememberState(onEvent, composer);
        final boolean changed = composer.changed(key);
        Object rememberedValue3 = composer.rememberedValue();
        // The effect lambda is rebuilt whenever the key changes. launchedEffect is also keyed on
        // the key, so a new key restarts the effect with the new lambda.
        if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new PointerInputLambda(mutableState2, key, (byte) 8);
            composer.updateRememberedValue(rememberedValue3);
        }
        UiEffects.launchedEffect(key, (Callback1) rememberedValue3, composer);
        // The handler is rebuilt when the scope instance, the key or the callback state changes.
        // All three checks are evaluated because | does not short-circuit.
        final boolean changed2 = composer.changedInstance(coroutineScope) | composer.changed(key) | composer.changed(rememberState);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new PointerHandler(coroutineScope, mutableState2, key, rememberState);
            composer.updateRememberedValue(rememberedValue4);
        }
        final PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue4;
        // pointerInput receives the key and the handler. The resulting modifier is what kind 17
        // returns, after the replaceable group is closed.
        final Modifier result = PointerInput.pointerInput(ModifierFactory.instance, key, handler);
        composer.endReplaceGroup();
        return result;
    }
}
