/*
 * Draws a channel browsing screen as a composable body. If there are no channels while loading,
 * it shows a centred loading indicator. If there are no channels and loading is off, it shows an
 * empty-state message. Otherwise it lays out a column holding a paged, key-driven grid of
 * channels, an overlay for a typed channel number, an optional progress overlay and two dialogs.
 * State that must outlive recomposition lives in the composer's remembered slots: the typed query,
 * the focused index, the selected, reorder and pending channels, and the callbacks. The order in
 * which those slots are read must stay the same on every pass.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Channel;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the inputs the composable body needs; invoke receives the modifier, composer and change
 * flags as untyped arguments and casts them.
 */
public final class ChannelListPanel implements TriFunction {
    public final StringResources strings;
    public final ChannelSearchViewModel viewModel;
    public final MutableState channels;
    public final MutableState loading;
    /**
     * Passed to the grid content and the order dialog, and also switches on the progress overlay
     * drawn under the grid box.
     */
    public final boolean showProgress;
    public final MutableState selectionState;
    /**
     * Handed to the grid content object, so a change here forces that object to be rebuilt.
     */
    public final ComposeFunction4 itemContent;

    public ChannelListPanel(StringResources strings, ChannelSearchViewModel viewModel, MutableState channels, MutableState loading, boolean showProgress, MutableState selectionState, ComposeFunction4 itemContent) {
        this.strings = strings;
        this.viewModel = viewModel;
        this.channels = channels;
        this.loading = loading;
        this.showProgress = showProgress;
        this.selectionState = selectionState;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier it = (Modifier) modifier;
        Composer composer3 = (Composer) composer;
        int i = (Integer) changed;
        // Throws NullPointerException when the modifier is null, before any composition work
        // starts.
        it.getClass();
        // When the caller left the modifier's change bits unset, the composer is asked directly: 4
        // marks it changed, 2 marks it unchanged.
        if ((i & 6) == 0) {
            i |= composer3.changed(it) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18; when shouldExecute
        // returns false, skipToGroupEnd at the bottom keeps the previous output.
        boolean shouldRun = composer3.shouldExecute((i & 0x13) != 18, i & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            MutableState channels = this.channels;
            // Both state holders are read here, so this body is composed again when either value
            // changes.
            if (((List) channels.getValue()).isEmpty() && (Boolean) loading.getValue()) {
                // Nothing loaded yet: centred loading indicator
                composer3.startReplaceGroup(1838521647);
                // The box fills the space given by the modifier and centres its single child.
                Modifier boxModifier = it.then(SizeModifierFactory.fillMaxSize);
                BoxPolicy boxPolicy = ListItemRenderer.policy(Theme.center, false);
                // The compound key hash is stored on the node and rewritten only when inserting or
                // when the remembered copy differs.
                int loadingHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                Modifier materialized = FlowAwaiter.materialize(composer3, boxModifier);
                ComposeDefaults.Companion.getClass();
                ComposeApplier factory = ComposeNodeKeys.nodeFactory;
                // A new layout node is created on first insertion; on later passes the existing
                // node is reused and only its properties are set again below.
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(factory);
                } else {
                    composer3.useNode();
                }
                ComposeSetter.set(ComposeNodeKeys.setMeasurePolicy, composer3, boxPolicy);
                ComposeSetter.set(ComposeNodeKeys.setLocalMap, composer3, localMap);
                ComposeNodeUpdater setHash = ComposeNodeKeys.setCompositeHash;
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), loadingHash)) {
                    ErrorFactory.updateHash(loadingHash, composer3, loadingHash, setHash);
                }
                ComposeSetter.set(ComposeNodeKeys.setModifier, composer3, materialized);
                LoadingIndicator.render(0.0F, 0, 48, 29, Palette.primary, 0L, composer3, null);
                // Closes the box node, then the replace group opened above, so no group is left
                // open by the early return.
                composer3.endNode();
                composer3.endReplaceGroup();
                return unit;
            }
            // Reaching here with an empty list means loading is false, since the empty, loading
            // case already returned.
            boolean empty = ((List) channels.getValue()).isEmpty();
            StringResources uiState = strings;
            if (empty) {
                composer3.startReplaceGroup(1838739794);
                // i & 0xe forwards the modifier's change bits so the empty-state call can skip
                // when nothing changed.
                ColorHolder.emptyState(it, uiState.emptyTitle, uiState.emptyMessage, EmptyStateIcons.defaultIcon(), null, null, composer3, i & 0xe, 48);
                composer3.endReplaceGroup();
                return unit;
            }
            composer3.startReplaceGroup(1839246365);
            ChannelSearchViewModel viewModel = this.viewModel;
            // The page state comes from the view model's page offset and size and is shared by the
            // input handler, the grid and the observer below.
            androidx.compose.foundation.lazy.grid.LazyGridState pageState = PageLayoutSupport.rememberPageState(viewModel.getPageOffset(), viewModel.getPageSize(), composer3, 0);
            boolean pageStateChanged = composer3.changedInstance(viewModel) | composer3.changed(pageState);
            Object pageStateRaw = composer3.rememberedValue();
            Object cached = Composer.Companion.getEmpty();
            // The effect object is rebuilt when the view model instance or page state changes, or
            // on the first pass when the slot still holds the Empty marker.
            if (pageStateChanged || pageStateRaw == cached) {
                pageStateRaw = new PageStateEffect(viewModel, pageState, (byte) 5);
                composer3.updateRememberedValue(pageStateRaw);
            }
            // Keyed on the constant Unit, so the key itself never changes between recompositions.
            Side.launchedEffect(unit, (Callback) pageStateRaw, composer3);
            // These five states are created once, on the first pass, and read back in the same
            // slot order on every later pass; adding or removing a remember call before them
            // shifts every slot that follows.
            Object queryRaw = composer3.rememberedValue();
            if (queryRaw == cached) {
                // The typed channel number starts empty; the overlay further down shows only while
                // it is not blank.
                queryRaw = SnapshotStateKt.mutableStateOf("");
                composer3.updateRememberedValue(queryRaw);
            }
            MutableState query = (MutableState) queryRaw;
            Object focusedIndexRaw = composer3.rememberedValue();
            if (focusedIndexRaw == cached) {
                focusedIndexRaw = SnapshotStateKt.mutableStateOf(null);
                composer3.updateRememberedValue(focusedIndexRaw);
            }
            MutableState focusedIndex = (MutableState) focusedIndexRaw;
            Object selectedChannelRaw = composer3.rememberedValue();
            if (selectedChannelRaw == cached) {
                selectedChannelRaw = SnapshotStateKt.mutableStateOf(null);
                composer3.updateRememberedValue(selectedChannelRaw);
            }
            MutableState selectedChannel = (MutableState) selectedChannelRaw;
            Object reorderChannelRaw = composer3.rememberedValue();
            if (reorderChannelRaw == cached) {
                reorderChannelRaw = SnapshotStateKt.mutableStateOf(null);
                composer3.updateRememberedValue(reorderChannelRaw);
            }
            MutableState reorderChannel = (MutableState) reorderChannelRaw;
            Object pendingChannelRaw = composer3.rememberedValue();
            if (pendingChannelRaw == cached) {
                pendingChannelRaw = SnapshotStateKt.mutableStateOf(null);
                composer3.updateRememberedValue(pendingChannelRaw);
            }
            MutableState pendingChannel = (MutableState) pendingChannelRaw;
            String queryValue = (String) query.getValue();
            // The input handler is rebuilt when the view model, the channel list holder or the
            // page state changes; otherwise the remembered one is reused.
            boolean handlerChanged = composer3.changedInstance(viewModel) | composer3.changed(channels) | composer3.changed(pageState);
            Object handlerRaw = composer3.rememberedValue();
            if (handlerChanged || handlerRaw == cached) {
                ChannelNumberInputHandler handler = new ChannelNumberInputHandler(viewModel, pageState, query, channels, focusedIndex, null);
                composer3.updateRememberedValue(handler);
                handlerRaw = handler;
            }
            // queryValue is the effect key, so the handler is started again each time the typed
            // text changes.
            Side.keyedEffect((kotlin.jvm.functions.Function2) handlerRaw, composer3, queryValue);
            Modifier fillMaxSize = SizeModifierFactory.fillMaxSize;
            // A full-size column holds the weighted grid box first, then the optional progress
            // overlay.
            Modifier columnModifier = it.then(fillMaxSize);
            ColumnPolicy columnPolicy = new ColumnPolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Theme.columnAlignment, composer3, 0));
            int columnHash = Long.hashCode(composer3.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer3.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = FlowAwaiter.materialize(composer3, columnModifier);
            ComposeDefaults.Companion.getClass();
            ComposeApplier factory = ComposeNodeKeys.nodeFactory;
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(factory);
            } else {
                composer3.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeSetter.set(setMeasurePolicy, composer3, columnPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeSetter.set(setLocalMap, composer3, columnLocalMap);
            ComposeNodeUpdater setHash = ComposeNodeKeys.setCompositeHash;
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), columnHash)) {
                ErrorFactory.updateHash(columnHash, composer3, columnHash, setHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposeSetter.set(setModifier, composer3, columnMaterialized);
            // Weight 1 with fill true lets the grid box take all the column height the other
            // children leave over.
            WeightModifier weight = new WeightModifier(1.0F, true);
            BoxPolicy boxPolicy = ListItemRenderer.policy(Theme.topStartAlignment, false);
            int currentHash = Long.hashCode(composer3.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer3.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = FlowAwaiter.materialize(composer3, weight);
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(factory);
            } else {
                composer3.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer3, boxPolicy);
            ComposeSetter.set(setLocalMap, composer3, boxLocalMap);
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), currentHash)) {
                ErrorFactory.updateHash(currentHash, composer3, currentHash, setHash);
            }
            ComposeSetter.set(setModifier, composer3, boxMaterialized);
            Theme boxScope = Theme.boxScope;
            // Cells use a size value of 160, and the content has 16 padding on every side.
            GridCellSize cellSize = new GridCellSize(160.0F);
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingModifiers.values(16.0F, 16.0F, 0);
            TextConfig textContent = new TextConfig(12.0F, true, new TextStyleHolder((byte) 0));
            TextConfig textPadding = new TextConfig(12.0F, true, new TextStyleHolder((byte) 0));
            // The key handler gets the pending, reorder and selected channel states and the query
            // that the overlay and dialogs below read; it is rebuilt only when the channel list
            // holder or view model changes.
            boolean keyHandlerChanged = composer3.changed(channels) | composer3.changedInstance(viewModel);
            Object keyHandlerRaw = composer3.rememberedValue();
            if (keyHandlerChanged || keyHandlerRaw == cached) {
                keyHandlerRaw = new ChannelKeyHandler(viewModel, pendingChannel, channels, reorderChannel, selectedChannel, query);
                composer3.updateRememberedValue(keyHandlerRaw);
            }
            // Key events attach to a full-size modifier, which then becomes the grid's modifier.
            Modifier gridModifier = PaddingModifiers.onKeyEvent(fillMaxSize, (kotlin.jvm.functions.Function1) keyHandlerRaw);
            MutableState selectionState = this.selectionState;
            boolean showProgress = this.showProgress;
            ComposeFunction4 itemContent = this.itemContent;
            // Any change to these five inputs rebuilds the grid content; the remembered local
            // states keep their identity, so a rebuild does not reset them.
            boolean contentChanged = composer3.changed(channels) | composer3.changedInstance(viewModel) | composer3.changed(selectionState)
                    | composer3.changed(showProgress) | composer3.changed(itemContent);
            Object contentRaw = composer3.rememberedValue();
            if (contentChanged || contentRaw == cached) {
                contentRaw = new ChannelGridContent(channels, viewModel, showProgress, itemContent, focusedIndex, selectionState, selectedChannel, pendingChannel);
                composer3.updateRememberedValue(contentRaw);
            }
            SnapshotStateKt.lazyGrid(cellSize, gridModifier, pageState, contentPadding, textPadding, textContent, null, false, null, (Callback) contentRaw, composer3, 1772544, 0, 912);
            // Observes the same page state the grid scrolls with.
            PageStateObserver.observe(pageState, composer3, 6);
            // Overlay showing the channel number typed so far
            if (!StringsKt.isBlank((String) query.getValue())) {
                composer3.startReplaceGroup(-581831100);
                // The overlay sits at the bottom centre of the weighted box with 16 padding, on
                // the base colour at 0.8 alpha, with a shape rounded by 8 and a primary border 1
                // wide.
                long background = Color2.withAlpha(0.8F, Color2.baseColor);
                androidx.compose.ui.graphics.Shape shape = ShapeFactory.rounded(8.0F);
                BorderStroke border = Side.border(1.0F, Palette.primary);
                Alignment bottomCenter = Theme.bottomCenter;
                ScreenSurface.surface(PaddingModifiers.padding(boxScope.align(ModifierFactory.empty, bottomCenter), 16.0F), shape, background, 0L, 0.0F, 0.0F, border,
                        ComposeUtils.composableLambda(1925225294, new TitleBinding(uiState, query, (byte) 5), composer3), composer3, 14156160, 56);
            } else {
                // An empty group with a different key keeps the group structure balanced, so the
                // endGroup that follows closes a group in either branch.
                composer3.startReplaceGroup(-597103746);
            }
            composer3.endReplaceGroup();
            // Closes the weighted box node; the progress overlay is then added to the column after
            // it, and the next endGroup(true) closes the column.
            composer3.endNode();
            if (showProgress) {
                composer3.startReplaceGroup(1934079227);
                TextKt.progressOverlay(0, composer3);
            } else {
                composer3.startReplaceGroup(-189398088);
            }
            composer3.endReplaceGroup();
            composer3.endNode();
            // The confirmation dialog appears only while a selected channel is set; both branches
            // open and close a group so the slot positions stay aligned.
            Channel selectedChannelValue = (Channel) selectedChannel.getValue();
            if (selectedChannelValue == null) {
                composer3.startReplaceGroup(1846326671);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceGroup(1846326672);
                // The dismiss action holds only the selectedChannel state, so it is created once
                // and reused on every pass.
                Object onClickRaw = composer3.rememberedValue();
                if (onClickRaw == cached) {
                    onClickRaw = new ClearStateAction(selectedChannel, (byte) 23);
                    composer3.updateRememberedValue(onClickRaw);
                }
                ClickAction onClick = (ClickAction) onClickRaw;
                // The confirm content receives the view model, the channel value, the selected and
                // reorder state holders and the strings.
                ComposableLambda confirmContent = ComposeUtils.composableLambda(-1000724758, new ContentLambda(viewModel, selectedChannelValue, selectedChannel, uiState, reorderChannel, (byte) 2), composer3);
                ComposableLambda dismissContent = ColorHolder.dismissContent;
                ComposableLambda iconContent = ComposeUtils.composableLambda(-1120540178, new ChannelDialogText(selectedChannelValue, (byte) 0), composer3);
                ComposableLambda titleContent = ComposeUtils.composableLambda(-76752209, new ChannelDialogText(selectedChannelValue, (byte) 1), composer3);
                IntegerFactory.alertDialog(onClick, confirmContent, null, dismissContent, iconContent, titleContent, null, 0L, 0L, 0L, 0L, null, composer3, 1772598, 16276);
                composer3.endReplaceGroup();
            }
            // A non-null reorder channel opens the order dialog.
            Channel channel = (Channel) reorderChannel.getValue();
            if (channel == null) {
                composer3.startReplaceGroup(1847953675);
            } else {
                composer3.startReplaceGroup(1847953676);
                // Without a custom order, a positive channel number is used instead
                Integer num = channel.getCustomOrder();
                // Example: custom order 3 passes 3; null with channel number 7 passes 7; null with
                // channel number 0 passes null.
                if (num == null) {
                    int channelNumber = channel.getChannelNumber();
                    num = channelNumber;
                    if (channelNumber <= 0) {
                        num = null;
                    }
                }
                // The select callback captures this channel, so it is rebuilt when the channel or
                // the view model changes.
                boolean selectChanged = composer3.changedInstance(viewModel) | composer3.changed(channel);
                Object onSelectRaw = composer3.rememberedValue();
                if (selectChanged || onSelectRaw == cached) {
                    onSelectRaw = new ChannelOrderCallback(viewModel, channel, reorderChannel, (byte) 12);
                    composer3.updateRememberedValue(onSelectRaw);
                }
                Callback onSelect = (Callback) onSelectRaw;
                Object onDismissRaw = composer3.rememberedValue();
                if (onDismissRaw == cached) {
                    onDismissRaw = new ClearStateAction(reorderChannel, (byte) 24);
                    composer3.updateRememberedValue(onDismissRaw);
                }
                TextKt.channelOrderDialog(channel, num, showProgress, onSelect, (ClickAction) onDismissRaw, composer3, 24576);
            }
            // Closes the reorder group opened in either branch, then the grid-branch group opened
            // before the page state was remembered.
            composer3.endReplaceGroup();
            composer3.endReplaceGroup();
            return unit;
        }
        // Reached when skipping is allowed; this group's previous output is kept as it is.
        composer3.skipToGroupEnd();
        return unit;
    }
}
