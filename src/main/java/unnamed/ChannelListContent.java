/*
 * Builds the body of a channel screen. A full-size padded column holds a title row, a divider, an
 * optional hint line, a tab strip shown only when there are two or more labels, and a lazy list of
 * items. Every node is started, then created or reused, then given its measure policy, locals,
 * composite key and modifier, and finally closed with end(true). Tab and item content are lambda
 * objects kept in the composer's remembered slot. They are rebuilt only when one of the inputs
 * they are checked against reports a change. All inputs are captured once in the constructor.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import androidx.compose.ui.Modifier;

public final class ChannelListContent implements Action2 {
    /**
     * Numeric ids. When showFavorites is false, each id becomes a tab label made of "S" followed
     * by the number.
     */
    public final List channelIds;
    public final AppStrings strings;
    public final boolean showFavorites;
    public final String selectedGroup;
    public final LazyListState topListState;
    /**
     * Counted and passed to the item content. When showFavorites is false, its size is the count
     * shown in the title row.
     */
    public final List channelList;
    public final MutableState selectedGroupState;
    public final MutableState searchState;
    public final LazyListState bottomListState;
    /**
     * Only the keys are read. When showFavorites is true they become the tab labels, in the map's
     * sorted order.
     */
    public final SortedMap groups;
    public final PlayerViewModel state;
    /**
     * When showFavorites is true, its size is the count shown in the title row.
     */
    public final List favoriteList;
    public final boolean hasHeader;
    public final boolean hasFooter;
    public final String emptyMessage;
    public final MutableState titleState;
    public final MutableState sortState;
    public final MutableState filterState;
    public final MutableState pinState;
    public final RetryCounter callbacks;
    public final ColorScheme2 navigator;
    public final MutableState scrollState;

    public ChannelListContent(boolean showFavorites, String selectedGroup, PlayerViewModel state, AppStrings strings,
                         SortedMap groups, List channelIds, LazyListState topListState, List channelList,
                         MutableState selectedGroupState, MutableState searchState,
                         LazyListState bottomListState, List favoriteList, boolean hasHeader, boolean hasFooter,
                         String emptyMessage, MutableState titleState, MutableState sortState,
                         MutableState filterState, MutableState pinState, RetryCounter callbacks,
                         ColorScheme2 navigator, MutableState scrollState) {
        this.showFavorites = showFavorites;
        this.selectedGroup = selectedGroup;
        this.state = state;
        this.strings = strings;
        this.groups = groups;
        this.channelIds = channelIds;
        this.topListState = topListState;
        this.channelList = channelList;
        this.selectedGroupState = selectedGroupState;
        this.searchState = searchState;
        this.bottomListState = bottomListState;
        this.favoriteList = favoriteList;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.emptyMessage = emptyMessage;
        this.titleState = titleState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.pinState = pinState;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o2).intValue();
        Alignment.Vertical centerAlignMod = Alignment.Companion.getCenterVertically();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier defaultMod = SizeModifiers.fillMaxSize;
            Modifier oMod = PaddingModifiers.padding(defaultMod, 12f);
            MeasurePolicy spaceBetweenSpec = RememberedState.a(Arrangement.INSTANCE.getTop(), Theme.F, composer, 0);
            // The composite key hash is folded to an int. It is written to the node only while
            // inserting or when it differs from the remembered value, so unchanged keys cause no
            // write.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier oModMod = ModifierSupport.materialize(composer, oMod);
            Function0 nodeFactory = ComposeNodeKeys.constructor;
            // startNode comes first. A new node is created only while the composer is inserting;
            // otherwise the existing node is reused. The setters below then configure that node
            // before any child is emitted.
            composer.startNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Function2 setPolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeUtil.set(setPolicy, composer, spaceBetweenSpec);
            Function2 setLocals = ComposeNodeKeys.setLocals;
            ComposeUtil.set(setLocals, composer, columnLocals);
            Function2 setKey = ComposeNodeKeys.setKeyHash;
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), columnKey))
                ComposeNodeReset.updateKey(columnKey, composer, columnKey, setKey);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposeUtil.set(setModifier, composer, oModMod);
            String selectedGroupValue;
            // Title choice when showFavorites is true: a non-null titleState value wins, then
            // selectedGroup, then a label picked by state.categoryKey. For example, titleState
            // null, selectedGroup null and categoryKey "favorites" gives strings.favoritesLabel,
            // and any other key gives defaultGroupLabel. When showFavorites is false the title is
            // always seasonsLabel.
            if (showFavorites) {
                String readGroup = (String) titleState.getValue();
                if (readGroup == null) {
                    if (selectedGroup == null) {
                        selectedGroupValue = Equality.areEqual(state.getEpisodesQueueSource(), "favorites") ? strings.favoritesLabel : strings.defaultGroupLabel;
                    } else {
                        selectedGroupValue = selectedGroup;
                    }
                } else {
                    selectedGroupValue = readGroup;
                }
            } else {
                selectedGroupValue = strings.seasonsLabel;
            }
            Modifier className = EmptyModifier.INSTANCE;
            Modifier padMod = PaddingModifiers.paddingAxes(SizeModifiers.fillMaxWidth(className, 1f), 8f, 0f, 2);
            // The title row centers its children vertically and spans the full width, with 8 of
            // horizontal padding.
            MeasurePolicy titleSpec = BoxFactory.a(Arrangement.INSTANCE.getStart(), centerAlignMod, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier padModMod = ModifierSupport.materialize(composer, padMod);
            composer.startNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            ComposeUtil.set(setPolicy, composer, titleSpec);
            ComposeUtil.set(setLocals, composer, rowLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), rowKey))
                ComposeNodeReset.updateKey(rowKey, composer, rowKey, setKey);
            ComposeUtil.set(setModifier, composer, padModMod);
            CompositionLocal localTyping = TypographyKt.getLocalTypography();
            TextStyle titleBodyStyle = ((Typography) composer.consume(localTyping)).getTitleMedium();
            FontWeight semiCommonWeight = FontWeight.Companion.getSemiBold();
            long greenColor = ThemeColors.titleText;
            // A weight of 1 with fill set gives the title all remaining row width, so the count
            // and the icon keep their natural size.
            TextElements.text(selectedGroupValue, new LayoutWeightElement(1f, true), greenColor, 0L, null, semiCommonWeight, 0L, null, 0L, 2, false, 1, 0, titleBodyStyle, composer, 196992, 3120, 55256);
            Spacers.spacer(composer, SizeModifiers.width(className, 6f));
            // The count comes from favoriteList when favorites are shown, otherwise from
            // channelList, and is wrapped with "(" and ")".
            String countStr = CodegenUtils.wrap(showFavorites ? favoriteList.size() : channelList.size(), "(", ")");
            TextStyle h9Style = ((Typography) composer.consume(localTyping)).getBodySmall();
            long grayColor = ColorValue.mutedText;
            TextElements.text(countStr, null, grayColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, h9Style, composer, 384, 0, 65530);
            Spacers.spacer(composer, SizeModifiers.width(className, 6f));
            // The icon's action is created only on first composition, when the slot still holds
            // the empty sentinel, and is then reused. It wraps sortState.
            Object searchIconVal = composer.rememberedValue();
            Object cEmpty = Composer.Companion.getEmpty();
            if (searchIconVal == cEmpty) {
                searchIconVal = new ToggleAction(sortState, (byte) 7);
                composer.updateRememberedValue(searchIconVal);
            }
            IconButtons.iconButton((Action0) searchIconVal, IconSet.searchIcon(), strings.searchDescription,
                    null, null, 0L, null, composer, 6, 120);
            // Closes the title row node opened by startNode above.
            composer.endNode();
            long outlineVariantColor = ColorValue.dividerColor;
            ModifierSupport.divider(PaddingModifiers.paddingAxes(className, 0f, 4f, 1), 0f, outlineVariantColor, composer, 390, 2);
            // Both branches open a group, each with its own key, so the presence or absence of the
            // hint stays distinguishable between passes. The else group is left empty.
            if (showFavorites) {
                composer.startReplaceGroup(1614624483);
                // hintFormat is filled with favoritesLabel and hintDetail. Arrays.copyOf only
                // hands over the two-element array as the varargs.
                String labelStr = String.format(strings.hintFormat, Arrays.copyOf(new Object[]{strings.favoritesLabel, strings.hintDetail}, 2));
                TextStyle labelStyle = ((Typography) composer.consume(localTyping)).getBodySmall();
                TextElements.text(labelStr, PaddingModifiers.paddingSides(className, 8f, 0f, 0f, 4f, 6),
                        grayColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 432, 0, 65528);
            } else {
                composer.startReplaceGroup(1485579481);
            }
            composer.endReplaceGroup();
            List rowsList;
            // Tab labels are the group keys when favorites are shown. Otherwise each channel id
            // gets an "S" prefix: ids [4, 7] give ["S4", "S7"].
            if (showFavorites) {
                Set keySet = groups.keySet();
                keySet.getClass();
                rowsList = CollectionUtils.toList(keySet);
            } else {
                rowsList = new ArrayList<>(CollectionSizes.sizeOrDefault(channelIds, 10));
                Iterator iterator = channelIds.iterator();
                while (true) {
                    List itemsList = rowsList;
                    if (!iterator.hasNext()) {
                        break;
                    } else {
                        int id = ((Number) iterator.next()).intValue();
                        itemsList.add("S" + id);
                    }
                }
            }
            // The tab strip needs at least two labels. With one or none, an empty group is opened
            // and closed, using the same key as the empty hint branch.
            if (rowsList.size() > 1) {
                composer.startReplaceGroup(1615594070);
                float tabSpacing = 8f;
                Arrangement.HorizontalOrVertical tabArrangement = ArrangementSpacing.spacedBy(tabSpacing);
                float tabHeight = 38f;
                Modifier sMod = SizeModifiers.height(SizeModifiers.fillMaxWidth(className, 1f), tabHeight);
                // Uses | rather than || so that every changed call is made on every pass, whatever
                // an earlier call returned.
                boolean captured = composer.changedInstance(rowsList) | composer.changed(showFavorites) | composer.changed(selectedGroup)
                        | composer.changedInstance(channelList) | composer.changed(selectedGroupState) | composer.changed(searchState);
                Object cUpdate = composer.rememberedValue();
                // Builds a new tab lambda when a checked input changed or the slot is still empty;
                // otherwise the remembered lambda is reused.
                if (captured || cUpdate == cEmpty) {
                    GroupTabsContent lambda = new GroupTabsContent(rowsList, showFavorites, selectedGroup, channelList, titleState, filterState, selectedGroupState, searchState, pinState, callbacks);
                    composer.updateRememberedValue(lambda);
                    cUpdate = lambda;
                }
                // The tab strip is 38 high with 8 between tabs. topListState holds its scroll
                // position.
                LazyLayouts.lazyRow(sMod, topListState, null, tabArrangement, centerAlignMod, null, false, null, (Action1) cUpdate, composer, 221190, 460);
                Spacers.spacer(composer, SizeModifiers.height(className, 6f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1485579481);
                composer.endReplaceGroup();
            }
            float listSpacing = 8f;
            Arrangement.HorizontalOrVertical listArrangement = ArrangementSpacing.spacedBy(listSpacing);
            Modifier primaryMod = SizeModifiers.fillMaxSize;
            // The same non-short-circuit pattern is used for the item lambda's inputs, so every
            // changed call runs each time.
            boolean callbacksChanged = composer.changed(showFavorites) | composer.changedInstance(favoriteList)
                    | composer.changed(selectedGroupState) | composer.changed(searchState)
                    | composer.changed(hasHeader) | composer.changedInstance(state) | composer.changed(hasFooter)
                    | composer.changedInstance(strings) | composer.changedInstance(channelList) | composer.changed(emptyMessage);
            Object cUpdate = composer.rememberedValue();
            if (callbacksChanged || cUpdate == cEmpty) {
                // The item lambda receives both lists, the flags, the state objects, the navigator
                // and emptyMessage. It decides per item what is drawn.
                ChannelItemsContent lambda = new ChannelItemsContent(showFavorites, favoriteList, channelList, hasHeader,
                        navigator, state, hasFooter, strings, selectedGroupState, searchState, pinState, callbacks,
                        sortState, scrollState, emptyMessage);
                composer.updateRememberedValue(lambda);
                cUpdate = lambda;
            }
            Action1 columnContent = (Action1) cUpdate;
            // The items are laid out by another lazyRow that fills the remaining space.
            // bottomListState holds its scroll position.
            LazyLayouts.lazyRow(primaryMod, bottomListState, null, listArrangement, centerAlignMod, null,
                    false, null, columnContent, composer, 221190, 460);
            // Closes the outer column node opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
