/*
 * Draws one of four screens through a composer, chosen by `kind`: a browse grid (0), a home grid
 * (1), a panel screen (2) and a series detail page (any other value, set to 3 by its constructor).
 * Each of the three constructors fixes `kind` and fills the same eleven slots, and the value types
 * in those slots differ per kind. A caller invokes `render` with a modifier or layout scope, a
 * composer and an Integer change mask. The method decides whether to run, emits layout nodes,
 * reads the current state values and remembers callbacks so they are rebuilt only when their
 * inputs change. It always returns `UnitResult.INSTANCE`, so the caller gets nothing back beyond
 * what was emitted through the composer.
 *
 * Joined in the build (h34): the grids' reload effect is GridReloadEffect (ChannelScreenCoroutine kinds 3/4 wait in
 * src/pending/java), the series page's season chips SeasonChipsContent (PlaybackActionFunction kind 11 waits), the
 * credits' CastDetails fields are genres/members/directorPhoto; the state slots are read-only States (ListKt hands
 * the collected States), the host a ViewModel, the layout-scope argument only null-checked.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;

import com.obdadex.iptvstream.data.remote.account.CommunityResponse;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.lifecycle.ViewModel;

/**
 * Instances are immutable after construction, so one object can be passed as a render callback and
 * called on every recomposition. Which constructor built the object decides how each slot is cast
 * inside `render`, so a slot's name does not tell what it holds: `sortOption` is a sort option for
 * kinds 0 and 1, a Boolean for kind 2 and a list of seasons for kind 3.
 */
public final class ContentScreen implements TernaryFunction {
    // Selects which screen content this instance renders
    public final byte kind;
    /**
     * Cast to `ContentBrowseViewModel` in kind 0, `HomeContentViewModel` in kind 1, `Activity` in
     * kind 2 and `ContentDetailViewModel` in the detail branch, so the stored object must match
     * the kind or the cast throws `ClassCastException`.
     */
    public final Object host;
    /**
     * Holds a `MutableState2` with the category name for kinds 0 to 2, and the `Series` being
     * shown in the detail branch.
     */
    public final Object category;
    /**
     * Supplies every user-visible text except the literal comparisons against "All" and the fixed
     * no-overview sentence.
     */
    public final StringResources strings;
    /**
     * Read as a `ContentSortOption` for the grids, as a Boolean that switches the panel label
     * between `activeLabel` and an empty string, and as a list of seasons in the detail branch.
     */
    public final State sortOption;
    /**
     * In the grids it holds the list whose size feeds the header and whose contents feed the grid
     * lambda. In the panel branch it is a Boolean flag, and in the detail branch it is handed to
     * the season chips.
     */
    public final State items;
    /**
     * In the grids a Boolean that, with `refreshing`, decides whether the empty state shows
     * loading text. In the panel it chooses whether `noticeText` appears, and in the detail branch
     * it is handed to the season chips.
     */
    public final State loading;
    /**
     * An item-click `UnaryFunction` for the grids, a primary action for the detail branch, and for
     * the panel a `StateFlowHolder` whose Boolean value is passed on.
     */
    public final Object callback;
    /**
     * Nullable title override for the grids, `PanelController` for the panel branch, secondary
     * credits action for the detail branch.
     */
    public final Object selection;
    /**
     * Status message passed to the grid header, list of entries for the panel, and a state handed
     * to the detail card's content lambda.
     */
    public final State message;
    /**
     * A Boolean in the grids, `PanelData` for the panel, and in the detail branch a nullable
     * status line shown above the overview only when non-null.
     */
    public final State refreshing;
    /**
     * A filter string that is part of the grid reload keys, a Boolean for the panel, and the
     * `CastDetails` record whose tags, cast and director fields feed the detail branch.
     */
    public final State filter;

    /**
     * Builds the panel variant. Parameters arrive in an order that differs from the field layout:
     * for example the `StateFlowHolder` named `callback` lands in the Object slot that `render`
     * later casts back to `StateFlowHolder`.
     */
    public ContentScreen(StringResources strings, Activity activity, PanelController selection, State sortOption,
            State items, State loading, State message, State refreshing,
            State filter, State callback, State category) {
        // Fixed at 2, so an object built here always takes the panel case whatever the other
        // arguments are.
        kind = 2;
        this.strings = strings;
        host = activity;
        this.selection = selection;
        this.sortOption = sortOption;
        this.items = items;
        this.loading = loading;
        this.message = message;
        this.refreshing = refreshing;
        this.filter = filter;
        this.callback = callback;
        this.category = category;
    }

    /**
     * `first` is a `UiModifier` in kinds 0 and 1 and a `LayoutScope` otherwise, `second` is the
     * composer, and `third` is an Integer change mask that must not be null because it is unboxed.
     * Every branch returns the same unit object. The branches that open nodes close them before
     * returning, so the composer is balanced on exit.
     */
    @Override
    public final Object render(Object first, Object second, Object third) {
        // Slots are copied into locals once so each case can cast the same values to its own types
        // without reading the fields again.
        byte kind = this.kind;
        State loading = this.loading;
        State items = this.items;
        Modifier modifierBase = ModifierFactory.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        State filter = this.filter;
        State refreshing = this.refreshing;
        State message = this.message;
        Object selection = this.selection;
        Object callback = this.callback;
        Object category = this.category;
        Object host = this.host;
        // There is no explicit case 3; the detail constructor's value and any other unlisted byte
        // reach `default`.
        switch (kind) {
            // Browse grid: a full-size column holding a header and then either an empty-state
            // message or a scrollable grid of items.
            case 0:
                {
                    // Bit set in `changed` when the composer reports the modifier unchanged; 4 is
                    // used when it did change.
                    int defaultFlag = 2;
                    // The casts fix what this branch needs: the host must be a
                    // `ContentBrowseViewModel` and the four state slots must be `MutableState2`.
                    ContentBrowseViewModel viewModel = (ContentBrowseViewModel) host;
                    State categoryState = (State) category;
                    State selectionState = (State) selection;
                    State filterState = (State) filter;
                    UnaryFunction onItemClick = (UnaryFunction) callback;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Dereferences the modifier so a null argument fails with
                    // `NullPointerException` before any node is emitted.
                    modifier.getClass();
                    // The modifier's change bits are only computed when the caller left bits 2 and
                    // 4 clear. For example, `changed = 16` with an unchanged modifier becomes 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : defaultFlag;
                    }
                    // Runs the body unless the masked value equals 18. Example: 18 & 0x13 = 18
                    // gives false for the second argument, while 20 (modifier changed) gives 20 &
                    // 0x13 = 16, which is true. When `shouldExecute` refuses, the else branch
                    // skips to the group end.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The outer column fills the available size, stacks children from the top
                        // and aligns them to the start.
                        Modifier fillMaxSize = SizeModifierFactory.FILL_MAX_SIZE;
                        Modifier columnModifier = modifier.then(fillMaxSize);
                        ColumnPolicy columnPolicy = BoxImpl.columnPolicy(Arrangements.TOP, Theme.START, composer, 0);
                        // The key hash is taken before the node opens and compared with the
                        // remembered value below, so the composite key is only rewritten when
                        // inserting or when it differs.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = FlowAwaiter.materialize(composer, columnModifier);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                        // Opens the column node; `createNode` runs only on first insertion and
                        // later passes reuse the existing node. The matching close is
                        // `endGroup(true)` at the end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        // Measure policy, locals, composite key and modifier are applied in that
                        // order on every pass; `NodeUpdater.set` receives the new value each time.
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodeUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        ComposeNodeUpdater setCompositeKey = ComposeNodeKeys.SET_COMPOSITE_KEY;
                        if (composer.getInserting() || !UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                            ErrorFactory.updateCompositeKey(keyHash, composer, keyHash, setCompositeKey);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // A non-null selection always wins as the title. Otherwise the category
                        // "All" shows `browseTitle` and any other category shows its own name.
                        // Example: selection null, category "Sports", title "Sports".
                        String title = (String) selectionState.getValue();
                        StringResources strings = this.strings;
                        if (title == null) {
                            if (UiSupport.areEqual((String) categoryState.getValue(), "All")) {
                                title = strings.browseTitle;
                            } else {
                                title = (String) categoryState.getValue();
                            }
                        }
                        // Counts the current list so the header can show how many items are
                        // loaded; this count is taken before the empty check below.
                        int size = ((List) items.getValue()).size();
                        String browseTitle = strings.browseTitle;
                        String headerSubtitle = strings.headerSubtitle;
                        String loadingText = strings.loadingText;
                        boolean isLoading = (Boolean) loading.getValue();
                        String messageText = (String) message.getValue();
                        // The refresh action is a reference to `refreshSelectedCategory` on the
                        // view model. It is kept in the composer and only rebuilt when the view
                        // model instance changes or nothing has been remembered yet.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object refreshAction = composer.rememberedValue();
                        if (viewModelChanged || refreshAction == empty) {
                            refreshAction = new ContentRefreshReference(0, viewModel, ContentBrowseViewModel.class,
                                    "refreshSelectedCategory", "refreshSelectedCategory()V", 0, (byte) 4);
                            composer.updateRememberedValue(refreshAction);
                        }
                        // The header gets the title, count, fixed strings, loading flag and
                        // message, with the remembered refresh reference as its no-argument
                        // callback.
                        CategoryHeader.render(title, size, browseTitle, headerSubtitle, loadingText, isLoading,
                                messageText, (NoArgFunction) (FunctionReferenceBase) refreshAction, null, composer, 0);
                        // An empty list shows a placeholder instead of the grid; each side opens
                        // its own replace group, and both are closed before the column node ends.
                        if (((List) items.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1788781119);
                            int busy;
                            // `busy` is 1 when either loading or refreshing is true. Example:
                            // loading false and refreshing true gives busy 1, so both title and
                            // message show `loadingText` rather than the empty-state texts.
                            if (!(Boolean) loading.getValue() && !(Boolean) refreshing.getValue()) {
                                busy = 0;
                            } else {
                                busy = 1;
                            }
                            String emptyTitle = busy != 0 ? strings.loadingText : strings.browseEmptyTitle;
                            String emptyMessage = busy != 0 ? strings.loadingText : strings.browseEmptyMessage;
                            ImageVector icon = MediaUiHelpers2.getMovieIcon().vector;
                            // Weight 1.0 lets the placeholder take the column space left below the
                            // header.
                            ListItemRenderer.render(ColumnWeights.weight(modifierBase, 1.0F), emptyTitle, emptyMessage,
                                    icon, null, null, composer, 0, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1789242399);
                            // The grid state is seeded from `scrollIndex` and `scrollOffset`
                            // stored on the view model, so a recreated grid starts at the position
                            // the view model holds.
                            LazyGridState gridState = PageLayoutSupport.rememberPageState(viewModel.scrollIndex,
                                    viewModel.scrollOffset, composer, 0);
                            // Uses `|` rather than `||` so both change checks are always called,
                            // keeping the sequence of composer calls the same whether or not the
                            // first one reports a change.
                            boolean scrollChanged = composer.changedInstance(viewModel) | composer.changed(gridState);
                            Object scrollEffect = composer.rememberedValue();
                            if (scrollChanged || scrollEffect == empty) {
                                scrollEffect = new SortedContentAction(viewModel, gridState, (byte) 10);
                                composer.updateRememberedValue(scrollEffect);
                            }
                            // The scroll effect is launched with the unit object as its key and
                            // gets the view model and grid state it was built with.
                            EffectLaunchers.launch(unit, (UnaryFunction) scrollEffect, composer);
                            // The four-element key list is stored once, on the first pass through
                            // this group, and is never replaced here. It keeps the category,
                            // selection, filter and sort values seen at that time so the reload
                            // effect can compare against them.
                            Object lastKeys = composer.rememberedValue();
                            State sortOption = this.sortOption;
                            if (lastKeys == empty) {
                                Object[] initialKeys = new Object[4];
                                initialKeys[0] = (String) categoryState.getValue();
                                initialKeys[1] = (String) selectionState.getValue();
                                initialKeys[2] = (String) filterState.getValue();
                                initialKeys[3] = (ContentSortOption) sortOption.getValue();
                                lastKeys = ComposeHelpers.mutableState(ListFactory.listOf(initialKeys));
                                composer.updateRememberedValue(lastKeys);
                            }
                            MutableState lastKeysState = (MutableState) lastKeys;
                            // Same order as the stored list: category, selection, filter, sort
                            // option. `launchKeyed` receives these current values as its keys.
                            Object[] keys = {(String) categoryState.getValue(), (String) selectionState.getValue(),
                                    (String) filterState.getValue(), (ContentSortOption) sortOption.getValue()};
                            // Every input of the reload effect is checked with non-short-circuit
                            // `|`, so a change in any of the four states, the view model or the
                            // grid state rebuilds it.
                            boolean keysChanged = composer.changed(categoryState) | composer.changed(selectionState)
                                    | composer.changed(filterState) | composer.changed(sortOption)
                                    | composer.changedInstance(viewModel) | composer.changed(gridState);
                            Object reloadEffect = composer.rememberedValue();
                            if (keysChanged || reloadEffect == empty) {
                                // The reload effect gets the view model, grid state, all four key
                                // states and the stored key list; the null argument is passed in
                                // the continuation position.
                                reloadEffect = new GridReloadEffect(viewModel, gridState, categoryState,
                                        selectionState, filterState, sortOption, lastKeysState, null, (byte) 3);
                                composer.updateRememberedValue(reloadEffect);
                            }
                            EffectLaunchers.launchKeyed(keys, (BinaryFunction) reloadEffect, composer);
                            // A second node, a box weighted 1.0 and aligned top-start, holds the
                            // grid and the loading indicator so both share the space under the
                            // header.
                            Modifier boxModifier = ColumnWeights.weight(modifierBase, 1.0F);
                            BoxPolicy boxPolicy = BoxPolicies.create(Theme.TOP_START, false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = FlowAwaiter.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocals, composer, boxLocals);
                            if (composer.getInserting() || !UiSupport.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                ErrorFactory.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setCompositeKey);
                            }
                            NodeUpdater.set(setModifier, composer, boxMaterialized);
                            // Grid cells come from a 105.0F size spec, with 12.0F padding on all
                            // four sides and 10.0F spacing. Horizontal and vertical spacing are
                            // identical, so swapping them in the call below changes nothing
                            // visible.
                            SizeSpec columns = new SizeSpec(105.0F);
                            PaddingSpec contentPadding = new PaddingSpec(12.0F, 12.0F, 12.0F, 12.0F);
                            TextConfig horizontalSpacing = new TextConfig(10.0F, true, new TextStyleHolder((byte) 0));
                            TextConfig verticalSpacing = new TextConfig(10.0F, true, new TextStyleHolder((byte) 0));
                            // The grid item lambda captures the item list state, the click
                            // callback and the view model, and is rebuilt when any of the three
                            // changes.
                            boolean contentChanged = composer.changed(items) | composer.changed(onItemClick)
                                    | composer.changedInstance(viewModel);
                            Object gridContent = composer.rememberedValue();
                            if (contentChanged || gridContent == empty) {
                                gridContent = new ContentActionLambda(items, onItemClick, viewModel, (byte) 14);
                                composer.updateRememberedValue(gridContent);
                            }
                            // The grid fills the box and is driven by the same `gridState` that
                            // the scroll and reload effects captured.
                            ComposeHelpers.lazyGrid(columns, fillMaxSize, gridState, contentPadding, verticalSpacing,
                                    horizontalSpacing, null, false, null, (UnaryFunction) gridContent, composer, 1772592,
                                    0, 912);
                            // Drawn after the grid inside the same box and tied to the same grid
                            // state.
                            LoadingIndicator.show(gridState, composer, 6);
                            // Closes the box node and then the replace group, the reverse of the
                            // order in which they were opened.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column node opened at the top of this branch.
                        composer.endNode();
                    } else {
                        // Taken when `shouldExecute` returns false; nothing is emitted and the
                        // previous output stays.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Home grid: the same layout and effect sequence as the browse case. It uses the home
            // view model, home title and empty texts, a home icon, its own effect classes and
            // group keys.
            case 1:
                {
                    int defaultFlag = 2;
                    // The host must be a `HomeContentViewModel`; the refresh reference, page state
                    // and effects below are all tied to it.
                    HomeContentViewModel viewModel = (HomeContentViewModel) host;
                    State categoryState = (State) category;
                    State selectionState = (State) selection;
                    State filterState = (State) filter;
                    UnaryFunction onItemClick = (UnaryFunction) callback;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    modifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : defaultFlag;
                    }
                    // Same run test as the browse case: the masked value 18 means no run, and the
                    // change bit from the modifier check forces a run.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier fillMaxSize = SizeModifierFactory.FILL_MAX_SIZE;
                        Modifier columnModifier = modifier.then(fillMaxSize);
                        ColumnPolicy columnPolicy = BoxImpl.columnPolicy(Arrangements.TOP, Theme.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = FlowAwaiter.materialize(composer, columnModifier);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodeUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        ComposeNodeUpdater setCompositeKey = ComposeNodeKeys.SET_COMPOSITE_KEY;
                        if (composer.getInserting() || !UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                            ErrorFactory.updateCompositeKey(keyHash, composer, keyHash, setCompositeKey);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        String title = (String) selectionState.getValue();
                        StringResources strings = this.strings;
                        // A null selection with category "All" falls back to `homeTitle`; any
                        // other category name is shown as is.
                        if (title == null) {
                            if (UiSupport.areEqual((String) categoryState.getValue(), "All")) {
                                title = strings.homeTitle;
                            } else {
                                title = (String) categoryState.getValue();
                            }
                        }
                        int size = ((List) items.getValue()).size();
                        String homeTitle = strings.homeTitle;
                        String headerSubtitle = strings.headerSubtitle;
                        String loadingText = strings.loadingText;
                        boolean isLoading = (Boolean) loading.getValue();
                        String messageText = (String) message.getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object refreshAction = composer.rememberedValue();
                        // Rebuilt only when the home view model instance changes, so the header
                        // keeps a stable refresh callback across passes.
                        if (viewModelChanged || refreshAction == empty) {
                            refreshAction = new ContentRefreshReference(0, viewModel, HomeContentViewModel.class,
                                    "refreshSelectedCategory", "refreshSelectedCategory()V", 0, (byte) 6);
                            composer.updateRememberedValue(refreshAction);
                        }
                        CategoryHeader.render(title, size, homeTitle, headerSubtitle, loadingText, isLoading,
                                messageText, (NoArgFunction) (FunctionReferenceBase) refreshAction, null, composer, 0);
                        if (((List) items.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-112447449);
                            int busy;
                            // Loading or refreshing turns both empty-state lines into
                            // `loadingText`; only when both are false do the home empty title and
                            // message appear.
                            if (!(Boolean) loading.getValue() && !(Boolean) refreshing.getValue()) {
                                busy = 0;
                            } else {
                                busy = 1;
                            }
                            String emptyTitle = busy != 0 ? strings.loadingText : strings.homeEmptyTitle;
                            String emptyMessage = busy != 0 ? strings.loadingText : strings.homeEmptyMessage;
                            ImageVector icon = HomeIcons.getEmptyIcon();
                            ListItemRenderer.render(ColumnWeights.weight(modifierBase, 1.0F), emptyTitle, emptyMessage,
                                    icon, null, null, composer, 0, 48);
                            composer.endReplaceGroup();
                        } else {
                            // Grid branch with its own group key, distinct from the empty-state
                            // key above, so switching between empty and non-empty replaces the
                            // group contents.
                            composer.startReplaceGroup(-111983751);
                            LazyGridState gridState = PageLayoutSupport.rememberPageState(viewModel.scrollIndex,
                                    viewModel.scrollOffset, composer, 0);
                            boolean scrollChanged = composer.changedInstance(viewModel) | composer.changed(gridState);
                            Object scrollEffect = composer.rememberedValue();
                            if (scrollChanged || scrollEffect == empty) {
                                // The scroll effect here is a `HomeGridEffect` built from the home
                                // view model and its grid state.
                                scrollEffect = new HomeGridEffect(viewModel, gridState, (byte) 5);
                                composer.updateRememberedValue(scrollEffect);
                            }
                            EffectLaunchers.launch(unit, (UnaryFunction) scrollEffect, composer);
                            Object lastKeys = composer.rememberedValue();
                            State sortOption = this.sortOption;
                            // As in the browse grid, the key list is stored only when the slot is
                            // empty and is then left alone by this method.
                            if (lastKeys == empty) {
                                Object[] initialKeys = new Object[4];
                                initialKeys[0] = (String) categoryState.getValue();
                                initialKeys[1] = (String) selectionState.getValue();
                                initialKeys[2] = (String) filterState.getValue();
                                initialKeys[3] = (ContentSortOption) sortOption.getValue();
                                lastKeys = ComposeHelpers.mutableState(ListFactory.listOf(initialKeys));
                                composer.updateRememberedValue(lastKeys);
                            }
                            MutableState lastKeysState = (MutableState) lastKeys;
                            Object[] keys = {(String) categoryState.getValue(), (String) selectionState.getValue(),
                                    (String) filterState.getValue(), (ContentSortOption) sortOption.getValue()};
                            boolean keysChanged = composer.changed(categoryState) | composer.changed(selectionState)
                                    | composer.changed(filterState) | composer.changed(sortOption)
                                    | composer.changedInstance(viewModel) | composer.changed(gridState);
                            Object reloadEffect = composer.rememberedValue();
                            if (keysChanged || reloadEffect == empty) {
                                // Same reload inputs as the browse grid, with a different variant
                                // byte for `ChannelScreenCoroutine`.
                                reloadEffect = new GridReloadEffect(viewModel, gridState, categoryState,
                                        selectionState, filterState, sortOption, lastKeysState, null, (byte) 4);
                                composer.updateRememberedValue(reloadEffect);
                            }
                            EffectLaunchers.launchKeyed(keys, (BinaryFunction) reloadEffect, composer);
                            Modifier boxModifier = ColumnWeights.weight(modifierBase, 1.0F);
                            BoxPolicy boxPolicy = BoxPolicies.create(Theme.TOP_START, false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = FlowAwaiter.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocals, composer, boxLocals);
                            if (composer.getInserting() || !UiSupport.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                ErrorFactory.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setCompositeKey);
                            }
                            NodeUpdater.set(setModifier, composer, boxMaterialized);
                            SizeSpec columns = new SizeSpec(105.0F);
                            PaddingSpec contentPadding = new PaddingSpec(12.0F, 12.0F, 12.0F, 12.0F);
                            TextConfig horizontalSpacing = new TextConfig(10.0F, true, new TextStyleHolder((byte) 0));
                            TextConfig verticalSpacing = new TextConfig(10.0F, true, new TextStyleHolder((byte) 0));
                            boolean contentChanged = composer.changed(items) | composer.changed(onItemClick)
                                    | composer.changedInstance(viewModel);
                            Object gridContent = composer.rememberedValue();
                            if (contentChanged || gridContent == empty) {
                                // Grid content captures the item list, click callback and home
                                // view model, with its own variant byte.
                                gridContent = new ContentActionLambda(items, onItemClick, viewModel, (byte) 28);
                                composer.updateRememberedValue(gridContent);
                            }
                            ComposeHelpers.lazyGrid(columns, fillMaxSize, gridState, contentPadding, verticalSpacing,
                                    horizontalSpacing, null, false, null, (UnaryFunction) gridContent, composer, 1772592,
                                    0, 912);
                            LoadingIndicator.show(gridState, composer, 6);
                            // Box node first, then the grid replace group, mirroring how they were
                            // opened.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the home column node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Panel: no layout node is opened here; the current state values and four remembered
            // callbacks are handed to `PanelScreen.render`.
            case 2:
                {
                    Activity activity = (Activity) host;
                    PanelController controller = (PanelController) selection;
                    State callbackState = (State) callback;
                    State categoryState = (State) category;
                    Object scope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Fails fast with `NullPointerException` when no scope is passed.
                    scope.getClass();
                    // Without a modifier to check, the test masks with 0x11. Example: `changed` 16
                    // gives 16 & 0x11 = 16, so false is passed; 17 gives 17, so true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The `sortOption` slot holds a Boolean here; true shows `activeLabel`,
                        // false an empty label.
                        boolean showLabel = (Boolean) this.sortOption.getValue();
                        StringResources strings = this.strings;
                        String label = showLabel ? strings.activeLabel : "";
                        boolean itemsFlag = (Boolean) items.getValue();
                        // Shows `noticeText` only while the `loading` slot is true; otherwise the
                        // notice is null.
                        String notice = ((Boolean) loading.getValue()).booleanValue() ? strings.noticeText : null;
                        // Here the `message` slot carries the list of entries and `refreshing`
                        // carries the `PanelData`.
                        List entries = (List) message.getValue();
                        PanelData panelData = (PanelData) refreshing.getValue();
                        boolean filterFlag = (Boolean) filter.getValue();
                        boolean callbackFlag = (Boolean) callbackState.getValue();
                        // The activity action depends on both the activity and the controller, so
                        // a change in either rebuilds it.
                        boolean activityChanged = composer.changedInstance(activity) | composer.changedInstance(controller);
                        Object activityAction = composer.rememberedValue();
                        if (activityChanged || activityAction == empty) {
                            activityAction = new PanelActivityAction(activity, controller, (byte) 1);
                            composer.updateRememberedValue(activityAction);
                        }
                        UnaryFunction onActivityAction = (UnaryFunction) activityAction;
                        // The two `PanelAction` callbacks differ only in variant byte. Each is
                        // kept in its own remembered slot and rebuilt when the controller instance
                        // changes.
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object firstAction = composer.rememberedValue();
                        if (controllerChanged || firstAction == empty) {
                            firstAction = new PanelAction(controller, (byte) 2);
                            composer.updateRememberedValue(firstAction);
                        }
                        UnaryFunction onFirstAction = (UnaryFunction) firstAction;
                        boolean controllerChangedAgain = composer.changedInstance(controller);
                        Object secondAction = composer.rememberedValue();
                        if (controllerChangedAgain || secondAction == empty) {
                            secondAction = new PanelAction(controller, (byte) 3);
                            composer.updateRememberedValue(secondAction);
                        }
                        UnaryFunction onSecondAction = (UnaryFunction) secondAction;
                        // The state action also captures the category state, but only a change of
                        // controller rebuilds it.
                        boolean stateActionChanged = composer.changedInstance(controller);
                        Object stateAction = composer.rememberedValue();
                        if (stateActionChanged || stateAction == empty) {
                            stateAction = new PanelStateAction(controller, categoryState, (byte) 2);
                            composer.updateRememberedValue(stateAction);
                        }
                        // The remembered state action is passed as the no-argument callback; the
                        // two zeros are the flag arguments `PanelScreen.render` takes.
                        PanelScreen.render(strings, label, itemsFlag, notice, entries, panelData, filterFlag,
                                callbackFlag, onActivityAction, onFirstAction, onSecondAction,
                                (NoArgFunction) stateAction, composer, 0, 0);
                    } else {
                        // Panel output is left as it was when the run test fails.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Detail page: a padded column holding a card, the overview text and controls, status
            // lines, season chips, tags, credits, cast details and an optional community section.
            default:
                {
                    ContentDetailViewModel viewModel = (ContentDetailViewModel) host;
                    Series series = (Series) category;
                    // Primary and secondary actions come from the `callback` and `selection` slots
                    // and are only forwarded to the credits section.
                    UnaryFunction onPrimaryAction = (UnaryFunction) callback;
                    UnaryFunction onSecondaryAction = (UnaryFunction) selection;
                    Object scope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Shared vertical centering for the overview row, the season chips and the tag
                    // row.
                    Alignment.Vertical centerVertically = Theme.CENTER_VERTICALLY;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The column is padded by 20.0F and 12.0F, and its children are spaced
                        // 12.0F apart and aligned to the start.
                        Modifier paddedModifier = PaddingModifiers.padding(modifierBase, 20.0F, 12.0F);
                        ColumnPolicy columnPolicy = BoxImpl.columnPolicy(
                                new TextConfig(12.0F, true, new TextStyleHolder((byte) 0)), Theme.START, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = FlowAwaiter.materialize(composer, paddedModifier);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodeUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        ComposeNodeUpdater setCompositeKey = ComposeNodeKeys.SET_COMPOSITE_KEY;
                        if (composer.getInserting() || !UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                            ErrorFactory.updateCompositeKey(keyHash, composer, keyHash, setCompositeKey);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The card's click handler is remembered against the view model and
                        // rebuilt only when that instance changes.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object cardClick = composer.rememberedValue();
                        if (viewModelChanged || cardClick == empty) {
                            cardClick = new SeriesRefreshLambda(viewModel, (byte) 0);
                            composer.updateRememberedValue(cardClick);
                        }
                        StringResources strings = this.strings;
                        // The card is padded by 12.0F with 12.0F rounded corners. Its content
                        // lambda reads the strings and the `message` state and is stored under a
                        // fixed key through `rememberLambda`.
                        ClickableSurfaces.card((NoArgFunction) cardClick, ComposeHelpers.padded(modifierBase, 12.0F, 0),
                                false, ShapeFactory.rounded(12.0F), null, null, null,
                                ComposeUtils.rememberLambda(-1341677472,
                                        new ComposeSectionLambda(strings, message, (byte) 5), composer),
                                composer, 805306368, 500);
                        // Three view-model flows are collected as state here; later reads of their
                        // values make this content depend on them.
                        State overviewState = ColorModifier.collectAsState(viewModel.overviewOverride, composer);
                        State overviewLoadingState = ColorModifier.collectAsState(viewModel.overviewLoading,
                                composer);
                        State statusState = ColorModifier.collectAsState(viewModel.overviewStatus, composer);
                        // A non-null override is shown as is. Otherwise the series overview is
                        // used unless it is null, blank or, once trimmed, matches "No plot
                        // overview available.", in which case `noOverview` is shown. Example:
                        // override null and series overview "  No plot overview available. " gives
                        // `noOverview`.
                        String overview = (String) overviewState.getValue();
                        if (overview == null) {
                            String seriesOverview = series.getOverview();
                            if (seriesOverview != null && !StringHelpers.isBlank(seriesOverview)
                                    && !LocaleUtils.matches(StringHelpers.trim(series.getOverview()).toString(),
                                            "No plot overview available.")) {
                                overview = series.getOverview();
                            } else {
                                overview = strings.noOverview;
                            }
                        }
                        // The `refreshing` slot holds a status line here; it is drawn in the muted
                        // color and label style only when non-null.
                        if ((String) refreshing.getValue() != null) {
                            composer.startReplaceGroup(1921414135);
                            String statusLine = (String) refreshing.getValue();
                            String shownStatus = statusLine == null ? "" : statusLine;
                            BasicText.text(shownStatus, null,
                                    ColorValue2.mutedColor(composer.consume(LocalColor.KEY)), 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0,
                                    TypographyHolder.labelStyle(composer.consume(LocalTypography.KEY)), composer, 0,
                                    0, 65530);
                        } else {
                            // Both sides open a replace group so the single `endGroup(false)`
                            // after the if/else always closes one; this key is shared by every
                            // empty placeholder in this branch.
                            composer.startReplaceGroup(-582112908);
                        }
                        composer.endReplaceGroup();
                        // A full-width row, centered vertically, holds the overview text as its
                        // only child.
                        Modifier rowModifier = SizeModifierFactory.fillMaxWidth(modifierBase, 1.0F);
                        BoxSpec rowPolicy = BoxFactory.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = FlowAwaiter.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !UiSupport.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ErrorFactory.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setCompositeKey);
                        }
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        ProvidableCompositionLocal<Typography> typographyKey = LocalTypography.KEY;
                        TextStyle bodyStyle = TypographyHolder.bodyStyle(composer.consume(typographyKey));
                        ProvidableCompositionLocal<ColorScheme> colorKey = LocalColor.KEY;
                        long bodyColor = ColorValue2.bodyColor(composer.consume(colorKey));
                        // The text alpha style gets 1.0F, and the body style and color are read
                        // from the composer's typography and color locals.
                        BasicText.text(overview, new TextAlphaStyle(1.0F, true), bodyColor, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65528);
                        // Closes the row node before the optional controls below it.
                        composer.endNode();
                        // The overview button depends on the series' own overview, not on the
                        // override, so it appears whenever that text is non-null and non-blank.
                        String fullOverview = series.getOverview();
                        if (fullOverview != null && !StringHelpers.isBlank(fullOverview)) {
                            composer.startReplaceGroup(-564811746);
                            boolean overviewChanged = composer.changed(overviewState) | composer.changedInstance(viewModel)
                                    | composer.changed(series);
                            Object overviewClick = composer.rememberedValue();
                            if (overviewChanged || overviewClick == empty) {
                                // The click handler captures the view model, the series and the
                                // override state, and is rebuilt when any of them changes.
                                overviewClick = new SeriesLambda(viewModel, series, overviewState, (byte) 25);
                                composer.updateRememberedValue(overviewClick);
                            }
                            // The button is disabled while the overview is loading; its label
                            // lambda reads the loading and override states.
                            ClickableSurfaces.textButton((NoArgFunction) overviewClick, null,
                                    !(Boolean) overviewLoadingState.getValue(), null, null, null,
                                    ComposeUtils.rememberLambda(508067837,
                                            new BadgeLambda(strings, overviewLoadingState, overviewState, (byte) 2),
                                            composer),
                                    composer, 805306368, 506);
                        } else {
                            composer.startReplaceGroup(-582112908);
                        }
                        composer.endReplaceGroup();
                        // The AI status line is drawn only when the collected status is non-null.
                        if ((AiStatus) statusState.getValue() != null) {
                            composer.startReplaceGroup(-563513280);
                            AiStatus status = (AiStatus) statusState.getValue();
                            int statusIndex;
                            if (status == null) {
                                statusIndex = -1;
                            } else {
                                // Maps the status through a switch table on its ordinal to an
                                // index from 1 to 3. Other values, and -1 for null, choose the
                                // default text.
                                statusIndex = AiStatusMappings.$SwitchMap$unnamed$AiStatus[status.ordinal()];
                            }
                            // Index 1 shows `firstStatusText`, 2 `secondStatusText`, 3
                            // `thirdStatusText`, anything else `defaultStatusText`; all are drawn
                            // in the muted label style.
                            BasicText.text(statusIndex != 1 ? statusIndex != 2 ? statusIndex != 3
                                    ? strings.defaultStatusText : strings.thirdStatusText : strings.secondStatusText
                                    : strings.firstStatusText, null,
                                    ColorValue2.mutedColor(composer.consume(colorKey)), 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, TypographyHolder.labelStyle(composer.consume(typographyKey)),
                                    composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceGroup(-582112908);
                        }
                        composer.endReplaceGroup();
                        // In this branch the `sortOption` slot holds the seasons list.
                        State seasons = this.sortOption;
                        // Chips appear only for more than one season. Example: a list of size 1
                        // shows nothing and opens only the empty placeholder group.
                        if (((List) seasons.getValue()).size() > 1) {
                            composer.startReplaceGroup(-562444896);
                            Modifier chipsModifier = SizeModifierFactory.fillMaxWidth(modifierBase, 1.0F);
                            // Chips are spaced 8.0F apart in a full-width row.
                            TextConfig chipSpacing = new TextConfig(8.0F, true, new TextStyleHolder((byte) 0));
                            boolean seasonsChanged = composer.changedInstance(strings) | composer.changed(seasons);
                            boolean itemsChanged = seasonsChanged | composer.changed(items);
                            boolean chipsChanged = itemsChanged | composer.changed(loading)
                                    | composer.changedInstance(viewModel);
                            Object chipsContent = composer.rememberedValue();
                            if (chipsChanged || chipsContent == empty) {
                                // The chip lambda captures strings, seasons, view model, `items`
                                // and `loading`, and is rebuilt when any of them changes.
                                chipsContent = new SeasonChipsContent(strings, seasons, viewModel, items, loading,
                                        (byte) 11);
                                composer.updateRememberedValue(chipsContent);
                            }
                            ContentRow.render(chipsModifier, null, null, chipSpacing, centerVertically, null, false, null,
                                    (UnaryFunction) chipsContent, composer, 221190, 462);
                        } else {
                            composer.startReplaceGroup(-582112908);
                        }
                        composer.endReplaceGroup();
                        // Tags come from the comma-separated `tags` field of the `CastDetails`
                        // held in `filter`.
                        Iterable parts = StringHelpers.split(((CastDetails) filter.getValue()).genres,
                                new String[]{","}, 6);
                        // Every piece is trimmed; the list is sized with
                        // `collectionSizeOrDefault`, which falls back to 10 when `parts` reports
                        // no size.
                        ArrayList trimmedParts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            trimmedParts.add(StringHelpers.trim(part).toString());
                        }
                        // Blank pieces are dropped. Example: "Drama, ,Crime " splits to "Drama", "
                        // ", "Crime ", trims to "Drama", "", "Crime" and keeps "Drama" and
                        // "Crime".
                        ArrayList tags = new ArrayList<>();
                        for (Object part : trimmedParts) {
                            if (!StringHelpers.isBlank((String) part)) {
                                tags.add(part);
                            }
                        }
                        // The tag row is emitted only when at least one non-blank tag remains.
                        if (!tags.isEmpty()) {
                            composer.startReplaceGroup(-561162643);
                            Modifier tagsModifier = SizeModifierFactory.fillMaxWidth(modifierBase, 1.0F);
                            TextConfig tagSpacing = new TextConfig(8.0F, true, new TextStyleHolder((byte) 0));
                            boolean tagsChanged = composer.changedInstance(strings) | composer.changedInstance(tags)
                                    | composer.changedInstance(viewModel);
                            Object tagsContent = composer.rememberedValue();
                            if (tagsChanged || tagsContent == empty) {
                                // A new `tags` list is built on every pass, and it is one of the
                                // inputs checked before rebuilding this lambda.
                                tagsContent = new ContentActionLambda(tags, strings, viewModel, (byte) 27);
                                composer.updateRememberedValue(tagsContent);
                            }
                            ContentRow.render(tagsModifier, null, null, tagSpacing, centerVertically, null, false, null,
                                    (UnaryFunction) tagsContent, composer, 221190, 462);
                        } else {
                            composer.startReplaceGroup(-582112908);
                        }
                        composer.endReplaceGroup();
                        // The credits section gets the cast list, three remembered references to
                        // suspend methods on the view model, the two forwarded actions and the
                        // director name and info.
                        List cast = ((CastDetails) filter.getValue()).members;
                        boolean filmographyChanged = composer.changedInstance(viewModel);
                        Object filmographyRef = composer.rememberedValue();
                        if (filmographyChanged || filmographyRef == empty) {
                            // Each reference names its target method and signature and takes two
                            // arguments; all three are rebuilt only when the view model instance
                            // changes.
                            filmographyRef = new FilmographyReference(2, viewModel, ContentDetailViewModel.class,
                                    "filmography",
                                    "filmography(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0);
                            composer.updateRememberedValue(filmographyRef);
                        }
                        BinaryFunction filmography = (BinaryFunction) (FunctionReferenceBase) filmographyRef;
                        boolean findMediaChanged = composer.changedInstance(viewModel);
                        Object findMediaRef = composer.rememberedValue();
                        if (findMediaChanged || findMediaRef == empty) {
                            findMediaRef = new FindMediaReference(2, viewModel, ContentDetailViewModel.class,
                                    "findMediaByTitle",
                                    "findMediaByTitle(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0);
                            composer.updateRememberedValue(findMediaRef);
                        }
                        BinaryFunction findMedia = (BinaryFunction) (FunctionReferenceBase) findMediaRef;
                        // Director name and info are read from the same `CastDetails` value as the
                        // cast list.
                        String director = ((CastDetails) filter.getValue()).director;
                        String directorInfo = ((CastDetails) filter.getValue()).directorPhoto;
                        boolean directorChanged = composer.changedInstance(viewModel);
                        Object directorRef = composer.rememberedValue();
                        if (directorChanged || directorRef == empty) {
                            directorRef = new DirectorFilmographyReference(2, viewModel, ContentDetailViewModel.class,
                                    "directorFilmography",
                                    "directorFilmography(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0);
                            composer.updateRememberedValue(directorRef);
                        }
                        UiSupport.creditsSection(cast, filmography, findMedia, onPrimaryAction, onSecondaryAction,
                                director, directorInfo, (BinaryFunction) (FunctionReferenceBase) directorRef, null,
                                composer, 0);
                        // Cast details are drawn after the credits section and read the `filter`
                        // slot's current value again.
                        NodeUpdater.renderCastDetails((CastDetails) filter.getValue(), null, composer, 0);
                        // Community data and the draft text are collected from the view model; the
                        // section is only drawn when the community response is non-null.
                        State communityState = ColorModifier.collectAsState(viewModel.community, composer);
                        State communityDraftState = ColorModifier.collectAsState(viewModel.communityDraft,
                                composer);
                        CommunityResponse community = (CommunityResponse) communityState.getValue();
                        // Both sides open a replace group with adjacent keys, and each side closes
                        // its own group inside its branch.
                        if (community == null) {
                            composer.startReplaceGroup(-559432844);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-559432843);
                            String draft = (String) communityDraftState.getValue();
                            boolean refreshChanged = composer.changedInstance(viewModel);
                            Object refreshAction = composer.rememberedValue();
                            if (refreshChanged || refreshAction == empty) {
                                // The three `CommunityLambda` callbacks share the view model and
                                // differ by variant byte: 0 is passed as refresh, 1 as change and
                                // 2 as submit.
                                refreshAction = new CommunityLambda(viewModel, (byte) 0);
                                composer.updateRememberedValue(refreshAction);
                            }
                            UnaryFunction onCommunityRefresh = (UnaryFunction) refreshAction;
                            boolean changeChanged = composer.changedInstance(viewModel);
                            Object changeAction = composer.rememberedValue();
                            if (changeChanged || changeAction == empty) {
                                changeAction = new CommunityLambda(viewModel, (byte) 1);
                                composer.updateRememberedValue(changeAction);
                            }
                            UnaryFunction onCommunityChange = (UnaryFunction) changeAction;
                            boolean submitChanged = composer.changedInstance(viewModel);
                            Object submitAction = composer.rememberedValue();
                            if (submitChanged || submitAction == empty) {
                                submitAction = new CommunityLambda(viewModel, (byte) 2);
                                composer.updateRememberedValue(submitAction);
                            }
                            // The section gets the strings, response and current draft together
                            // with the three callbacks in that order.
                            UiSupport.communitySection(strings, community, draft, onCommunityRefresh, onCommunityChange,
                                    (UnaryFunction) submitAction, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer padded column opened at the start of the detail branch.
                        composer.endNode();
                    } else {
                        // Nothing is re-emitted when the run test fails.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The only constructor that takes `kind` from the caller. `render` treats 0 as the browse grid
     * and 1 as the home grid, and the host must be the matching view model for that case's cast.
     */
    public ContentScreen(StringResources strings, ViewModel host, State category, State selection,
            State filter, State sortOption, State items, State loading,
            State message, State refreshing, UnaryFunction callback, byte kind) {
        this.kind = kind;
        this.strings = strings;
        this.host = host;
        this.category = category;
        this.selection = selection;
        this.filter = filter;
        this.sortOption = sortOption;
        this.items = items;
        this.loading = loading;
        this.message = message;
        this.refreshing = refreshing;
        this.callback = callback;
    }

    /**
     * Builds the detail variant with `kind` fixed at 3. It stores the series in `category`, the
     * primary action in `callback` and the secondary action in `selection`.
     */
    public ContentScreen(ContentDetailViewModel viewModel, Series series, StringResources strings,
            State sortOption, State items, State loading, UnaryFunction callback,
            UnaryFunction selection, State message, State refreshing, State filter) {
        kind = 3;
        host = viewModel;
        this.category = series;
        this.strings = strings;
        this.sortOption = sortOption;
        this.items = items;
        this.loading = loading;
        this.callback = callback;
        this.selection = selection;
        this.message = message;
        this.refreshing = refreshing;
        this.filter = filter;
    }
}
