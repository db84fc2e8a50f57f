/*
 * Composes a channel-browsing screen from shared state holders. At the top is a header row with
 * navigation buttons, a title surface, an optional extra button and a search field, followed by a
 * row of category chips and then one of three bodies. When StringsKt.i0 is false for the query,
 * the body shows the channels passed through CollectionUtils.G0 with the favorites, or a
 * no-results message. Otherwise an empty channel list shows a message, and a non-empty one shows
 * the full list with a progress strip, a loading banner and a text overlay. Clicks and text edits
 * become cached callbacks bound to the PlaylistStore.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Channel;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * All fields are set once by the constructor. invoke reads each holder's value on every call, so a
 * later call reflects the holders' current contents.
 */
public final class ChannelListLambda implements SuspendFunction3 {
    /**
     * This StringResources supplies every label below: button content, the search placeholder g2,
     * the messages h2, W1 and X1, the loading banner and the overlay text.
     */
    public final StringResources uiState;
    public final ComposeFunction4 onSelect;
    public final ScrollState scrollState;
    public final MutableState channels;
    public final PlaylistStore navigator;
    /**
     * When false, a third header button built from NavigatorActionLambda mode 2 is added. When
     * true, the header has only the two cards, the title and the search field.
     */
    public final boolean showHeader;
    /**
     * Passed straight through to the search field as its last flag argument.
     */
    public final boolean isFocused;
    public final String title;
    public final MutableState searchQuery;
    public final MutableState categories;
    public final MutableState selectedCategory;
    public final MutableState favoriteChannels;
    public final MutableLongState palette;
    public final MutableState selectedChannel;
    public final MutableState positionMillis;
    /**
     * Used only to build the retry callback handed to the progress strip.
     */
    public final MutableIntState scope;
    public final MutableState isLoadingMore;
    public final MutableState hasError;
    public final MutableState highlight;

    /**
     * The MutableState2 arguments are stored into StateFlowHolder fields, so MutableState2 must be
     * a StateFlowHolder. The constructor only assigns, with no checks or copies.
     */
    public ChannelListLambda(StringResources uiState, ComposeFunction4 onSelect, ScrollState scrollState, MutableState channels, PlaylistStore navigator, boolean showHeader, boolean isFocused, String title, MutableState searchQuery, MutableState categories, MutableState selectedCategory, MutableState favoriteChannels, MutableLongState palette, MutableState selectedChannel, MutableState positionMillis, MutableIntState scope, MutableState isLoadingMore, MutableState hasError, MutableState highlight) {
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
        this.channels = channels;
        this.navigator = navigator;
        this.showHeader = showHeader;
        this.isFocused = isFocused;
        this.title = title;
        this.searchQuery = searchQuery;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.favoriteChannels = favoriteChannels;
        this.palette = palette;
        this.selectedChannel = selectedChannel;
        this.positionMillis = positionMillis;
        this.scope = scope;
        this.isLoadingMore = isLoadingMore;
        this.hasError = hasError;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PaddingValues action = (PaddingValues) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        action.getClass();
        // If bits 1 and 2 are clear, f on the action scope sets 4 or 2. changed = 0 with f false
        // gives 2, and 2 & 0x13 = 2 is not 18; changed = 16 gives 18, which passes false to V.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(action) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // The outer node wraps the header, the chips and the body, and is closed by the final
            // q(true) before the else branch.
            Modifier flow = PaddingModifiers.N(SizeModifierFactory.c, action);
            MeasurePolicy measurePolicy = RememberedState.a(Arrangement.INSTANCE.getTop(), Theme.F, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeNode = composer.getCurrentCompositionLocalMap();
            Modifier flow1 = ComposedModifier.I(composer, flow);
            Function0 applier = ComposeNodeKeys.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            // The four updaters are held in locals so the header row and chip row reuse them; the
            // list box further down fetches them again from ComposeNodeKeys.
            Function2 setPolicy = ComposeNodeKeys.f;
            ComposeSetter.M(setPolicy, composer, measurePolicy);
            Function2 setLocals = ComposeNodeKeys.e;
            ComposeSetter.M(setLocals, composer, composeNode);
            Function2 setKeyHash = ComposeNodeKeys.g;
            if (composer.getInserting() || !ContextKt.g(composer.rememberedValue(), hashCode)) {
                ComposeNodeReset.t(hashCode, composer, hashCode, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKeys.d;
            ComposeSetter.M(setModifier, composer, flow1);
            // Header row: navigation buttons, title and search field
            Modifier modifier = ModifierFactory.r;
            // The header row spans full width with 8.0F and 4.0F padding and 4.0F spacing between
            // children, aligned by Theme.D.
            Modifier flow2 = PaddingModifiers.P(SizeModifierFactory.e(modifier, 1.0F), 8.0F, 4.0F);
            Alignment.Vertical alignment = Theme.D;
            MeasurePolicy boxSpec = BoxFactory.a(ArrangementSpacing.spacedBy(4.0F), alignment, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeNode1 = composer.getCurrentCompositionLocalMap();
            Modifier flow3 = ComposedModifier.I(composer, flow2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeSetter.M(setPolicy, composer, boxSpec);
            ComposeSetter.M(setLocals, composer, composeNode1);
            if (composer.getInserting() || !ContextKt.g(composer.rememberedValue(), hashCode1)) {
                ComposeNodeReset.t(hashCode1, composer, hashCode1, setKeyHash);
            }
            ComposeSetter.M(setModifier, composer, flow3);
            // All header callbacks bind to the same PlaylistStore. Each is rebuilt only when h
            // reports the store changed or the sentinel comes back; otherwise the same callback
            // object is reused.
            PlaylistStore nav = this.navigator;
            boolean backChanged = composer.changedInstance(nav);
            Object backAction = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (backChanged || backAction == emptyMarker) {
                // The three header buttons differ only in the byte given to NavigatorActionLambda:
                // 0 here, 1 for the second card and 2 for the optional button.
                backAction = new NavigatorActionLambda(nav, (byte) 0);
                composer.updateRememberedValue(backAction);
            }
            StringResources strings;
            // strings is just another name for uiState; ResourceLambda mode 16 supplies this
            // card's content, and mode 17 supplies the second card's.
            AppHelpers.GradientCard((Function0) backAction, SnapshotStateKt.L(modifier, 0.0F, 1), false, null, ComposeUtils.R(1291193190, new ResourceLambda(strings = uiState, (byte) 16), composer), composer, 196608, 28);
            Shape shape = ShapeFactory.a(8.0F);
            long surfaceColor = ColorValue2.G((ColorScheme) composer.consume(LocalColor.a));
            if (!(1.0F > 0.0)) {
                Preconditions.a("invalid weight; must be greater than zero");
            }
            // The title surface gets weight 1.0F and the G colour of the ColorValue2 for
            // LocalColor.a; StyledTextLambda mode 3 receives the title string.
            ScreenSurface.a(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), shape, surfaceColor, 0L, 0.0F, 0.0F, null, ComposeUtils.R(-336464536, new StyledTextLambda(title, (byte) 3), composer), composer, 12582912, 120);
            boolean forwardChanged = composer.changedInstance(nav);
            Object forwardAction = composer.rememberedValue();
            if (forwardChanged || forwardAction == emptyMarker) {
                forwardAction = new NavigatorActionLambda(nav, (byte) 1);
                composer.updateRememberedValue(forwardAction);
            }
            StringResources labels;
            AppHelpers.GradientCard((Function0) forwardAction, SnapshotStateKt.L(modifier, 0.0F, 1), false, null, ComposeUtils.R(-1071305265, new ResourceLambda(labels = strings, (byte) 17), composer), composer, 196608, 28);
            // Both branches open a group with e0, so the q(false) after the if always has a group
            // to close; the else group is left empty.
            if (!showHeader) {
                composer.startReplaceGroup(-1697207293);
                boolean menuChanged = composer.changedInstance(nav);
                Object menuAction = composer.rememberedValue();
                if (menuChanged || menuAction == emptyMarker) {
                    menuAction = new NavigatorActionLambda(nav, (byte) 2);
                    composer.updateRememberedValue(menuAction);
                }
                BoxKt.i((Function0) menuAction, SnapshotStateKt.L(modifier, 0.0F, 1), false, null, null, null, ComposeUtils.R(845417419, new ResourceContentLambda(labels, (byte) 7), composer), composer, 805306368, 508);
            } else {
                composer.startReplaceGroup(-1710714241);
            }
            composer.endReplaceGroup();
            // The query is read here for the field's text and read again below to choose the body,
            // so both uses see the holder's current value.
            MutableState query = this.searchQuery;
            String queryText = (String) query.getValue();
            String placeholder = labels.g2;
            ImageVector searchIcon = CursorUtil.l();
            if (!(1.0F > 0.0)) {
                Preconditions.a("invalid weight; must be greater than zero");
            }
            // The search field takes weight 1.0F, with 8.0F as the first padding value passed to
            // PaddingModifiers.S.
            Modifier flow4 = PaddingModifiers.S(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            boolean searchChanged = composer.changedInstance(nav);
            Object onQueryChange = composer.rememberedValue();
            if (searchChanged || onQueryChange == emptyMarker) {
                // Text changes go to ErrorCallback mode 13 bound to the store, cached under the
                // same store-change rule as the buttons.
                onQueryChange = new ErrorCallback(nav, (byte) 13);
                composer.updateRememberedValue(onQueryChange);
            }
            // isFocused is the only constructor flag that reaches the search field.
            FlowExtKt.e(queryText, (SuspendFunction1) onQueryChange, flow4, null, placeholder, searchIcon, false, 0, 0, false, 0L, null, null, null, isFocused, composer, 0, 0, 16328);
            composer.endNode();
            // Scrollable row of category chips
            Modifier flow5 = PaddingModifiers.P(ComposedModifier.S(SizeModifierFactory.e(modifier, 1.0F), ComposedModifier.R(composer), false), 12.0F, 6.0F);
            MeasurePolicy boxSpec1 = BoxFactory.a(ArrangementSpacing.spacedBy(8.0F), Theme.C, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeNode2 = composer.getCurrentCompositionLocalMap();
            Modifier flow6 = ComposedModifier.I(composer, flow5);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeSetter.M(setPolicy, composer, boxSpec1);
            ComposeSetter.M(setLocals, composer, composeNode2);
            if (composer.getInserting() || !ContextKt.g(composer.rememberedValue(), hashCode2)) {
                ComposeNodeReset.t(hashCode2, composer, hashCode2, setKeyHash);
            }
            ComposeSetter.M(setModifier, composer, flow6);
            composer.startReplaceGroup(620326864);
            // One chip is emitted per category in list order; an empty category list yields an
            // empty row.
            for (ChannelCategory category : (List<ChannelCategory>) categories.getValue()) {
                // The non-short-circuit | makes both h and f run on every pass, whatever the first
                // result.
                boolean categoryChanged = composer.changedInstance(nav) | composer.changed(category);
                Object onCategoryClick = composer.rememberedValue();
                if (categoryChanged || onCategoryClick == emptyMarker) {
                    onCategoryClick = new CategoryClickLambda(nav, category, (byte) 21);
                    composer.updateRememberedValue(onCategoryClick);
                }
                // The chip label is category.b, and its last argument is ContextKt.g over the
                // selected category value and category.a.
                SnapshotStateKt.f(0, 4, (Function0) onCategoryClick, composer, null, category.b, ContextKt.g((String) selectedCategory.getValue(), category.a));
            }
            // Closes the e0(620326864) group around the loop; the q(true) after it closes the chip
            // row node.
            composer.endReplaceGroup();
            composer.endNode();
            // Selects among the three bodies: results when i0 is false for the query, otherwise an
            // empty-list message or the full list.
            boolean queryBlank = StringsKt.i0((String) query.getValue());
            ComposeFunction4 select = this.onSelect;
            MutableState channelState = channels;
            MutableLongState paletteHolder = palette;
            MutableState selectedState = selectedChannel;
            if (!queryBlank) {
                composer.startReplaceGroup(-150087440);
                Iterable channelList = (List) channelState.getValue();
                // Channels are copied into a fresh ArrayList whose initial capacity comes from
                // CollectionUtils2.c0 with 10. getClass on each channel throws
                // NullPointerException for a null entry.
                ArrayList list = new ArrayList<>(CollectionUtils2.c0(channelList, 10));
                for (Channel channel : (Iterable<Channel>) channelList) {
                    channel.getClass();
                    list.add(channel);
                }
                List favorites = (List) favoriteChannels.getValue();
                // Matching is done by CollectionUtils.G0 over the copy and the favorites. Because
                // filtered is a new list on each pass, h(filtered) decides whether the results
                // content is rebuilt.
                ArrayList filtered = CollectionUtils.G0(list, favorites);
                // An empty result shows labels.h2, an empty second string and the search icon in
                // place of the list.
                if (filtered.isEmpty()) {
                    composer.startReplaceGroup(-149772201);
                    ColorHolder.b(null, labels.h2, "", CursorUtil.l(), null, null, composer, 384, 49);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-149505508);
                    Modifier fillShape = SizeModifierFactory.c;
                    // The results content is rebuilt when the filtered list, the select callback
                    // or the labels change; palette and selectedChannel are captured but not
                    // checked.
                    boolean resultsChanged = composer.changedInstance(filtered) | composer.changed(select) | composer.changedInstance(labels);
                    Object resultsContent = composer.rememberedValue();
                    if (resultsChanged || resultsContent == emptyMarker) {
                        resultsContent = new EpgSearchResults(filtered, select, labels, paletteHolder, selectedState);
                        composer.updateRememberedValue(resultsContent);
                    }
                    FlowExtKt.a(fillShape, null, null, null, null, null, false, null, (SuspendFunction1) resultsContent, composer, 6, 510);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (((List) channelState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-148163952);
                ColorHolder.b(null, labels.W1, labels.X1, ComposeUtils.C(), null, null, composer, 0, 49);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-147742786);
                MutableState positionState = positionMillis;
                // The progress strip gets the current positionMillis value, the long from
                // palette.e() and the shared scroll state.
                long position = ((Number) positionState.getValue()).longValue();
                long paletteValue = paletteHolder.getLongValue();
                Object retryCallback = composer.rememberedValue();
                // Unlike the other cached objects, this callback has no change check. Only the
                // sentinel builds it, so ErrorCallback mode 12 keeps the RetryCounter it saw
                // first.
                if (retryCallback == emptyMarker) {
                    retryCallback = new ErrorCallback(scope, (byte) 12);
                    composer.updateRememberedValue(retryCallback);
                }
                SuspendFunction1 onRetry = (SuspendFunction1) retryCallback;
                ScrollState scroll = this.scrollState;
                ComposedModifier.g(position, paletteValue, scroll, onRetry, composer, 3072);
                // The banner needs isLoadingMore true and hasError false. true/false shows it;
                // true/true and false with either error value do not. Either way a group is opened
                // for the q(false) that follows.
                if ((Boolean) isLoadingMore.getValue() && !(Boolean) hasError.getValue()) {
                    composer.startReplaceGroup(-147352775);
                    long loadingColor = ColorValue2.F((ColorScheme) composer.consume(LocalColor.a));
                    ScreenSurface.a(SizeModifierFactory.e(modifier, 1.0F), null, loadingColor, 0L, 0.0F, 0.0F, null, ComposeUtils.R(-1234576915, new ResourceLambda(labels, (byte) 15), composer), composer, 12582918, 122);
                } else {
                    composer.startReplaceGroup(-165210821);
                }
                composer.endReplaceGroup();
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                Object overlayHolder = composer.rememberedValue();
                // The overlay text holder is created once from an empty string and kept across
                // passes. The effect, the list modifier and the overlay all share this one holder.
                if (overlayHolder == emptyMarker) {
                    overlayHolder = SnapshotStateKt.D("");
                    composer.updateRememberedValue(overlayHolder);
                }
                MutableState overlayText = (MutableState) overlayHolder;
                String overlayValue = (String) overlayText.getValue();
                // The effect is rebuilt when the channel holder or the list state changes;
                // CloseableKt.i also receives the current overlay string.
                boolean effectChanged = composer.changed(channelState) | composer.changed(listState);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == emptyMarker) {
                    MutableState channelsRef;
                    effect = new SuspendTask2(listState, overlayText, channelsRef = channelState, null, (byte) 3);
                    channelState = channelsRef;
                    composer.updateRememberedValue(effect);
                }
                CloseableKt.i((Function2) effect, composer, overlayValue);
                // Channel list with an optional text overlay on top
                Modifier flow7 = SizeModifierFactory.e(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
                // The list and the overlay share a box laid out by ListItemRenderer.c with
                // Theme.t; the box is full width with weight 1.0F.
                MeasurePolicy boxPolicy = ListItemRenderer.c(Theme.t, false);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composeNode3 = composer.getCurrentCompositionLocalMap();
                Modifier flow8 = ComposedModifier.I(composer, flow7);
                Function0 applier1 = ComposeNodeKeys.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier1);
                } else {
                    composer.useNode();
                }
                ComposeSetter.M(ComposeNodeKeys.f, composer, boxPolicy);
                ComposeSetter.M(ComposeNodeKeys.e, composer, composeNode3);
                Function2 updater1 = ComposeNodeKeys.g;
                if (composer.getInserting() || !ContextKt.g(composer.rememberedValue(), hashCode3)) {
                    ComposeNodeReset.t(hashCode3, composer, hashCode3, updater1);
                }
                ComposeSetter.M(ComposeNodeKeys.d, composer, flow8);
                Theme theme = Theme.J;
                Modifier listShape = SizeModifierFactory.c;
                Object overlayBinding = composer.rememberedValue();
                if (overlayBinding == emptyMarker) {
                    // TitleBinding mode 4 ties the list modifier to the overlay holder. It is
                    // built only on the sentinel, since its sole input is that one holder.
                    overlayBinding = new TitleBinding(overlayText, (byte) 4);
                    composer.updateRememberedValue(overlayBinding);
                }
                Modifier flow9 = PaddingModifiers.L(listShape, (SuspendFunction1) overlayBinding);
                boolean channelsChanged = composer.changed(channelState);
                MutableState highlightState = highlight;
                // The item content is rebuilt if the channels, highlight, position, scroll or
                // select change. palette and selectedChannel are captured but not checked, so
                // replacing only those leaves the earlier lambda in use.
                boolean itemsChanged = channelsChanged | composer.changed(highlightState) | composer.changed(positionState) | composer.changed(scroll) | composer.changed(select);
                Object itemsContent = composer.rememberedValue();
                if (itemsChanged || itemsContent == emptyMarker) {
                    itemsContent = new ChannelItemsLambda(channelState, scroll, select, highlightState, positionState, paletteHolder, selectedState);
                    composer.updateRememberedValue(itemsContent);
                }
                FlowExtKt.a(flow9, listState, null, null, null, null, false, null, (SuspendFunction1) itemsContent, composer, 0, 508);
                // Drawn after the list inside the same box, and only when StringsKt.i0 is false
                // for the overlay text; OverlayTextLambda mode 4 renders that text with the
                // labels.
                if (!StringsKt.i0((String) overlayText.getValue())) {
                    composer.startReplaceGroup(-1213026517);
                    // The overlay colour is Color2.c with 0.8F and Color2.b, framed by a 1.0F
                    // border in ColorPalette.m with 16.0F padding, and placed by theme.b with
                    // Theme.A.
                    long overlayColor = Color2.c(0.8F, Color2.b);
                    Shape overlayShape = ShapeFactory.a(8.0F);
                    BorderStroke border = CloseableKt.b(1.0F, ColorPalette.m);
                    ScreenSurface.a(PaddingModifiers.O(theme.b(modifier, Theme.A), 16.0F), overlayShape, overlayColor, 0L, 0.0F, 0.0F, border, ComposeUtils.R(868393383, new OverlayTextLambda(labels, overlayText, (byte) 4), composer), composer, 14156160, 56);
                } else {
                    composer.startReplaceGroup(-1235487195);
                }
                // This and the next two calls close, in order, the overlay group, the box node
                // started by i0, and the body group opened by e0(-147742786); reordering them
                // unbalances the groups.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer node opened before the header; each body path has already closed
            // its own groups by this point.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
