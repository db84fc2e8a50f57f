/*
 * Renders two different screen pieces from one function object, chosen by which constructor built
 * it. Variant 0 draws a poster card: a 2:3 image with an optional star rating badge, a title and
 * an optional caption, and it launches an on-shown effect while the card is visible. Variant 1
 * draws one full-size pager page for a Movie or Series: a backdrop or a faded poster grid,
 * gradient overlays, page dots with a counter, two action buttons, an info row and an optional
 * logo. Both variants share the six Object fields, and invoke casts them back according to the
 * variant. Each layout node is opened with startNode and closed with end(true). Each conditional
 * group is opened with startGroup and closed with end(false). These pairs must stay balanced on
 * every path through invoke.
 */
package unnamed;

import kotlin.Unit;


import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the four-argument function type so an instance can be handed over wherever a content
 * function is expected. Neither variant reads the first argument. The second is the visibility
 * flag for the card or the page index for the pager. The third is always the composer, and the
 * fourth (change flags) is read only by the card variant.
 */
public final class StreamDetailContent implements ComposeFunction4 {
    /**
     * Selects the branch of invoke: the card constructor sets 0 and the pager constructor sets 1.
     * Any value other than 0 falls into the default branch, which is the pager layout.
     */
    public final byte variant;
    /**
     * Each of these six fields holds whatever the chosen constructor stored in it, so its meaning
     * depends on variant. invoke casts each field back to the type that variant expects. A value
     * stored under the other variant's meaning would fail with ClassCastException at render time
     * rather than at construction.
     */
    public final Object onShownOrItems;
    public final Object imageUrlOrLoader;
    public final Object titleOrPosterUrls;
    public final Object placeholderOrSecondaryClick;
    public final Object ratingOrPager;
    public final Object captionOrPrimaryClick;

    /**
     * Builds the card variant. The placeholder is passed to the image loader, ratingRaw is
     * formatted by formatRating only when drawn, and a null or blank caption hides the second text
     * line.
     */
    public StreamDetailContent(Callback onShown, String imageUrl, String title, ImageVector placeholder, String ratingRaw,
            String caption) {
        this.variant = 0;
        this.onShownOrItems = onShown;
        this.imageUrlOrLoader = imageUrl;
        this.titleOrPosterUrls = title;
        this.placeholderOrSecondaryClick = placeholder;
        this.ratingOrPager = ratingRaw;
        this.captionOrPrimaryClick = caption;
    }

    /**
     * Always returns the unit value; the UI is written into the composer passed as obj3. Every
     * startNode is matched by an end(true) and every startGroup by an end(false), in reverse
     * opening order. If a single close is missing or reordered, the composer attaches later
     * siblings to the wrong parent.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte currentVariant = this.variant;
        // This is the marker that rememberedValue returns when nothing has yet been stored in the
        // current slot. The code compares against it by identity to decide when to build a
        // remembered object for the first time.
        Object empty = Composer.Companion.getEmpty();
        Arrangement.Vertical arrangeTop = Arrangements.TOP;
        Arrangement.Horizontal arrangeStart = Arrangements.START;
        Modifier modifierRoot = ModifierRoot.INSTANCE;
        switch (currentVariant) {
            case 0: {
                Callback onShown = (Callback) onShownOrItems;
                String imageUrl = (String) imageUrlOrLoader;
                String title = (String) titleOrPosterUrls;
                ImageVector placeholder = (ImageVector) placeholderOrSecondaryClick;
                String ratingRaw = (String) ratingOrPager;
                String caption = (String) captionOrPrimaryClick;
                boolean visible = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                // Bits 0x30 record whether visible changed. When the caller left them unset, the
                // composer is asked, and either 32 (changed) or 16 (unchanged) is ORed in, so the
                // test below always has an answer for this argument.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changed(visible) ? 32 : 16;
                }
                // Passes bit 1 and the result of comparing the masked flags with 144 to the
                // composer. It returns false only when it may reuse the previous output, and in
                // that case the else branch at the end calls skipToGroupEnd instead of drawing.
                boolean shouldRender = composer.shouldExecute((changedFlags & 0x91) != 144, changedFlags & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldRender) {
                    // Launch the callback effect while the card is visible
                    if (onShown != null && visible) {
                        // The effect object is remembered and rebuilt only on first composition or
                        // when onShown differs from the stored callback. A recomposition with the
                        // same callback therefore passes the same effect instance to
                        // launchedEffect rather than a new one.
                        composer.startReplaceGroup(-799372389);
                        boolean callbackChanged = composer.changed(onShown);
                        Object effect = composer.rememberedValue();
                        if (callbackChanged || effect == empty) {
                            effect = new StreamEffect(onShown, null, (byte) 3);
                            composer.updateRememberedValue(effect);
                        }
                        UiHelpers.launchedEffect((SuspendFunction2) effect, composer, unit);
                    } else {
                        // Both branches open a group with its own key and share the single
                        // end(false) below. The composer can then tell which branch produced the
                        // stored slots when visibility or the callback flips between compositions.
                        composer.startReplaceGroup(-801464393);
                    }
                    composer.endReplaceGroup();
                    Alignment.Horizontal alignStart = Alignments.START;
                    // The card is a column aligned to the top and start. Each layout node here
                    // follows the same sequence: measure policy, compound key hash, current locals
                    // and materialized modifier are computed first. Then the node is created or
                    // reused, and finally each property is pushed into it.
                    MeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
                    int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                    Function0 nodeFactory = UiNodeOps.CONSTRUCTOR;
                    composer.startNode();
                    // While inserting, a new node is built from the factory. On recomposition the
                    // node already at this slot is reused, so the setters that follow update it in
                    // place instead of replacing it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = UiNodeOps.SET_MEASURE_POLICY;
                    NodeUpdates.set(setPolicy, composer, cardPolicy);
                    Function2 setLocals = UiNodeOps.SET_LOCALS;
                    NodeUpdates.set(setLocals, composer, cardLocals);
                    Function2 setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when the stored value no longer
                    // matches. This avoids a node update on every recomposition when the hash is
                    // stable.
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), cardKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
                    }
                    Function2 setModifier = UiNodeOps.SET_MODIFIER;
                    NodeUpdates.set(setModifier, composer, cardModifier);
                    // Poster with a 2:3 aspect ratio
                    Modifier posterModifier = AspectRatio.aspectRatio(Sizes.fillMaxWidth(modifierRoot, 1.0F), 0.6666667F);
                    // The poster is a box aligned to the top start. Its image fills the whole box,
                    // while the rating badge positions itself in the top-end corner through its
                    // own align modifier.
                    MeasurePolicy posterPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
                    int posterKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap posterLocals = composer.getCurrentCompositionLocalMap();
                    Modifier posterMaterialized = ModifierMaterializer.materialize(composer, posterModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, posterPolicy);
                    NodeUpdates.set(setLocals, composer, posterLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), posterKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(posterKeyHash, composer, posterKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(setModifier, composer, posterMaterialized);
                    BoxScope boxScope = Alignments.BOX_SCOPE;
                    // Loads imageUrl into the full poster box, with the placeholder handed to the
                    // loader. The title is passed as the second argument, where the pager variant
                    // passes null for purely decorative posters.
                    UiHelpers.asyncImage(imageUrl, title, Sizes.FILL_MAX_SIZE, null, placeholder, 0.0F, composer, 384, 40);
                    // formatRating may yield null, blank text or a dash, and any of these
                    // suppresses the badge. For example, a raw value that formats to "-" draws no
                    // star and no text over the poster.
                    String rating = RatingKt.formatRating(ratingRaw);
                    if (rating != null && !TextUtil.isBlank(rating) && !rating.equals("-")) {
                        composer.startReplaceGroup(218982729);
                        // Read from the inside out, the modifiers align the badge to the top-end
                        // corner and keep it 6 away from the edges. They then paint an 85 percent
                        // black rounded background and add 6 horizontal by 2 vertical padding
                        // around the star and the text.
                        Modifier badgeModifier = LayoutModifiers.paddingHV(Backgrounds.background(
                                LayoutModifiers.padding(boxScope.align(modifierRoot, Alignments.TOP_END), 6.0F),
                                ColorValue.withAlpha(0.85F, ColorValue.BLACK), CornerShapes.rounded(4.0F)), 6.0F, 2.0F);
                        MeasurePolicy badgePolicy = RowPolicies.rowMeasurePolicy(arrangeStart, Alignments.CENTER_VERTICALLY,
                                composer, 48);
                        int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, badgePolicy);
                        NodeUpdates.set(setLocals, composer, badgeLocals);
                        if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                        }
                        NodeUpdates.set(setModifier, composer, badgeMaterialized);
                        ImageVector starIcon = AppIcons.star();
                        long starColor = AppColors.STAR;
                        // A 12-square star in the star color, a 2-square gap and the rating in
                        // bold white labelSmall make up the badge row.
                        IconView.icon(starIcon, null, Sizes.squareSize(modifierRoot, 12.0F), starColor, composer, 3504, 0);
                        Spacers.spacer(composer, Sizes.squareSize(modifierRoot, 2.0F));
                        TextStyle badgeStyle = TypographyHolder.labelSmall((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY));
                        TextBlock.text(rating, null, ColorValue.WHITE, 0L, null, Weights.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                badgeStyle, composer, 196992, 0, 65498);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(216249459);
                    }
                    // Closes whichever badge group was opened. The following end(true) then closes
                    // the poster box, so the text column becomes the next child of the card
                    // column.
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The text area under the poster has 10 padding on all sides and passes 62 to
                    // heightIn.
                    Modifier textColumnModifier = Sizes.heightIn(LayoutModifiers.padding(modifierRoot, 10.0F), 62.0F, 0.0F, 2);
                    MeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
                    int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, textPolicy);
                    NodeUpdates.set(setLocals, composer, textLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), textKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(setModifier, composer, textMaterialized);
                    CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // The title is drawn bold in the theme's onSurface color, and the caption
                    // below it uses the dimmer onSurfaceVariant. Both colors are read from the
                    // current theme locals, so they follow theme changes.
                    TextStyle titleStyle = TypographyHolder.bodyMedium((Typography) composer.consume(typographyKey));
                    FontWeight bold = Weights.BOLD;
                    CompositionLocal colorsKey = ColorLocals.LOCAL_COLORS;
                    TextBlock.text(title, null, ColorPalette.onSurface((ColorScheme) composer.consume(colorsKey)), 0L, null, bold, 0L,
                            null, 0L, 2, false, 2, 0, titleStyle, composer, 196608, 3120, 55258);
                    // A null or blank caption skips the second text line entirely, leaving only
                    // the title in the column. An empty group is still opened so the slot
                    // structure stays consistent.
                    if (caption != null && !TextUtil.isBlank(caption)) {
                        composer.startReplaceGroup(879654767);
                        TextStyle captionStyle = TypographyHolder.labelSmall((Typography) composer.consume(typographyKey));
                        TextBlock.text(caption, null, ColorPalette.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), 0L, null,
                                null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 3120, 55290);
                    } else {
                        composer.startReplaceGroup(875356803);
                    }
                    // Closes, in order, the caption group, the text column node and the outer card
                    // column.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Nothing relevant changed, so the composer keeps the content from the
                    // previous pass for this group without running the body.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This branch reads the fields as the item list, a description loader, fallback poster
            // URLs, the pager state and two click handlers. It then stacks every layer inside one
            // full-size box.
            default: {
                Shape rectangle = BasicShapes.RECTANGLE;
                List items = (List) onShownOrItems;
                SuspendFunction2 loader = (SuspendFunction2) imageUrlOrLoader;
                List posterUrls = (List) titleOrPosterUrls;
                PagerState pager = (PagerState) ratingOrPager;
                SuspendFunction1 onPrimaryClick = (SuspendFunction1) captionOrPrimaryClick;
                SuspendFunction1 onSecondaryClick = (SuspendFunction1) placeholderOrSecondaryClick;
                // obj2 is the page index. items.get throws if the index lies outside the list, so
                // the caller may only pass indexes of pages that exist.
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                Alignment bottomEnd = Alignments.BOTTOM_END;
                Alignment.Vertical alignTop = Alignments.TOP;
                Alignment.Horizontal alignStart = Alignments.START;
                Alignment topStart = Alignments.TOP_START;
                Object item = items.get(index);
                // An item that is neither Movie nor Series leaves both references null, so every
                // field below takes its fallback value.
                boolean isMovie = item instanceof Movie;
                Movie movie = isMovie ? (Movie) item : null;
                Series series = item instanceof Series ? (Series) item : null;
                // Each field prefers the movie's value and uses the series' value only when the
                // item is a series. A movie with a null name gets the fixed "NOVA TV" text,
                // because series is null in that case. A series with a null name keeps null.
                String name;
                if (movie == null || (name = movie.getName()) == null) {
                    if (series != null) {
                        name = series.getName();
                    } else {
                        name = "NOVA TV";
                    }
                }
                String logo;
                if (movie == null || (logo = movie.getLogo()) == null) {
                    logo = series != null ? series.getLogo() : null;
                }
                String backdropUrl;
                if (movie == null || (backdropUrl = movie.getBackdropUrl()) == null) {
                    backdropUrl = series != null ? series.getBackdropUrl() : null;
                }
                // A blank backdrop URL is treated as absent. For example, "  " becomes null, which
                // switches the background from a single image to the poster grid.
                if (backdropUrl == null || TextUtil.isBlank(backdropUrl)) {
                    backdropUrl = null;
                }
                String rating;
                if (movie == null || (rating = movie.getRating()) == null) {
                    rating = series != null ? series.getRating() : null;
                }
                // The rating is formatted once here. Only a null result hides the rating chip in
                // the info row.
                String ratingText = RatingKt.formatRating(rating);
                String year;
                if (movie == null || (year = movie.getYear()) == null) {
                    year = series != null ? series.getYear() : null;
                }
                // The non-short-circuit | makes both comparisons run on every composition, so the
                // number of composer calls stays the same whether or not the loader changed.
                boolean loaderChanged = composer.changedInstance(loader) | composer.changedInstance(item);
                Object loadBlock = composer.rememberedValue();
                // The load block is rebuilt whenever the loader or the item changes. The
                // remembered object therefore always holds the current page's item and loader.
                if (loaderChanged || loadBlock == empty) {
                    loadBlock = new DetailEffect((byte) 1, null, loader, item);
                    composer.updateRememberedValue(loadBlock);
                }
                // State with an initial value of null, with item and loader passed alongside the
                // remembered block. loadedDescription reads null until the block supplies a value.
                State loadedDescription = ComposeUtil.produceState(null, item, loader, (SuspendFunction2) loadBlock,
                        composer, 6);
                // Local description first, the loaded one as the last fallback
                String description;
                // A movie without a description goes straight to the loaded value, since series is
                // null for it. A series first tries its overview, and any other item uses the
                // loaded value.
                if (movie == null || (description = movie.getDescription()) == null) {
                    description = series != null ? series.getOverview() : null;
                    if (description == null) {
                        description = (String) loadedDescription.getValue();
                    }
                }
                // The string resources are read once from the composition local. They supply the
                // two button labels and the movie and series badge text.
                StringResources strings = (StringResources) composer.consume(StringLocals.LOCAL_STRINGS);
                Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
                // The root is a full-size box aligned to the top start, and its children are
                // layered in the order they are emitted. The backdrop or grid comes first, the
                // gradients cover it, and the dots, buttons, info row and corner logo are drawn on
                // top.
                MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                Modifier rootModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                Function0 nodeFactory = UiNodeOps.CONSTRUCTOR;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = UiNodeOps.SET_MEASURE_POLICY;
                NodeUpdates.set(setPolicy, composer, rootPolicy);
                Function2 setLocals = UiNodeOps.SET_LOCALS;
                NodeUpdates.set(setLocals, composer, rootLocals);
                Function2 setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), rootKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
                }
                Function2 setModifier = UiNodeOps.SET_MODIFIER;
                NodeUpdates.set(setModifier, composer, rootModifier);
                BoxScope boxScope = Alignments.BOX_SCOPE;
                ContentScale crop = ScaleModes.CROP;
                // With a backdrop, the image fills the full height and 70 percent of the width,
                // anchored to the center-end edge and cropped. The start side is left for the
                // gradient and the text.
                if (backdropUrl != null) {
                    composer.startReplaceGroup(354533725);
                    UiHelpers.asyncImage(backdropUrl, name, Sizes.fillMaxWidth(Sizes.fillMaxHeight(
                            boxScope.align(modifierRoot, Alignments.CENTER_END), 1.0F), 0.7F), crop, null, 0.0F, composer,
                            3072, 48);
                    composer.endReplaceGroup();
                } else {
                    // No backdrop: show faded rows of posters, five per row
                    composer.startReplaceGroup(354893790);
                    MeasurePolicy gridPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
                    int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                    Modifier gridModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, gridPolicy);
                    NodeUpdates.set(setLocals, composer, gridLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), gridKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(gridKeyHash, composer, gridKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(setModifier, composer, gridModifier);
                    // Two rows are drawn only when there are more than five posters. For example,
                    // 7 posters give rows of 5 and 2, while 12 posters still give two rows and
                    // posters 10 and 11 are never shown. An empty list gives one row of five
                    // placeholder boxes.
                    int rowCount = posterUrls.size() > 5 ? 2 : 1;
                    composer.startReplaceGroup(976970656);
                    for (int row = 0; row < rowCount; row++) {
                        // Each row gets weight 1 in the column, so a single row fills the full
                        // height and two rows split it in half.
                        WeightModifier rowWeight = new WeightModifier(1.0F, true);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangeStart, alignTop, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, rowWeight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // The slice for this row covers indexes 0 to 4 for row 0 and 5 to 9 for
                        // row 1. It may hold fewer than five entries when the list runs out.
                        List rowPosters = CollectionUtils.take(CollectionUtils.drop(posterUrls, row * 5), 5);
                        composer.startReplaceGroup(-1057159429);
                        Iterator posterIterator = rowPosters.iterator();
                        while (posterIterator.hasNext()) {
                            String posterUrl = (String) posterIterator.next();
                            if (!(1.0F > 0.0)) {
                                Checks.illegalArgument("invalid weight; must be greater than zero");
                            }
                            // Each poster gets weight 1 in the row and the full height, drawn at
                            // 30 percent opacity and cropped to fill its cell.
                            UiHelpers.asyncImage(posterUrl, null, UiHelpers.alpha(Sizes.fillMaxHeight(new WeightModifier(
                                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), 0.3F), crop, null, 0.0F,
                                    composer, 3120, 48);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1057141406);
                        // Pads the row to five cells with surfaceVariant rectangles of the same
                        // weight, so every poster keeps one fifth of the width. For example, a row
                        // with 2 posters gets 3 filler boxes.
                        int emptySlots = 5 - rowPosters.size();
                        for (int slot = 0; slot < emptySlots; slot++) {
                            if (!(1.0F > 0.0)) {
                                Checks.illegalArgument("invalid weight; must be greater than zero");
                            }
                            Boxes.box(Backgrounds.background(Sizes.fillMaxHeight(new WeightModifier(
                                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                                    ColorPalette.surfaceVariant((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)), rectangle),
                                    composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // Closes the rows group, then the grid column node, then the no-backdrop group
                    // opened at the start of the branch.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Two full-size gradient boxes follow. The vertical one runs from solid background
                // through 97 and 35 percent to transparent. The horizontal one runs from
                // transparent to 35 percent background.
                Modifier overlaySize = Sizes.FILL_MAX_SIZE;
                ColorValue[] horizontalStops = new ColorValue[2];
                ColorValue[] verticalStops = new ColorValue[4];
                CompositionLocal colorsKey = ColorLocals.LOCAL_COLORS;
                long background = ColorPalette.background((ColorScheme) composer.consume(colorsKey));
                verticalStops[0] = new ColorValue(background);
                long nearlyOpaque = ColorValue.withAlpha(0.97F, ColorPalette.background((ColorScheme) composer.consume(colorsKey)));
                verticalStops[1] = new ColorValue(nearlyOpaque);
                long translucent = ColorValue.withAlpha(0.35F, ColorPalette.background((ColorScheme) composer.consume(colorsKey)));
                verticalStops[2] = new ColorValue(translucent);
                long transparent = ColorValue.TRANSPARENT;
                verticalStops[3] = new ColorValue(transparent);
                Boxes.box(Backgrounds.brushBackground(overlaySize, Gradients.vertical(Lists.listOf(verticalStops)), null, 6),
                        composer, 0);
                horizontalStops[0] = new ColorValue(transparent);
                long sideShade = ColorValue.withAlpha(0.35F, ColorPalette.background((ColorScheme) composer.consume(colorsKey)));
                horizontalStops[1] = new ColorValue(sideShade);
                Boxes.box(Backgrounds.brushBackground(overlaySize,
                        Gradients.horizontal(Lists.listOf(horizontalStops), 0.0F, 0.0F, 14), null, 6), composer, 0);
                // The logo goes in the bottom-end corner only when there is no backdrop, and
                // inline beside the text only when there is one. The two flags exclude each other,
                // and both are false for a null or blank logo.
                boolean logoInCorner = backdropUrl == null && logo != null && !TextUtil.isBlank(logo);
                boolean logoInline = backdropUrl != null && logo != null && !TextUtil.isBlank(logo);
                // Page indicator dots and counter
                Modifier indicatorModifier = LayoutModifiers.paddingEach(boxScope.align(modifierRoot, bottomEnd), 0.0F,
                        0.0F, logoInCorner ? 268.0F : 28.0F, 22.0F, 3);
                // The indicator row sits at the bottom end with 22 bottom padding, and its end
                // padding is 268 when the corner logo is shown and 28 otherwise. The corner logo
                // is 170 wide plus 48 end padding, which is 218, so 268 keeps the dots clear of
                // it. The dots are spaced 5 apart and centered vertically.
                MeasurePolicy indicatorPolicy = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(5.0F, true, new AlignmentRule((byte) 0)), centerVertically, composer, 54);
                int indicatorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap indicatorLocals = composer.getCurrentCompositionLocalMap();
                Modifier indicatorMaterialized = ModifierMaterializer.materialize(composer, indicatorModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, indicatorPolicy);
                NodeUpdates.set(setLocals, composer, indicatorLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), indicatorKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(indicatorKeyHash, composer, indicatorKeyHash, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, indicatorMaterialized);
                composer.startReplaceGroup(-1144276452);
                // Draws one dot per item, and position counts the items seen so far. The guard
                // stops iteration if that count would have wrapped past Integer.MAX_VALUE into a
                // negative number.
                Iterator itemIterator = items.iterator();
                int position = 0;
                while (itemIterator.hasNext()) {
                    itemIterator.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    // The current page's dot is 16 wide in the accent color, and all others are 8
                    // wide in 45 percent white. For example, on the second page of four,
                    // currentPage is 1 and the second dot is the wide one.
                    boolean selected = pager.getCurrentPage() == position;
                    float dotWidth = selected ? 16.0F : 8.0F;
                    Boxes.box(Backgrounds.background(Clips.clip(Sizes.size(modifierRoot, dotWidth, 8.0F),
                            CornerShapes.rounded(3.0F)), selected ? AppColors.ACCENT : ColorValue.withAlpha(0.45F,
                            ColorValue.WHITE), rectangle), composer, 0);
                    position = nextPosition;
                }
                composer.endReplaceGroup();
                Spacers.spacer(composer, Sizes.width(modifierRoot, 8.0F));
                // Integer addition runs before string concatenation. Page 0 of a 4-item list
                // therefore reads "1 / 4" and never "01 / 4".
                String pageLabel = pager.getCurrentPage() + 1 + " / " + items.size();
                long white = ColorValue.WHITE;
                long pageLabelColor = ColorValue.withAlpha(0.85F, white);
                long pageLabelSize = ComposeUtil.sp(12);
                FontWeight bold = Weights.BOLD;
                TextBlock.text(pageLabel, null, pageLabelColor, pageLabelSize, null, bold, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200064, 0, 131026);
                composer.endNode();
                // The buttons row sits at the top start with 32 start and 20 top padding, and its
                // buttons are 16 apart.
                Modifier buttonsModifier = LayoutModifiers.paddingEach(boxScope.align(modifierRoot, topStart), 32.0F,
                        20.0F, 0.0F, 0.0F, 12);
                MeasurePolicy buttonsPolicy = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(16.0F, true, new AlignmentRule((byte) 0)), alignTop, composer, 6);
                int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, buttonsPolicy);
                NodeUpdates.set(setLocals, composer, buttonsLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, buttonsMaterialized);
                // Each click callback is remembered and rebuilt when its handler or the item
                // changes, so a button always acts on the page's current item. The same
                // non-short-circuit | keeps both checks running on every pass.
                boolean primaryChanged = composer.changed(onPrimaryClick) | composer.changedInstance(item);
                Object primaryClick = composer.rememberedValue();
                if (primaryChanged || primaryClick == empty) {
                    primaryClick = new ClickEffect(onPrimaryClick, item, (byte) 2);
                    composer.updateRememberedValue(primaryClick);
                }
                Callback primaryCallback = (Callback) primaryClick;
                String primaryLabel = strings.primaryActionLabel;
                long black = ColorValue.BLACK;
                // The primary button receives white and black colors, and the secondary receives
                // transparent and white. Both take their labels from the string resources read
                // above.
                HeroButtons.button(primaryCallback, primaryLabel, null, white, black, composer, 27648, 4);
                boolean secondaryChanged = composer.changed(onSecondaryClick) | composer.changedInstance(item);
                Object secondaryClick = composer.rememberedValue();
                if (secondaryChanged || secondaryClick == empty) {
                    secondaryClick = new ClickEffect(onSecondaryClick, item, (byte) 3);
                    composer.updateRememberedValue(secondaryClick);
                }
                HeroButtons.button((Callback) secondaryClick, strings.secondaryActionLabel, null, ColorValue.TRANSPARENT,
                        white, composer, 27648, 4);
                composer.endNode();
                // The info row spans the full width at the bottom start with 32 start and bottom
                // padding. Its end padding is 260 when the corner logo occupies that side and 32
                // otherwise. Children are 20 apart and aligned to the bottom.
                Modifier infoModifier = LayoutModifiers.paddingEach(Sizes.fillMaxWidth(boxScope.align(modifierRoot,
                        Alignments.BOTTOM_START), 1.0F), 32.0F, 0.0F, logoInCorner ? 260.0F : 32.0F, 32.0F, 2);
                Alignment.Vertical alignBottom = Alignments.BOTTOM;
                MeasurePolicy infoPolicy = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(20.0F, true, new AlignmentRule((byte) 0)), alignBottom, composer, 54);
                int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                Modifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, infoPolicy);
                NodeUpdates.set(setLocals, composer, infoLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), infoKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, infoMaterialized);
                // The inline logo is a 150-wide 2:3 image with 12 rounded corners, cropped, and
                // placed before the text column.
                if (logoInline) {
                    composer.startReplaceGroup(-79376587);
                    UiHelpers.asyncImage(logo, null, Clips.clip(AspectRatio.aspectRatio(Sizes.width(modifierRoot, 150.0F),
                            0.6666667F), CornerShapes.rounded(12.0F)), crop, null, 0.0F, composer, 3120, 48);
                } else {
                    composer.startReplaceGroup(-129196904);
                }
                composer.endReplaceGroup();
                // With weight 1 the text column takes all row width left after the optional inline
                // logo, so long names wrap instead of pushing the logo out.
                WeightModifier textWeight = new WeightModifier(1.0F, true);
                MeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
                int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, textPolicy);
                NodeUpdates.set(setLocals, composer, textLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), textKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, textMaterialized);
                // The meta line holds the type badge followed by the year and rating chips when
                // present, all centered vertically in one row.
                MeasurePolicy metaPolicy = RowPolicies.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
                int metaKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap metaLocals = composer.getCurrentCompositionLocalMap();
                Modifier metaMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, metaPolicy);
                NodeUpdates.set(setLocals, composer, metaLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), metaKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(metaKeyHash, composer, metaKeyHash, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, metaMaterialized);
                // Movie or series type badge
                Modifier typeBadgeModifier = LayoutModifiers.paddingHV(Backgrounds.background(modifierRoot,
                        AppColors.ACCENT, CornerShapes.rounded(4.0F)), 8.0F, 4.0F);
                MeasurePolicy typeBadgePolicy = Boxes.boxMeasurePolicy(topStart, false);
                int typeBadgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap typeBadgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier typeBadgeMaterialized = ModifierMaterializer.materialize(composer, typeBadgeModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, typeBadgePolicy);
                NodeUpdates.set(setLocals, composer, typeBadgeLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), typeBadgeKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(typeBadgeKeyHash, composer, typeBadgeKeyHash, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, typeBadgeMaterialized);
                // The label is upper-cased with Locale.ROOT so the result does not depend on the
                // device language. Any item that is not a Movie, including an unknown type, is
                // labeled with the series text.
                String typeLabel = (isMovie ? strings.movieLabel : strings.seriesLabel).toUpperCase(Locale.ROOT);
                CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                TextStyle typeStyle = TypographyHolder.labelSmall((Typography) composer.consume(typographyKey));
                TextBlock.text(typeLabel, null, white, 0L, null, Weights.EXTRA_BOLD, ComposeUtil.sp(1), null, 0L, 0, false,
                        0, 0, typeStyle, composer, 12779904, 0, 65370);
                composer.endNode();
                // The year appears only when it is non-null and non-blank, preceded by a 12-wide
                // spacer, and is drawn in 90 percent white labelLarge.
                if (year != null && !TextUtil.isBlank(year)) {
                    composer.startReplaceGroup(1520012947);
                    Spacers.spacer(composer, Sizes.width(modifierRoot, 12.0F));
                    TextStyle yearStyle = TypographyHolder.labelLarge((Typography) composer.consume(typographyKey));
                    TextBlock.text(year, null, ColorValue.withAlpha(0.9F, white), 0L, null, bold, 0L, null, 0L, 0, false, 0,
                            0, yearStyle, composer, 196992, 0, 65498);
                } else {
                    composer.startReplaceGroup(1468800978);
                }
                composer.endReplaceGroup();
                // Only a null formatted rating hides this chip. When shown, it is a 70 percent
                // black box with a 1-wide yellow border and 4 rounded corners, holding a yellow
                // star, a 4-wide gap and the text.
                if (ratingText != null) {
                    composer.startReplaceGroup(1520491587);
                    Spacers.spacer(composer, Sizes.width(modifierRoot, 12.0F));
                    Modifier ratingBackground = Backgrounds.background(modifierRoot, ColorValue.withAlpha(0.7F, black),
                            CornerShapes.rounded(4.0F));
                    long yellow = ColorValue.YELLOW;
                    Modifier ratingModifier = LayoutModifiers.paddingHV(LayoutModifiers.border(ratingBackground, 1.0F,
                            yellow, CornerShapes.rounded(4.0F)), 6.0F, 2.0F);
                    MeasurePolicy ratingPolicy = Boxes.boxMeasurePolicy(topStart, false);
                    int ratingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap ratingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier ratingMaterialized = ModifierMaterializer.materialize(composer, ratingModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, ratingPolicy);
                    NodeUpdates.set(setLocals, composer, ratingLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), ratingKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(ratingKeyHash, composer, ratingKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(setModifier, composer, ratingMaterialized);
                    MeasurePolicy ratingRowPolicy = RowPolicies.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
                    int ratingRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap ratingRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier ratingRowMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, ratingRowPolicy);
                    NodeUpdates.set(setLocals, composer, ratingRowLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), ratingRowKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(ratingRowKeyHash, composer, ratingRowKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(setModifier, composer, ratingRowMaterialized);
                    IconView.icon(AppIcons.star(), null, Sizes.squareSize(modifierRoot, 12.0F), yellow, composer, 3504, 0);
                    Spacers.spacer(composer, Sizes.width(modifierRoot, 4.0F));
                    TextBlock.text(ratingText, null, white, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0,
                            TypographyHolder.labelSmall((Typography) composer.consume(typographyKey)), composer, 196992, 0, 65498);
                    // Closes the inner rating row and then the bordered box node, before the group
                    // end that follows.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1468800978);
                }
                // Closes the rating group and then the meta row node. The name and description are
                // added to the text column after this.
                composer.endReplaceGroup();
                composer.endNode();
                // The name follows 8 below the meta row, drawn as a bold white headlineMedium.
                Spacers.spacer(composer, Sizes.height(modifierRoot, 8.0F));
                TextBlock.text(name, null, white, 0L, null, bold, 0L, null, 0L, 2, false, 2, 0,
                        TypographyHolder.headlineMedium((Typography) composer.consume(typographyKey)), composer, 196992, 3120, 55258);
                // A non-blank description gets an 8-high spacer, emitted together with its group
                // start, and is drawn in 85 percent white bodyMedium.
                if (description != null && !TextUtil.isBlank(description)) {
                    ComposeHelpers.startGroupWithSpacer(composer, 703196956, modifierRoot, 8.0F, composer);
                    TextStyle descriptionStyle = TypographyHolder.bodyMedium((Typography) composer.consume(typographyKey));
                    TextBlock.text(description, null, ColorValue.withAlpha(0.85F, white), 0L, null, null, 0L, null, 0L, 2,
                            false, 3, 0, descriptionStyle, composer, 384, 3120, 55290);
                } else {
                    composer.startReplaceGroup(650039086);
                }
                // Closes the description group, then the text column node, then the info row node.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                // The corner logo is a 170 by 250 image fitted rather than cropped, at the bottom
                // end with 48 end and 32 bottom padding. The paddings of the indicator and the
                // info row computed above leave room for it.
                if (logoInCorner) {
                    composer.startReplaceGroup(364595581);
                    UiHelpers.asyncImage(logo, null, Sizes.height(Sizes.width(LayoutModifiers.paddingEach(
                            boxScope.align(modifierRoot, bottomEnd), 0.0F, 0.0F, 48.0F, 32.0F, 3), 170.0F), 250.0F),
                            ScaleModes.FIT, null, 0.0F, composer, 3120, 48);
                } else {
                    composer.startReplaceGroup(310782588);
                }
                composer.endReplaceGroup();
                // Closes the root box opened before the backdrop branch, which balances the first
                // startNode of this variant.
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the pager variant. The secondary handler is stored in the placeholder slot and the
     * primary handler in the caption slot, which matches the casts in invoke's default branch. The
     * pager is accepted here as DefaultPagerPosition but is read back as PagerPosition.
     */
    public StreamDetailContent(List items, SuspendFunction2 loader, List posterUrls, PagerState pager,
            SuspendFunction1 onPrimaryClick, SuspendFunction1 onSecondaryClick) {
        this.variant = 1;
        this.onShownOrItems = items;
        this.imageUrlOrLoader = loader;
        this.titleOrPosterUrls = posterUrls;
        this.ratingOrPager = pager;
        this.captionOrPrimaryClick = onPrimaryClick;
        this.placeholderOrSecondaryClick = onSecondaryClick;
    }
}
