/*
 * Renders one of seven composable item bodies chosen by caseIndex: a title card with an optional
 * rating badge, or one list item for generic entries, addon catalogs, channel entries, channels,
 * movies or series. Each list case takes the item at the given index from the captured list and
 * works out dirty bits from changedArg. It then lets V decide whether to run the body or call Y.
 * Click and long-click handlers are read back through Q and rebuilt only when an input they depend
 * on reports a change or the slot holds the empty marker. Every path returns the shared unit
 * value.
 */
package unnamed;

import com.obdadex.iptvstream.data.remote.stremio.AddonCatalog;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.List;

/**
 * Composable lambda shared by several item bodies; caseIndex selects which body runs
 * and first, second and third hold the values it captured.
 */
public final class ComposeContentLambda implements ComposeFunction4 {
    /**
     * Set once at construction and never changed; 0 to 6 select the numbered cases, and any other
     * value falls through to the series body.
     */
    public final byte caseIndex;
    /**
     * Cast to a List and indexed by the item index in every case except 0, which reads it as the
     * title string.
     */
    public final Object first;
    /**
     * Cast per case: the subtitle in case 0, a ListState in cases 1 and 2, a MutableState2 in
     * cases 3 and 6, a ComposeFunction4 in case 4, and a HomeContentViewModel in case 5 and the
     * default.
     */
    public final Object second;
    /**
     * Cast per case: the rating source in 0, a ListConfig in 1, a StateFlowHolder in 2, a
     * MutableState2 in 3, view models in 4 and 5, a RetryCounter in 6 and a ListScreenState
     * otherwise.
     */
    public final Object third;

    /**
     * Takes the discriminator last, after the three captures; callers must pair caseIndex with
     * captures of the types that case casts to, or invoke throws ClassCastException.
     */
    public ComposeContentLambda(Object first, Object second, Object third, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object composerArg, Object changedArg) {
        byte kind = this.caseIndex;
        ls rowArrangement = SpacingDefaults.a;
        ColumnSize base = ColumnSize.r;
        ComposerEmpty empty = ComposerEmpty2.a;
        rw6 unit = rw6.a;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch(kind) {
            case 0: {
                a22 composer = (a22) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bit 0 of changed, and whether the bits under mask 0x81 differ from 0x80, go to
                // V; when it returns false, only Y runs and nothing is emitted.
                if(composer.V(changed & 1, (changed & 0x81) != 0x80)) {
                    FillSizeModifier fillModifier = SizeModifierFactory.c;
                    String title = (String) first;
                    String subtitle = (String) second;
                    String ratingSource = (String) third;
                    BoxLayoutPolicy boxPolicy = ListItemRenderer.c(n60.t, false);
                    // Compared against the value read by Q below, so the reset through
                    // ComposeNodeReset.t runs only when S is set or the stored key differs.
                    int compositeKey = Long.hashCode(composer.T);
                    ComposeNode localMap = composer.l();
                    Modifier2 modifier = fi.I(composer, fillModifier);
                    ComposeApplier nodeFactory = ComposeNodeKeys.b;
                    // Node emission keeps a fixed order: i0, then k with the factory when S is set
                    // or r0 otherwise, then the setters keyed f, e and g-reset, then d; the
                    // q(true) at the end of the case pairs with this.
                    composer.i0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.r0();
                    }
                    ComposeSetter.M(ComposeNodeKeys.f, composer, boxPolicy);
                    ComposeSetter.M(ComposeNodeKeys.e, composer, localMap);
                    if(composer.S || !rl2.g(composer.Q(), compositeKey)) {
                        ComposeNodeReset.t(compositeKey, composer, compositeKey, ComposeNodeKeys.g);
                    }
                    ComposeSetter.M(ComposeNodeKeys.d, composer, modifier);
                    n60 boxScope = n60.J;
                    // Emitted before the badge, so the badge row, positioned through boxScope.b
                    // with base and n60.v, comes after it in the box.
                    o77.a(title, subtitle, fillModifier, SharedCodecs.defaultFloatCodec, null, 0.0f, composer, 0xD80, 0x30);
                    // Whichever result comes back, exactly one of the two e0 calls runs before the
                    // shared q(false) after the branch, so both paths open and close the same
                    // number of groups.
                    String rating = RatingFormatter.format(ratingSource);
                    if(rating != null) {
                        composer.e0(-1765162297);
                        // Built from the inside out: boxScope.b placement, padding of 6, then
                        // ModifierFactory.e with Color2.c(0.8f, Color2.b) and a 4-unit shape, then
                        // PaddingModifiers.P with 6 and 2.
                        Modifier2 badgeModifier = PaddingModifiers.P(ModifierFactory.e(PaddingModifiers.O(boxScope.b(base, n60.v), 6.0f), Color2.c(0.8f, Color2.b), ShapeFactory.a(4.0f)), 6.0f, 2.0f);
                        // The badge row repeats the box's emission sequence, with its own key
                        // taken from T and its own local map.
                        RowLayoutPolicy rowPolicy = BoxFactory.a(rowArrangement, n60.D, composer, 0x30);
                        int rowKey = Long.hashCode(composer.T);
                        ComposeNode rowLocalMap = composer.l();
                        Modifier2 rowModifier = fi.I(composer, badgeModifier);
                        composer.i0();
                        if(composer.S) {
                            composer.k(nodeFactory);
                        }
                        else {
                            composer.r0();
                        }
                        ComposeSetter.M(ComposeNodeKeys.f, composer, rowPolicy);
                        ComposeSetter.M(ComposeNodeKeys.e, composer, rowLocalMap);
                        if(composer.S || !rl2.g(composer.Q(), rowKey)) {
                            ComposeNodeReset.t(rowKey, composer, rowKey, ComposeNodeKeys.g);
                        }
                        ComposeSetter.M(ComposeNodeKeys.d, composer, rowModifier);
                        InfoItem icon = e73.w();
                        long iconTint = Color2.j;
                        // The icon gets a 12-unit size and tint Color2.j; x43.e with a 2-unit size
                        // is emitted between it and the rating text.
                        IconRenderer.renderIcon(icon, null, SizeModifierFactory.l(base, 12.0f), iconTint, composer, 0xDB0, 0);
                        x43.e(composer, SizeModifierFactory.l(base, 2.0f));
                        bj6 textStyle = ((TypographyHolder)composer.j(hv6.a)).o;
                        // The text style is the o field of the TypographyHolder read through j
                        // with hv6.a; the rating is drawn with Color2.f and FontWeightValue.w.
                        gi6.b(rating, null, Color2.f, 0L, null, FontWeightValue.w, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0x30180, 0, 0xFFDA);
                        // Closes the badge row node.
                        composer.q(true);
                    }
                    else {
                        composer.e0(-1792488673);
                    }
                    // Closes the group opened by whichever e0 ran, then q(true) closes the box
                    // node; these must come in the reverse order of their openings.
                    composer.q(false);
                    composer.q(true);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 1: {
                u93 pagerScope = (u93) receiver;
                int index = ((Number) value).intValue();
                a22 composer = (a22) composerArg;
                int changed = ((Number) changedArg).intValue();
                ListConfig config = (ListConfig) third;
                ListState state = (ListState) second;
                int dirty;
                // Dirty bits: if the bits under mask 6 are clear, f is asked about the scope and 4
                // or 2 is added; if mask 0x30 is clear, d is asked about the index and 0x20 or 16
                // is added. Example: changed 0, f false and d true give 2 | 0x20 = 0x22.
                if((changed & 6) == 0) {
                    dirty = changed | (composer.f(pagerScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.d(index) ? 0x20 : 16);
                }
                // (dirty & 0x93) != 0x92 is false only when bits 0x80, 0x10 and 0x02 are set and
                // 0x01 is clear; for 0x22 the masked value is 0x02, so it is true. V decides from
                // this and bit 0 whether to run.
                if(composer.V(dirty & 1, (dirty & 0x93) != 0x92)) {
                    // The index must lie within the captured list; an out-of-range index throws
                    // from List.get.
                    ph4 entry = (ph4)((List)first).get(index);
                    composer.e0(-1937329890);
                    String key = (String)entry.r;
                    String label = (String)entry.s;
                    // Non-short-circuit | calls every check on each run; any reported change or an
                    // empty slot builds a new ItemEntryLambda and stores it with o0, otherwise the
                    // instance from Q is reused.
                    boolean invalid = composer.h(state) | composer.f(key) | composer.f(label) | composer.f(config);
                    Object onClick = composer.Q();
                    if(invalid || onClick == empty) {
                        onClick = new ItemEntryLambda(state, key, label, config, ((byte)0));
                        composer.o0(onClick);
                    }
                    // The item content is made by ComposeContentLambdaFactory.R under a fixed key,
                    // wrapping an ItemTitleLambda for the label.
                    BoxBodyKt.i(((c02)onClick), SizeModifierFactory.e(base, 1.0f), false, null, null, null, ComposeContentLambdaFactory.R(165998403, new ItemTitleLambda(label, ((byte)0)), composer), composer, 0x30000030, 0x1FC);
                    // Closes the group opened by e0 for this item.
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 2: {
                u93 itemScope = (u93) receiver;
                int index = ((Number) value).intValue();
                a22 composer = (a22) composerArg;
                int changed = ((Number) changedArg).intValue();
                ListState state = (ListState) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.d(index) ? 0x20 : 16);
                }
                if(composer.V(dirty & 1, (dirty & 0x93) != 0x92)) {
                    AddonCatalog catalog = (AddonCatalog)((List)first).get(index);
                    composer.e0(-1753553191);
                    // selected is rl2.g applied to the catalog and the StateFlowHolder's current
                    // value; it is read on every run and is not part of the handler check.
                    boolean selected = rl2.g(catalog, (AddonCatalog)((StateFlowHolder)third).getValue());
                    String name = catalog.getName();
                    // Only state and catalog decide whether the DispatchTask with discriminator 2
                    // is rebuilt.
                    boolean invalid = composer.h(state) | composer.f(catalog);
                    Object onClick = composer.Q();
                    if(invalid || onClick == empty) {
                        onClick = new DispatchTask(((byte)2), state, catalog, false);
                        composer.o0(onClick);
                    }
                    // i43.f receives the handler, the catalog name and the selected flag.
                    i43.f(0, 4, ((c02)onClick), composer, null, name, selected);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 3: {
                u93 pagerScope = (u93) receiver;
                int index = ((Number) value).intValue();
                a22 composer = (a22) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.f(pagerScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.d(index) ? 0x20 : 16);
                }
                if(composer.V(dirty & 1, (dirty & 0x93) != 0x92)) {
                    // Items here are ChannelEntry values; the card gets a 164-unit size and a
                    // 12-unit shape.
                    ChannelEntry entry = (ChannelEntry)((List)first).get(index);
                    composer.e0(437249913);
                    // Only entry is checked, so a reused handler keeps the MutableState2 instances
                    // from second and third that it captured when it was built.
                    boolean invalid = composer.f(entry);
                    Object onClick = composer.Q();
                    if(invalid || onClick == empty) {
                        onClick = new DispatchAction(entry, ((MutableState2)second), ((MutableState2)third), ((byte)1));
                        composer.o0(onClick);
                    }
                    i43.e(((c02)onClick), SizeModifierFactory.o(base, 164.0f), ShapeFactory.a(12.0f), null, ComposeContentLambdaFactory.R(-1292317060, new ProgramContent(entry, ((byte)0)), composer), composer, 0x6030, 8);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 4: {
                w83 listScope = (w83) receiver;
                int index = ((Number) value).intValue();
                a22 composer = (a22) composerArg;
                int changed = ((Number) changedArg).intValue();
                ContentBrowseViewModel viewModel = (ContentBrowseViewModel) third;
                ComposeFunction4 onSelect = (ComposeFunction4) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.f(listScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.d(index) ? 0x20 : 16);
                }
                if(composer.V(dirty & 1, (dirty & 0x93) != 0x92)) {
                    Channel channel = (Channel)((List)first).get(index);
                    composer.e0(1873346291);
                    // The display number prefers the custom order, then a positive channel number,
                    // then the 1-based position. Example: customOrder null, channel number 0 and
                    // index 4 give 5; channel number 12 gives 12 at any index.
                    Integer customOrder = channel.getCustomOrder();
                    int displayNumber;
                    if(customOrder != null) {
                        displayNumber = customOrder;
                    }
                    else {
                        int channelNumber = channel.getChannelNumber();
                        Integer number = channelNumber;
                        // Zero and negative channel numbers count as absent.
                        if(channelNumber <= 0) {
                            number = null;
                        }
                        displayNumber = number != null ? number.intValue() : 1 + index;
                    }
                    // The click and long-click handlers are read through Q in this fixed order;
                    // the click handler depends on onSelect and channel, and the DispatchTask with
                    // discriminator 6 depends on the view model and channel.
                    boolean invalid = composer.f(onSelect) | composer.f(channel);
                    Object onClick = composer.Q();
                    if(invalid || onClick == empty) {
                        onClick = new ChannelClickHandler(onSelect, channel, ((byte)2));
                        composer.o0(onClick);
                    }
                    c02 clickAction = (c02)onClick;
                    boolean longClickInvalid = composer.h(viewModel) | composer.f(channel);
                    Object onLongClick = composer.Q();
                    if(longClickInvalid || onLongClick == empty) {
                        onLongClick = new DispatchTask(((byte)6), viewModel, channel, false);
                        composer.o0(onLongClick);
                    }
                    // r73.e receives the channel, its computed number and both handlers.
                    r73.e(channel, displayNumber, null, clickAction, ((c02)onLongClick), null, null, false, null, composer, 0, 0x1E4);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 5: {
                w83 listScope = (w83) receiver;
                int index = ((Number) value).intValue();
                a22 composer = (a22) composerArg;
                int changed = ((Number) changedArg).intValue();
                MovieListViewModel movieActions = (MovieListViewModel) third;
                HomeContentViewModel clickTarget = (HomeContentViewModel) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.f(listScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.d(index) ? 0x20 : 16);
                }
                if(composer.V(dirty & 1, (dirty & 0x93) != 0x92)) {
                    Movie movie = (Movie)((List)first).get(index);
                    composer.e0(-1080582465);
                    String year = movie.getYear();
                    TitleResolution match;
                    String yearText;
                    // yearText is the text of the PatternMatcher.b match against
                    // MovieSortComposables.a, or null when year is null or there is no match.
                    if(year != null && (match = PatternMatcher.b(MovieSortComposables.a, year)) != null) {
                        yearText = match.c();
                    }
                    else {
                        yearText = null;
                    }
                    // When yearText is non-null and u86.i0 returns false for it,
                    // ComposeNodeReset.o joins it to the group title with a bullet separator;
                    // otherwise the group title is used alone.
                    String subtitle = yearText != null && !u86.i0(yearText) ? ComposeNodeReset.o(yearText, " \u2022 ", movie.getGroupTitle()) : movie.getGroupTitle();
                    String name = movie.getName();
                    String logo = movie.getLogo();
                    String rating = movie.getRating();
                    boolean invalid = composer.f(clickTarget) | composer.f(movie);
                    Object onClick = composer.Q();
                    if(invalid || onClick == empty) {
                        // The MovieClickLambda with discriminator 6 is rebuilt only when
                        // clickTarget or movie reports a change.
                        onClick = new MovieClickLambda(clickTarget, movie, ((byte)6));
                        composer.o0(onClick);
                    }
                    c02 clickAction = (c02)onClick;
                    boolean longClickInvalid = composer.h(movieActions) | composer.f(movie);
                    Object onLongClick = composer.Q();
                    if(longClickInvalid || onLongClick == empty) {
                        onLongClick = new DispatchTask(((byte)15), movieActions, movie, false);
                        composer.o0(onLongClick);
                    }
                    // No badge icon is passed here, unlike in the series body, and the last
                    // argument is 0x60 rather than 0x20.
                    u43.b(name, logo, subtitle, rating, clickAction, null, null, ((c02)onLongClick), composer, 0, 0x60);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 6: {
                w83 listScope = (w83) receiver;
                int index = ((Number) value).intValue();
                a22 composer = (a22) composerArg;
                int changed = ((Number) changedArg).intValue();
                MutableState2 selectionState = (MutableState2) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.f(listScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.d(index) ? 0x20 : 16);
                }
                if(composer.V(dirty & 1, (dirty & 0x93) != 0x92)) {
                    Channel channel = (Channel)((List)first).get(index);
                    composer.e0(1141095510);
                    // Built from the inside out: SizeModifierFactory.e with 1.0,
                    // ContentColorPicker.n with a 6-unit shape, i43.L, then padding of 8.
                    Modifier2 rowSource = PaddingModifiers.O(i43.L(ContentColorPicker.n(SizeModifierFactory.e(base, 1.0f), ShapeFactory.a(6.0f)), 0.0f, 1), 8.0f);
                    // Emits a row node with the same sequence as case 0; the card below is its
                    // child, so q(true) closes the row before q(false) closes the item group.
                    RowLayoutPolicy rowPolicy = BoxFactory.a(rowArrangement, n60.D, composer, 0x30);
                    int rowKey = Long.hashCode(composer.T);
                    ComposeNode rowLocalMap = composer.l();
                    Modifier2 rowModifier = fi.I(composer, rowSource);
                    ComposeApplier nodeFactory = ComposeNodeKeys.b;
                    composer.i0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.r0();
                    }
                    ComposeSetter.M(ComposeNodeKeys.f, composer, rowPolicy);
                    ComposeSetter.M(ComposeNodeKeys.e, composer, rowLocalMap);
                    if(composer.S || !rl2.g(composer.Q(), rowKey)) {
                        ComposeNodeReset.t(rowKey, composer, rowKey, ComposeNodeKeys.g);
                    }
                    ComposeSetter.M(ComposeNodeKeys.d, composer, rowModifier);
                    // The RetryCounter from third is captured but not checked, so only a change to
                    // selectionState or channel rebuilds the DispatchAction.
                    boolean invalid = composer.f(selectionState) | composer.f(channel);
                    Object onClick = composer.Q();
                    if(invalid || onClick == empty) {
                        onClick = new DispatchAction(channel, ((RetryCounter)third), selectionState, ((byte)3));
                        composer.o0(onClick);
                    }
                    i43.e(((c02)onClick), SizeModifierFactory.e(base, 1.0f), null, null, ComposeContentLambdaFactory.R(-1556269712, new ChannelLabelLambda(channel, ((byte)1)), composer), composer, 0x6030, 12);
                    composer.q(true);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                w83 listScope = (w83) receiver;
                int index = ((Number) value).intValue();
                a22 composer = (a22) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Reached for any caseIndex outside 0 to 6; applies the movie body's year and
                // subtitle logic to a Series, with ListKt.a as the pattern.
                ListScreenState screenState = (ListScreenState) third;
                HomeContentViewModel clickTarget = (HomeContentViewModel) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.f(listScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((0x30 & changed) == 0) {
                    dirty |= (composer.d(index) ? 0x20 : 16);
                }
                if(composer.V(dirty & 1, (dirty & 0x93) != 0x92)) {
                    Series series = (Series)((List)first).get(index);
                    composer.e0(-1584777805);
                    String year = series.getYear();
                    TitleResolution match;
                    String yearText;
                    if(year != null && (match = PatternMatcher.b(ListKt.a, year)) != null) {
                        yearText = match.c();
                    }
                    else {
                        yearText = null;
                    }
                    String subtitle = yearText != null && !u86.i0(yearText) ? ComposeNodeReset.o(yearText, " \u2022 ", series.getGroupTitle()) : series.getGroupTitle();
                    String name = series.getName();
                    String logo = series.getLogo();
                    String rating = series.getRating();
                    boolean invalid = composer.f(clickTarget) | composer.f(series);
                    Object onClick = composer.Q();
                    if(invalid || onClick == empty) {
                        onClick = new SeriesClickLambda(clickTarget, series, ((byte)6));
                        composer.o0(onClick);
                    }
                    c02 clickAction = (c02)onClick;
                    // The badge icon from x43.n is fetched on every run rather than read back
                    // through Q.
                    InfoItem badgeIcon = x43.n();
                    boolean longClickInvalid = composer.h(screenState) | composer.f(series);
                    Object onLongClick = composer.Q();
                    if(longClickInvalid || onLongClick == empty) {
                        // The long-click DispatchTask with discriminator 18 captures the
                        // ListScreenState and the series.
                        onLongClick = new DispatchTask(((byte)18), screenState, series, false);
                        composer.o0(onLongClick);
                    }
                    u43.b(name, logo, subtitle, rating, clickAction, null, badgeIcon, ((c02)onLongClick), composer, 0, 0x20);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
