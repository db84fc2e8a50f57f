/*
 * Turns a kind byte, a list and a click callback into a four-argument item renderer: invoke
 * receives an ItemScope, an item index, a Composer and an int of flags, then picks a branch by
 * kind. Every branch runs the same steps in the same order: it adds change bits for the scope and
 * the index to the flags, asks the composer whether to run, and either draws the element at that
 * index or skips to the group end. When it runs, it casts items.get(index) to the type that branch
 * expects and reuses or rebuilds a remembered click action tied to the callback and the element.
 * It then hands the element and the action to a card, mixer, banner or slot drawer. Kinds 18 to 20
 * go to private helpers that repeat this pattern, and any kind outside 0 to 20 falls to the
 * default series banner.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.domain.model.Channel;

import java.util.List;

/**
 * Renders one item of a lazy list; {@link #kind} selects which card layout and click action are used.
 */
public final class ContentItemRenderer implements ContentLambda4 {
    /**
     * Picks the branch in invoke: 0 to 20 each have their own layout and click tag, and any other
     * value, including a negative byte, takes the default series banner branch. It also fixes what
     * element type items must hold, because the chosen branch casts items.get(index) without
     * checking it.
     */
    public final byte kind;
    /**
     * Raw list indexed by the index passed to invoke. Its elements must match the kind (ListItem,
     * Movie, Series, ChannelItem or ProgramItem) or the cast throws ClassCastException. Nothing
     * here bounds the index, so a value outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Shared by every click action built here. It is also passed to composer.changed in every
     * branch, so a new callback instance makes the branch rebuild its remembered action on the
     * next pass.
     */
    public final ClickCallback clickHandler;

    /**
     * Stores the values as given, with the kind last in the argument list although it is the first
     * field. There are no checks, so a null list only fails later, when a branch that runs calls
     * get.
     */
    public ContentItemRenderer(List list, ClickCallback clickCallback, byte b) {
        this.kind = b;
        this.items = list;
        this.clickHandler = clickCallback;
    }

    /**
     * Kind 18: draws the Movie at the given index as a MessageBanner with its logo, name and
     * one-based position, and attaches a MovieClickLambda tagged 11. It uses the same flag, skip
     * and remember steps as the inline branches of invoke, and it returns Unit.INSTANCE, which
     * invoke passes back unchanged.
     */
    private final Object composeMovieCard(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        Object itemScope = obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // The bits under mask 6 describe the scope argument. Only when the caller left them clear
        // does the code ask the composer, adding 4 if the scope changed and 2 if it did not. If
        // the caller already set them, the flags are kept as they came.
        if ((iIntValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | iIntValue2;
        } else {
            i = iIntValue2;
        }
        // The same step for the index, under mask 48: 32 when the composer reports a changed
        // index, 16 when it does not. The test reads the incoming flags and not i, and the result
        // is the same because the scope bits 2 and 4 never overlap 48.
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        // 147 is 128 | 16 | 2 | 1. The second argument is false only when i has 2, 16 and 128 set
        // and the 1 bit clear. For example, incoming flags 128 with an unchanged scope and index
        // give 128 | 2 | 16 = 146, so the composer may skip. With incoming flags 0 and the same
        // unchanged inputs, i is 18, 18 & 147 is 18, and the body is requested.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            // The element is read only after the run decision, so a skipped item never touches the
            // list or the cast.
            Movie movie = (Movie) this.items.get(iIntValue);
            // The replace group opened here is closed by endReplaceGroup(false) at the end of this
            // branch. The remembered-slot read and write sit between the two calls, and the skip
            // path never opens the group.
            composer.startReplaceGroup(-918695028);
            String logo = movie.getLogo();
            String name = movie.getName();
            ClickCallback clickCallback = this.clickHandler;
            // Uses | rather than ||, so the composer is asked about the movie even when the
            // callback has already changed.
            boolean zChanged = composer.changed(clickCallback) | composer.changed(movie);
            Object objRememberedValue = composer.rememberedValue();
            // Builds a new click action when the callback or the movie changed, or when the slot
            // holds ComposerEmpty2.INSTANCE, which the code treats as nothing stored yet.
            // Otherwise it reuses the action from an earlier pass, so an unchanged item keeps the
            // same action instance.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MovieClickLambda(clickCallback, movie, (byte) 11);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The position is index + 1, so index 0 is drawn as 1 and index 4 as 5. The trailing 0
            // is the flag argument that MessageBanner receives.
            MovieCardContent.MessageBanner(iIntValue + 1, logo, name, (ClickAction) objRememberedValue, composer, 0);
            composer.endReplaceGroup();
        } else {
            // No drawing call is made on this path, and the remembered action is left as it was.
            // The method still returns Unit.INSTANCE.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19: the same steps as composeMovieCard, but it casts the element to Series, takes the
     * series logo and name, and builds a SeriesClickLambda tagged 9.
     */
    private final Object composeSeriesCard(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        Object itemScope = obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        if ((iIntValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | iIntValue2;
        } else {
            i = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            Series series = (Series) this.items.get(iIntValue);
            // This group key differs from the movie card's key. The group is opened only after the
            // run decision and closed before the branch ends.
            composer.startReplaceGroup(-2053466504);
            String logo = series.getLogo();
            String name = series.getName();
            ClickCallback clickCallback = this.clickHandler;
            // A changed callback or series, or an empty slot, rebuilds the action. Otherwise the
            // stored one is reused.
            boolean zChanged = composer.changed(clickCallback) | composer.changed(series);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SeriesClickLambda(clickCallback, series, (byte) 9);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Uses the same banner drawer as the movie card, so a series and a movie at the same
            // index receive the same one-based position.
            MovieCardContent.MessageBanner(iIntValue + 1, logo, name, (ClickAction) objRememberedValue, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: wraps a MovieBannerContent tagged 1 in a clickable ContentSlot 160 wide and 240
     * high, with a MovieClickLambda tagged 12 as the click action. Unlike the card helpers, it
     * passes no position and reads no logo or name here, because the whole movie goes into the
     * content lambda.
     */
    private final Object composeMovieBanner(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        Object itemScope = obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        if ((iIntValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | iIntValue2;
        } else {
            i = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            Movie movie = (Movie) this.items.get(iIntValue);
            composer.startReplaceGroup(690569122);
            ClickCallback clickCallback = this.clickHandler;
            // Both queries always run because of the non-short-circuit |. A change in either input
            // replaces the remembered action.
            boolean zChanged = composer.changed(clickCallback) | composer.changed(movie);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MovieClickLambda(clickCallback, movie, (byte) 12);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The size is built on ColumnSize.INSTANCE as width 160 first, then height 240. The
            // content lambda is created through ComposableLambdaFactory with this composer and a
            // fixed key. The two trailing ints go to Slot as given, the same pair used by the
            // other sized banners.
            ContentSlot.Slot((ClickAction) objRememberedValue, SizeModifierFactory.height(SizeModifierFactory.width(ColumnSize.INSTANCE, 160.0f), 240.0f), null, null, ComposableLambdaFactory.composableLambda(-740598354, new MovieBannerContent(movie, (byte) 1), composer), composer, 24624, 12);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point called with (ItemScope, index, Composer, flags). The arguments arrive as Object
     * and are cast inside each branch, so an index or flags value that is not a Number throws
     * ClassCastException. Kinds 0 to 17 and the default are handled inline, while 18 to 20 return
     * their helper's result directly.
     */
    @Override // unnamed.ContentLambda4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // One flag accumulator per branch, each used only inside its own case.
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        int i11;
        int i12;
        int i13;
        int i14;
        int i15;
        int i16;
        int i17;
        int i18;
        int i19;
        int i20;
        // The fields are read into locals once, and the inline branches use these locals rather
        // than the fields.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        ClickCallback clickCallback = this.clickHandler;
        // Element type per kind: 0 is ListItem; 1, 2, 4, 6, 11, 13, 14, 16, 18 and 20 are Movie;
        // 3, 5, 7, 12, 15, 17, 19 and the default are Series; 8 and 10 are ChannelItem; 9 is
        // ProgramItem. Changing the list for a kind means keeping to that type.
        switch (b) {
            // Kind 0: the element is a ListItem drawn by ItemCard.draw, and the click action is an
            // ItemClickLambda tagged 4 whose last argument is false.
            case 0:
                Object itemScope = obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // The flag steps match composeMovieCard. Here the result goes to i2 and the
                // incoming value is kept, while the later cases OR into their incoming value
                // first, which yields the same i.
                if ((iIntValue2 & 6) == 0) {
                    i2 = iIntValue2 | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    i2 = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                // If the caller passes 4 | 32 (both inputs already marked changed), both composer
                // queries are skipped and i is 36. Since 36 & 147 is 0, not 146, the body is
                // requested.
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    ListItem listItem = (ListItem) list.get(iIntValue);
                    composer.startReplaceGroup(-264618367);
                    // A changed callback or list item forces a new ItemClickLambda. Otherwise the
                    // stored one is reused.
                    boolean zChanged = composer.changed(clickCallback) | composer.changed(listItem);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ItemClickLambda((byte) 4, clickCallback, listItem, false);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The ListItem itself, not its fields, goes to ItemCard.draw, and no position
                    // is passed in this kind.
                    ItemCard.draw(listItem, (ClickAction) objRememberedValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Kind 1: a Movie drawn by ColorAlphaMixer.mixMovieItem with a one-based position,
            // with clicks routed through a MovieClickLambda tagged 2.
            case 1:
                Object itemScope2 = obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                // The scope bits are ORed into iIntValue4 before the copy. Because they are only 2
                // or 4, they do not affect the mask 48 test that follows.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(itemScope2) ? 4 : 2;
                    i3 = iIntValue4;
                } else {
                    i3 = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    i3 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    Movie movie = (Movie) list.get(iIntValue3);
                    composer2.startReplaceGroup(-1672117123);
                    boolean zChanged2 = composer2.changed(clickCallback) | composer2.changed(movie);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new MovieClickLambda(clickCallback, movie, (byte) 2);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 0 reaches mixMovieItem as position 1.
                    ColorAlphaMixer.mixMovieItem(iIntValue3 + 1, movie, (ClickAction) objRememberedValue2, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            // Kind 2: drawn like kind 1 but under its own group key, and MovieClickLambda gets tag
            // 3 instead of 2.
            case 2:
                Object itemScope3 = obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.changed(itemScope3) ? 4 : 2;
                    i4 = iIntValue6;
                } else {
                    i4 = iIntValue6;
                }
                if ((iIntValue6 & 48) == 0) {
                    i4 |= composer3.changed(iIntValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((i4 & 147) != 146, i4 & 1)) {
                    Movie movie2 = (Movie) list.get(iIntValue5);
                    composer3.startReplaceGroup(-1640557506);
                    boolean zChanged3 = composer3.changed(clickCallback) | composer3.changed(movie2);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new MovieClickLambda(clickCallback, movie2, (byte) 3);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    ColorAlphaMixer.mixMovieItem(iIntValue5 + 1, movie2, (ClickAction) objRememberedValue3, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            // Kind 3: a Series drawn by mixSeriesItem with a one-based position, with a
            // SeriesClickLambda tagged 2.
            case 3:
                Object itemScope4 = obj;
                int iIntValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer4.changed(itemScope4) ? 4 : 2;
                    i5 = iIntValue8;
                } else {
                    i5 = iIntValue8;
                }
                if ((iIntValue8 & 48) == 0) {
                    i5 |= composer4.changed(iIntValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute((i5 & 147) != 146, i5 & 1)) {
                    Series series = (Series) list.get(iIntValue7);
                    composer4.startReplaceGroup(-1376309613);
                    boolean zChanged4 = composer4.changed(clickCallback) | composer4.changed(series);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new SeriesClickLambda(clickCallback, series, (byte) 2);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    // Index 2 is drawn as position 3.
                    ColorAlphaMixer.mixSeriesItem(iIntValue7 + 1, series, (ClickAction) objRememberedValue4, composer4, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            // Kind 4: a Movie drawn by mixMovie, which takes no position, with a MovieClickLambda
            // tagged 4.
            case 4:
                Object itemScope5 = obj;
                int iIntValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer5.changed(itemScope5) ? 4 : 2;
                    i6 = iIntValue10;
                } else {
                    i6 = iIntValue10;
                }
                if ((iIntValue10 & 48) == 0) {
                    i6 |= composer5.changed(iIntValue9) ? 32 : 16;
                }
                if (composer5.shouldExecute((i6 & 147) != 146, i6 & 1)) {
                    Movie movie3 = (Movie) list.get(iIntValue9);
                    composer5.startReplaceGroup(-1928110033);
                    boolean zChanged5 = composer5.changed(clickCallback) | composer5.changed(movie3);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new MovieClickLambda(clickCallback, movie3, (byte) 4);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    ColorAlphaMixer.mixMovie(movie3, (ClickAction) objRememberedValue5, composer5, 0);
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            // Kind 5: a Series drawn by mixSeries without a position, with a SeriesClickLambda
            // tagged 3.
            case 5:
                Object itemScope6 = obj;
                int iIntValue11 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int iIntValue12 = ((Number) obj4).intValue();
                if ((iIntValue12 & 6) == 0) {
                    iIntValue12 |= composer6.changed(itemScope6) ? 4 : 2;
                    i7 = iIntValue12;
                } else {
                    i7 = iIntValue12;
                }
                if ((iIntValue12 & 48) == 0) {
                    i7 |= composer6.changed(iIntValue11) ? 32 : 16;
                }
                if (composer6.shouldExecute((i7 & 147) != 146, i7 & 1)) {
                    Series series2 = (Series) list.get(iIntValue11);
                    composer6.startReplaceGroup(-1921268566);
                    boolean zChanged6 = composer6.changed(clickCallback) | composer6.changed(series2);
                    Object objRememberedValue6 = composer6.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                        objRememberedValue6 = new SeriesClickLambda(clickCallback, series2, (byte) 3);
                        composer6.updateRememberedValue(objRememberedValue6);
                    }
                    ColorAlphaMixer.mixSeries(series2, (ClickAction) objRememberedValue6, composer6, 0);
                    composer6.endReplaceGroup();
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            // Kind 6: a Movie drawn by mixMovieItem with a one-based position, with a
            // MovieClickLambda tagged 5.
            case 6:
                Object itemScope7 = obj;
                int iIntValue13 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int iIntValue14 = ((Number) obj4).intValue();
                if ((iIntValue14 & 6) == 0) {
                    iIntValue14 |= composer7.changed(itemScope7) ? 4 : 2;
                    i8 = iIntValue14;
                } else {
                    i8 = iIntValue14;
                }
                if ((iIntValue14 & 48) == 0) {
                    i8 |= composer7.changed(iIntValue13) ? 32 : 16;
                }
                if (composer7.shouldExecute((i8 & 147) != 146, i8 & 1)) {
                    Movie movie4 = (Movie) list.get(iIntValue13);
                    composer7.startReplaceGroup(-1999964338);
                    boolean zChanged7 = composer7.changed(clickCallback) | composer7.changed(movie4);
                    Object objRememberedValue7 = composer7.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                        objRememberedValue7 = new MovieClickLambda(clickCallback, movie4, (byte) 5);
                        composer7.updateRememberedValue(objRememberedValue7);
                    }
                    ColorAlphaMixer.mixMovieItem(iIntValue13 + 1, movie4, (ClickAction) objRememberedValue7, composer7, 0);
                    composer7.endReplaceGroup();
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            // Kind 7: a Series drawn by mixSeriesItem with a one-based position, with a
            // SeriesClickLambda tagged 4.
            case 7:
                Object itemScope8 = obj;
                int iIntValue15 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int iIntValue16 = ((Number) obj4).intValue();
                if ((iIntValue16 & 6) == 0) {
                    iIntValue16 |= composer8.changed(itemScope8) ? 4 : 2;
                    i9 = iIntValue16;
                } else {
                    i9 = iIntValue16;
                }
                if ((iIntValue16 & 48) == 0) {
                    i9 |= composer8.changed(iIntValue15) ? 32 : 16;
                }
                if (composer8.shouldExecute((i9 & 147) != 146, i9 & 1)) {
                    Series series3 = (Series) list.get(iIntValue15);
                    composer8.startReplaceGroup(660299353);
                    boolean zChanged8 = composer8.changed(clickCallback) | composer8.changed(series3);
                    Object objRememberedValue8 = composer8.rememberedValue();
                    if (zChanged8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                        objRememberedValue8 = new SeriesClickLambda(clickCallback, series3, (byte) 4);
                        composer8.updateRememberedValue(objRememberedValue8);
                    }
                    ColorAlphaMixer.mixSeriesItem(iIntValue15 + 1, series3, (ClickAction) objRememberedValue8, composer8, 0);
                    composer8.endReplaceGroup();
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            // Kind 8: a ChannelItem shown inside a ContentSlot with no size modifier, with content
            // from ChannelContent tagged 0 and clicks through a ChannelClickLambda tagged 0.
            case 8:
                Object itemScope9 = obj;
                int iIntValue17 = ((Number) obj2).intValue();
                Composer composer9 = (Composer) obj3;
                int iIntValue18 = ((Number) obj4).intValue();
                if ((iIntValue18 & 6) == 0) {
                    iIntValue18 |= composer9.changed(itemScope9) ? 4 : 2;
                    i10 = iIntValue18;
                } else {
                    i10 = iIntValue18;
                }
                if ((iIntValue18 & 48) == 0) {
                    i10 |= composer9.changed(iIntValue17) ? 32 : 16;
                }
                if (composer9.shouldExecute((i10 & 147) != 146, i10 & 1)) {
                    Channel channelItem = (Channel) list.get(iIntValue17);
                    composer9.startReplaceGroup(1865158252);
                    // The channel item is checked with changedInstance, unlike the Movie and
                    // Series branches, which use changed.
                    boolean zChanged9 = composer9.changed(clickCallback) | composer9.changedInstance(channelItem);
                    Object objRememberedValue9 = composer9.rememberedValue();
                    if (zChanged9 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                        objRememberedValue9 = new ChannelClickLambda(clickCallback, channelItem, (byte) 0);
                        composer9.updateRememberedValue(objRememberedValue9);
                    }
                    // The modifier and the two following arguments are null here. The trailing
                    // pair 24576 and 14 differs from the sized banners' 24624 and 12, and both
                    // pairs are passed through as given.
                    ContentSlot.Slot((ClickAction) objRememberedValue9, null, null, null, ComposableLambdaFactory.composableLambda(-168504341, new ChannelContent(channelItem, (byte) 0), composer9), composer9, 24576, 14);
                    composer9.endReplaceGroup();
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            // Kind 9: a ProgramItem shown in an unsized ContentSlot with ProgramContent tagged 1.
            // The click action is an ItemClickLambda tagged 16 with a false last argument.
            case 9:
                Object itemScope10 = obj;
                int iIntValue19 = ((Number) obj2).intValue();
                Composer composer10 = (Composer) obj3;
                int iIntValue20 = ((Number) obj4).intValue();
                if ((iIntValue20 & 6) == 0) {
                    iIntValue20 |= composer10.changed(itemScope10) ? 4 : 2;
                    i11 = iIntValue20;
                } else {
                    i11 = iIntValue20;
                }
                if ((iIntValue20 & 48) == 0) {
                    i11 |= composer10.changed(iIntValue19) ? 32 : 16;
                }
                if (composer10.shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    ProgramItem programItem = (ProgramItem) list.get(iIntValue19);
                    composer10.startReplaceGroup(1559509488);
                    // As with channels, the program item is compared with changedInstance before
                    // the remembered action is reused.
                    boolean zChanged10 = composer10.changed(clickCallback) | composer10.changedInstance(programItem);
                    Object objRememberedValue10 = composer10.rememberedValue();
                    if (zChanged10 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                        objRememberedValue10 = new ItemClickLambda((byte) 16, clickCallback, programItem, false);
                        composer10.updateRememberedValue(objRememberedValue10);
                    }
                    ContentSlot.Slot((ClickAction) objRememberedValue10, null, null, null, ComposableLambdaFactory.composableLambda(1176800999, new ProgramContent(programItem, (byte) 1), composer10), composer10, 24576, 14);
                    composer10.endReplaceGroup();
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            // Kind 10: drawn like kind 8, but ChannelContent and ChannelClickLambda both get tag 1
            // and the group key differs.
            case 10:
                Object itemScope11 = obj;
                int iIntValue21 = ((Number) obj2).intValue();
                Composer composer11 = (Composer) obj3;
                int iIntValue22 = ((Number) obj4).intValue();
                if ((iIntValue22 & 6) == 0) {
                    iIntValue22 |= composer11.changed(itemScope11) ? 4 : 2;
                    i12 = iIntValue22;
                } else {
                    i12 = iIntValue22;
                }
                if ((iIntValue22 & 48) == 0) {
                    i12 |= composer11.changed(iIntValue21) ? 32 : 16;
                }
                if (composer11.shouldExecute((i12 & 147) != 146, i12 & 1)) {
                    Channel channelItem2 = (Channel) list.get(iIntValue21);
                    composer11.startReplaceGroup(1314684533);
                    boolean zChanged11 = composer11.changed(clickCallback) | composer11.changedInstance(channelItem2);
                    Object objRememberedValue11 = composer11.rememberedValue();
                    if (zChanged11 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                        objRememberedValue11 = new ChannelClickLambda(clickCallback, channelItem2, (byte) 1);
                        composer11.updateRememberedValue(objRememberedValue11);
                    }
                    ContentSlot.Slot((ClickAction) objRememberedValue11, null, null, null, ComposableLambdaFactory.composableLambda(1837727483, new ChannelContent(channelItem2, (byte) 1), composer11), composer11, 24576, 14);
                    composer11.endReplaceGroup();
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            // Kind 11: a Movie drawn by mixMovie without a position, with a MovieClickLambda
            // tagged 7.
            case 11:
                Object itemScope12 = obj;
                int iIntValue23 = ((Number) obj2).intValue();
                Composer composer12 = (Composer) obj3;
                int iIntValue24 = ((Number) obj4).intValue();
                if ((iIntValue24 & 6) == 0) {
                    iIntValue24 |= composer12.changed(itemScope12) ? 4 : 2;
                    i13 = iIntValue24;
                } else {
                    i13 = iIntValue24;
                }
                if ((iIntValue24 & 48) == 0) {
                    i13 |= composer12.changed(iIntValue23) ? 32 : 16;
                }
                if (composer12.shouldExecute((i13 & 147) != 146, i13 & 1)) {
                    Movie movie5 = (Movie) list.get(iIntValue23);
                    composer12.startReplaceGroup(1410528316);
                    boolean zChanged12 = composer12.changed(clickCallback) | composer12.changed(movie5);
                    Object objRememberedValue12 = composer12.rememberedValue();
                    if (zChanged12 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                        objRememberedValue12 = new MovieClickLambda(clickCallback, movie5, (byte) 7);
                        composer12.updateRememberedValue(objRememberedValue12);
                    }
                    ColorAlphaMixer.mixMovie(movie5, (ClickAction) objRememberedValue12, composer12, 0);
                    composer12.endReplaceGroup();
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            // Kind 12: a Series drawn by mixSeries without a position, with a SeriesClickLambda
            // tagged 5.
            case 12:
                Object itemScope13 = obj;
                int iIntValue25 = ((Number) obj2).intValue();
                Composer composer13 = (Composer) obj3;
                int iIntValue26 = ((Number) obj4).intValue();
                if ((iIntValue26 & 6) == 0) {
                    iIntValue26 |= composer13.changed(itemScope13) ? 4 : 2;
                    i14 = iIntValue26;
                } else {
                    i14 = iIntValue26;
                }
                if ((iIntValue26 & 48) == 0) {
                    i14 |= composer13.changed(iIntValue25) ? 32 : 16;
                }
                if (composer13.shouldExecute((i14 & 147) != 146, i14 & 1)) {
                    Series series4 = (Series) list.get(iIntValue25);
                    composer13.startReplaceGroup(-1518842791);
                    boolean zChanged13 = composer13.changed(clickCallback) | composer13.changed(series4);
                    Object objRememberedValue13 = composer13.rememberedValue();
                    if (zChanged13 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                        objRememberedValue13 = new SeriesClickLambda(clickCallback, series4, (byte) 5);
                        composer13.updateRememberedValue(objRememberedValue13);
                    }
                    ColorAlphaMixer.mixSeries(series4, (ClickAction) objRememberedValue13, composer13, 0);
                    composer13.endReplaceGroup();
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            // Kind 13: the same MessageBanner layout as kind 18, with logo, name and one-based
            // position, but the MovieClickLambda is tagged 8.
            case 13:
                Object itemScope14 = obj;
                int iIntValue27 = ((Number) obj2).intValue();
                Composer composer14 = (Composer) obj3;
                int iIntValue28 = ((Number) obj4).intValue();
                if ((iIntValue28 & 6) == 0) {
                    iIntValue28 |= composer14.changed(itemScope14) ? 4 : 2;
                    i15 = iIntValue28;
                } else {
                    i15 = iIntValue28;
                }
                if ((iIntValue28 & 48) == 0) {
                    i15 |= composer14.changed(iIntValue27) ? 32 : 16;
                }
                if (composer14.shouldExecute((i15 & 147) != 146, i15 & 1)) {
                    Movie movie6 = (Movie) list.get(iIntValue27);
                    composer14.startReplaceGroup(1447880831);
                    // Logo and name are read before the remember step. They are passed straight to
                    // the banner and play no part in deciding whether to rebuild the click action.
                    String logo2 = movie6.getLogo();
                    String name2 = movie6.getName();
                    boolean zChanged14 = composer14.changed(clickCallback) | composer14.changed(movie6);
                    Object objRememberedValue14 = composer14.rememberedValue();
                    if (zChanged14 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                        objRememberedValue14 = new MovieClickLambda(clickCallback, movie6, (byte) 8);
                        composer14.updateRememberedValue(objRememberedValue14);
                    }
                    MovieCardContent.MessageBanner(iIntValue27 + 1, logo2, name2, (ClickAction) objRememberedValue14, composer14, 0);
                    composer14.endReplaceGroup();
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            // Kind 14: the same MessageBanner layout for a Movie, with a MovieClickLambda tagged
            // 9.
            case 14:
                Object itemScope15 = obj;
                int iIntValue29 = ((Number) obj2).intValue();
                Composer composer15 = (Composer) obj3;
                int iIntValue30 = ((Number) obj4).intValue();
                if ((iIntValue30 & 6) == 0) {
                    iIntValue30 |= composer15.changed(itemScope15) ? 4 : 2;
                    i16 = iIntValue30;
                } else {
                    i16 = iIntValue30;
                }
                if ((iIntValue30 & 48) == 0) {
                    i16 |= composer15.changed(iIntValue29) ? 32 : 16;
                }
                if (composer15.shouldExecute((i16 & 147) != 146, i16 & 1)) {
                    Movie movie7 = (Movie) list.get(iIntValue29);
                    composer15.startReplaceGroup(-1624483840);
                    String logo3 = movie7.getLogo();
                    String name3 = movie7.getName();
                    boolean zChanged15 = composer15.changed(clickCallback) | composer15.changed(movie7);
                    Object objRememberedValue15 = composer15.rememberedValue();
                    if (zChanged15 || objRememberedValue15 == Composer.Companion.getEmpty()) {
                        objRememberedValue15 = new MovieClickLambda(clickCallback, movie7, (byte) 9);
                        composer15.updateRememberedValue(objRememberedValue15);
                    }
                    MovieCardContent.MessageBanner(iIntValue29 + 1, logo3, name3, (ClickAction) objRememberedValue15, composer15, 0);
                    composer15.endReplaceGroup();
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
            // Kind 15: MessageBanner for a Series, using its logo and name, with a
            // SeriesClickLambda tagged 7.
            case 15:
                Object itemScope16 = obj;
                int iIntValue31 = ((Number) obj2).intValue();
                Composer composer16 = (Composer) obj3;
                int iIntValue32 = ((Number) obj4).intValue();
                if ((iIntValue32 & 6) == 0) {
                    iIntValue32 |= composer16.changed(itemScope16) ? 4 : 2;
                    i17 = iIntValue32;
                } else {
                    i17 = iIntValue32;
                }
                if ((iIntValue32 & 48) == 0) {
                    i17 |= composer16.changed(iIntValue31) ? 32 : 16;
                }
                if (composer16.shouldExecute((i17 & 147) != 146, i17 & 1)) {
                    Series series5 = (Series) list.get(iIntValue31);
                    composer16.startReplaceGroup(1695161270);
                    String logo4 = series5.getLogo();
                    String name4 = series5.getName();
                    boolean zChanged16 = composer16.changed(clickCallback) | composer16.changed(series5);
                    Object objRememberedValue16 = composer16.rememberedValue();
                    if (zChanged16 || objRememberedValue16 == Composer.Companion.getEmpty()) {
                        objRememberedValue16 = new SeriesClickLambda(clickCallback, series5, (byte) 7);
                        composer16.updateRememberedValue(objRememberedValue16);
                    }
                    MovieCardContent.MessageBanner(iIntValue31 + 1, logo4, name4, (ClickAction) objRememberedValue16, composer16, 0);
                    composer16.endReplaceGroup();
                } else {
                    composer16.skipToGroupEnd();
                }
                break;
            // Kind 16: a Movie in a 160 by 240 ContentSlot with MovieBannerContent tagged 0 and a
            // MovieClickLambda tagged 10. Kind 20 has the same shape, with content tag 1 and click
            // tag 12.
            case 16:
                Object itemScope17 = obj;
                int iIntValue33 = ((Number) obj2).intValue();
                Composer composer17 = (Composer) obj3;
                int iIntValue34 = ((Number) obj4).intValue();
                if ((iIntValue34 & 6) == 0) {
                    iIntValue34 |= composer17.changed(itemScope17) ? 4 : 2;
                    i18 = iIntValue34;
                } else {
                    i18 = iIntValue34;
                }
                if ((iIntValue34 & 48) == 0) {
                    i18 |= composer17.changed(iIntValue33) ? 32 : 16;
                }
                if (composer17.shouldExecute((i18 & 147) != 146, i18 & 1)) {
                    Movie movie8 = (Movie) list.get(iIntValue33);
                    composer17.startReplaceGroup(1183738431);
                    boolean zChanged17 = composer17.changed(clickCallback) | composer17.changed(movie8);
                    Object objRememberedValue17 = composer17.rememberedValue();
                    if (zChanged17 || objRememberedValue17 == Composer.Companion.getEmpty()) {
                        objRememberedValue17 = new MovieClickLambda(clickCallback, movie8, (byte) 10);
                        composer17.updateRememberedValue(objRememberedValue17);
                    }
                    // The width is applied before the height on ColumnSize.INSTANCE, matching
                    // composeMovieBanner.
                    ContentSlot.Slot((ClickAction) objRememberedValue17, SizeModifierFactory.height(SizeModifierFactory.width(ColumnSize.INSTANCE, 160.0f), 240.0f), null, null, ComposableLambdaFactory.composableLambda(376629531, new MovieBannerContent(movie8, (byte) 0), composer17), composer17, 24624, 12);
                    composer17.endReplaceGroup();
                } else {
                    composer17.skipToGroupEnd();
                }
                break;
            // Kind 17: a Series in a 160 by 240 ContentSlot with SeriesBannerContent tagged 0 and
            // a SeriesClickLambda tagged 8.
            case 17:
                Object itemScope18 = obj;
                int iIntValue35 = ((Number) obj2).intValue();
                Composer composer18 = (Composer) obj3;
                int iIntValue36 = ((Number) obj4).intValue();
                if ((iIntValue36 & 6) == 0) {
                    iIntValue36 |= composer18.changed(itemScope18) ? 4 : 2;
                    i19 = iIntValue36;
                } else {
                    i19 = iIntValue36;
                }
                if ((iIntValue36 & 48) == 0) {
                    i19 |= composer18.changed(iIntValue35) ? 32 : 16;
                }
                if (composer18.shouldExecute((i19 & 147) != 146, i19 & 1)) {
                    Series series6 = (Series) list.get(iIntValue35);
                    composer18.startReplaceGroup(1445449623);
                    boolean zChanged18 = composer18.changed(clickCallback) | composer18.changed(series6);
                    Object objRememberedValue18 = composer18.rememberedValue();
                    if (zChanged18 || objRememberedValue18 == Composer.Companion.getEmpty()) {
                        objRememberedValue18 = new SeriesClickLambda(clickCallback, series6, (byte) 8);
                        composer18.updateRememberedValue(objRememberedValue18);
                    }
                    ContentSlot.Slot((ClickAction) objRememberedValue18, SizeModifierFactory.height(SizeModifierFactory.width(ColumnSize.INSTANCE, 160.0f), 240.0f), null, null, ComposableLambdaFactory.composableLambda(-2042108770, new SeriesBannerContent(series6, (byte) 0), composer18), composer18, 24624, 12);
                    composer18.endReplaceGroup();
                } else {
                    composer18.skipToGroupEnd();
                }
                break;
            // These kinds return the helper's result directly instead of breaking out of the
            // switch. The caller still gets Unit.INSTANCE.
            case 18:
                return composeMovieCard(obj, obj2, obj3, obj4);
            case 19:
                return composeSeriesCard(obj, obj2, obj3, obj4);
            case 20:
                return composeMovieBanner(obj, obj2, obj3, obj4);
            // Every kind not listed lands here, including values above 20 and negative bytes. It
            // draws a Series in a 160 by 240 ContentSlot with SeriesBannerContent tagged 1 and a
            // SeriesClickLambda tagged 10.
            default:
                Object itemScope19 = obj;
                int iIntValue37 = ((Number) obj2).intValue();
                Composer composer19 = (Composer) obj3;
                int iIntValue38 = ((Number) obj4).intValue();
                if ((iIntValue38 & 6) == 0) {
                    iIntValue38 |= composer19.changed(itemScope19) ? 4 : 2;
                    i20 = iIntValue38;
                } else {
                    i20 = iIntValue38;
                }
                if ((iIntValue38 & 48) == 0) {
                    i20 |= composer19.changed(iIntValue37) ? 32 : 16;
                }
                // If the element at this index is not a Series, the cast below throws only when
                // the composer asks for the body. A skipped pass never reads it.
                if (composer19.shouldExecute((i20 & 147) != 146, i20 & 1)) {
                    Series series7 = (Series) list.get(iIntValue37);
                    composer19.startReplaceGroup(173351902);
                    boolean zChanged19 = composer19.changed(clickCallback) | composer19.changed(series7);
                    Object objRememberedValue19 = composer19.rememberedValue();
                    if (zChanged19 || objRememberedValue19 == Composer.Companion.getEmpty()) {
                        objRememberedValue19 = new SeriesClickLambda(clickCallback, series7, (byte) 10);
                        composer19.updateRememberedValue(objRememberedValue19);
                    }
                    ContentSlot.Slot((ClickAction) objRememberedValue19, SizeModifierFactory.height(SizeModifierFactory.width(ColumnSize.INSTANCE, 160.0f), 240.0f), null, null, ComposableLambdaFactory.composableLambda(80107270, new SeriesBannerContent(series7, (byte) 1), composer19), composer19, 24624, 12);
                    composer19.endReplaceGroup();
                } else {
                    composer19.skipToGroupEnd();
                }
                break;
        }
        // Every inline branch returns Unit.INSTANCE, whether it drew the item or skipped to the
        // group end.
        return unit;
    }
}
