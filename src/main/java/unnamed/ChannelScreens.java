/*
 * Builds the channel screens on a composer. channelGrid reads channels and a layout flag from a
 * PlaylistViewModel, keeps a saved list of stream URLs, resolves each URL to a Channel, and lays
 * out the cells through channelGridCell. A filled cell passes its Channel to playChannel, which
 * keeps one player per stream URL and draws it with a name label; an empty cell offers a picker
 * instead. State is shared by passing the same objects down: focusedIndexPos picks the selected
 * cell, cellIndexPos opens the search dialog for a cell, and savedUrls holds the chosen URLs.
 * Objects are cached through the composer and rebuilt only when their keys change or the read-back
 * value is the EMPTY marker.
 */
package unnamed;


import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.obdadex.iptvstream.domain.model.Channel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ChannelScreens {

    /**
     * Shared by every channelGrid call. channelGrid splits it into a SaveLambda and a
     * RestoreLambda to build the StateSaver for the saved URL list.
     */
    public static final StateSaver defaultHandlers = SaverFactory.create(new SaveFunction((byte) 4), new SwitchFunction((byte) 5));

    /* Plays the channel's stream and shows the channel name over the video. */
    public static final void playChannel(Channel channel, boolean selected, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1706054801);
        // dirty merges the caller's flags with two per-argument checks: 4 or 2 from composer.f on
        // channel, and 32 or 16 from composer.g on selected. The 32 bit is read again for the
        // selection effect below.
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changed(selected) ? 32 : 16);
        // When composer.V returns false, the whole body is skipped and composer.Y runs instead.
        // The scope update at the end is registered either way.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(ContextKey.localContext);
            boolean urlChanged = composer.changed(channel.getStreamUrl());
            // The value read here pairs with composer.o0 at the end of the block. A value equal to
            // the EMPTY marker means nothing has been stored yet, so the first call always builds
            // a player.
            Object rememberedPlayer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The player is rebuilt whenever the stream URL changes
            if (urlChanged || rememberedPlayer == empty) {
                StreamSourceFactory sourceFactory = new StreamSourceFactory(context);
                DefaultDataFactory dataFactory = DataFactories.create();
                sourceFactory.dataSourceFactory = dataFactory;
                // The new data factory goes onto the source factory and, through the check below,
                // onto its delegate.
                SourceFactoryDelegate delegate = sourceFactory.delegate;
                // Cached factories are dropped when the data source factory changes
                if (dataFactory != (DataFactory) delegate.dataSourceFactory) {
                    delegate.dataSourceFactory = dataFactory;
                    ((HashMap) delegate.suppliers).clear();
                    ((HashMap) delegate.factories).clear();
                }
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                // The builder must not have been built yet; checkAssertion guards this one-time
                // build.
                playerBuilder.setMediaSourceFactory(sourceFactory);
                ExoPlayer playerController = playerBuilder.build();
                rememberedPlayer = playerController;
                // Every media item field except the URI is left at an empty or default builder, so
                // only the stream address is configured.
                String streamUrl = channel.getStreamUrl();
                ClippingBuilder clippingBuilder = new ClippingBuilder();
                DrmBuilder drmBuilder = new DrmBuilder();
                List streamKeys = Collections.EMPTY_LIST;
                ListSupport listSupport = ImmutableLists.SUPPORT;
                RegularList subtitles = RegularList.EMPTY;
                LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
                RequestMetadata requestMetadata = RequestMetadata.EMPTY;
                Uri uri;
                // A null URL gives a null Uri and therefore null playback properties, but the
                // media item is still set and prepared.
                if (streamUrl == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(streamUrl);
                }
                // A license URI is allowed only together with a scheme UUID. DrmConfig is created
                // only when schemeUuid is non-null.
                ComposeUtils.checkAssertion((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.schemeUuid != null);
                PlaybackProperties playbackProperties = uri != null
                        ? new PlaybackProperties(uri, null, (UUID) drmBuilder.schemeUuid != null ? new DrmConfig(drmBuilder) : null, null,
                        streamKeys, null, subtitles, -9223372036854775807L) : null;
                playerController.setMediaItems(ImmutableLists.of(new MediaEntry("", new ClippingProperties(clippingBuilder), playbackProperties,
                        new LiveConfig(liveConfigBuilder), MediaInfo.EMPTY, requestMetadata)));
                // prepare followed by setPlayWhenReady(true) starts playback as soon as the stream
                // is ready, with no further call.
                playerController.prepare();
                playerController.setPlayWhenReady(true);
                // Storing the player lets later recompositions with the same URL reuse it instead
                // of building another.
                composer.updateRememberedValue(rememberedPlayer);
            }
            // From here on, rememberedPlayer is either the stored player or the one just built;
            // both are used as an ExoPlayer.
            ExoPlayer player = (ExoPlayer) rememberedPlayer;
            String streamUrl = channel.getStreamUrl();
            // The ErrorCallback is rebuilt only when the player differs. The effect is keyed on
            // the stream URL, so a URL change restarts it with the new player.
            boolean playerChanged = composer.changedInstance(player);
            Object urlEffect = composer.rememberedValue();
            if (playerChanged || urlEffect == empty) {
                urlEffect = new ErrorCallback(player, (byte) 27);
                composer.updateRememberedValue(urlEffect);
            }
            ColorAlphaMixer.disposableEffect(streamUrl, (ClickCallback) urlEffect, composer);
            AudioManagerHolder audioManager = (AudioManagerHolder) composer.consume(AudioManagerLocals.current);
            // The lifecycle effect depends on both the player and the AudioManagerHolder read from
            // AudioManagerLocals.current, and it is keyed on that holder.
            boolean observerChanged = composer.changedInstance(player) | composer.changedInstance(audioManager);
            Object observerEffect = composer.rememberedValue();
            if (observerChanged || observerEffect == empty) {
                observerEffect = new PlayerLifecycleEffect(audioManager, player, (byte) 13);
                composer.updateRememberedValue(observerEffect);
            }
            ColorAlphaMixer.disposableEffect(audioManager, (ClickCallback) observerEffect, composer);
            Boolean boolValueOf = selected;
            String streamUrl2 = channel.getStreamUrl();
            // True when the player changed or when composer.g flagged selected above. For example,
            // with changed = 0 and selected flagged, dirty & 112 is 32.
            boolean selectionChanged = composer.changedInstance(player) | ((dirty & 112) == 32);
            Object selectionEffect = composer.rememberedValue();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new ProbeTimeout(player, selected, null);
                composer.updateRememberedValue(selectionEffect);
            }
            // Keyed on selected and the stream URL, so switching the selected cell or the channel
            // reruns ProbeTimeout with the current selected value.
            ColorAlphaMixer.launchedEffect(boolValueOf, streamUrl2, (SuspendFunction2) selectionEffect, composer);
            // focusState starts at null, is created once and is shared with PlayerViewLambda, so
            // it survives player rebuilds.
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = ContentSlot.mutableStateOf(null);
                composer.updateRememberedValue(focusValue);
            }
            MutableState focusState = (MutableState) focusValue;
            // The video is clipped to a rounded shape of 6 before it reaches androidView.
            Modifier clippedModifier = ContentColorPicker.clip(modifier, ShapeFactory.rounded(6.0F));
            Object focusEventValue = composer.rememberedValue();
            if (focusEventValue == empty) {
                focusEventValue = new SwitchFunction((byte) 6);
                composer.updateRememberedValue(focusEventValue);
            }
            ClickCallback focusEvent = (ClickCallback) focusEventValue;
            // The view update lambda is rebuilt with each new player, so the view is bound to the
            // current one.
            boolean viewChanged = composer.changedInstance(player);
            Object viewUpdate = composer.rememberedValue();
            if (viewChanged || viewUpdate == empty) {
                viewUpdate = new PlayerViewLambda(player, focusState, (byte) 0);
                composer.updateRememberedValue(viewUpdate);
            }
            ContextKt.androidView(focusEvent, clippedModifier, (ClickCallback) viewUpdate, composer, 6);
            String name = channel.getName();
            long textColor = ColorValue.foreground;
            TextStyle textStyle = TypographyHolder.labelSmall((Typography) composer.consume(LocalTypography.current));
            // The name label sits on the background colour at 0.6 alpha, with 6 by 2 padding, and
            // is limited by the text widget's arguments.
            long labelBackground = ColorValue.withAlpha(0.6F, ColorValue.background);
            ShapeSpec shape = ItemCard.defaultShape;
            TextWidgets.widget(name, PaddingModifiers.paddingSymmetric(ColorModifier.background(ColumnSize.INSTANCE, labelBackground, shape), 6.0F, 2.0F),
                    textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 432, 3120, 55288);
        } else {
            composer.skipToGroupEnd();
        }
        // If composer.u returns a record, its updateBlock captures the original arguments,
        // including the unmerged changed rather than dirty, so the composable can be run again
        // with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerRestartLambda(channel, selected, modifier, changed, (byte) 0));
        }
    }

    /* Grid of channel cells: one column in portrait, rows of two in landscape. */
    public static final void channelGrid(ContentLambda4 currentChannelUrl, final PlaylistViewModel playlistViewModel, Composer composer, int changed) {
        // Dereferencing currentChannelUrl throws NullPointerException on null before anything is
        // emitted.
        currentChannelUrl.getClass();
        composer.startRestartGroup(1364519758);
        // Only the callback is checked here. The 16 is always set for the view model argument.
        int dirty = changed | (composer.changedInstance(currentChannelUrl) ? 4 : 2) | 16;
        PlaylistViewModel viewModel;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.startDefaults();
            // The view model is resolved when bit 1 of changed is clear or composer.C is true;
            // otherwise the passed playlistViewModel is used.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = mj3.a(composer);
                // With no owner, the composition fails with an IllegalStateException.
                if (owner == null) {
                    Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelCreationExtras factory = ContentColorPicker.factoryOf(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Default creation extras come from the owner when it implements
                // HasDefaultCreationExtras; otherwise ot0.b is used.
                CreationExtras defaultExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ComposeSetter.viewModel(PlaylistViewModel.class, owner, factory, defaultExtras, composer);
                // These two q(false) calls match the two f0 calls above.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (PlaylistViewModel) created;
            } else {
                composer.skipToGroupEnd();
                viewModel = playlistViewModel;
            }
            composer.endDefaults();
            StringResources strings = ResourceResolver.current(composer);
            // channels and uiState are both collected as state, so a new emission from either
            // reaches this grid.
            State channelsList = ColorModifier.collectAsState(viewModel.channels, composer);
            boolean shouldFillAvailableSpace = ((AccountState) ColorModifier.collectAsState(viewModel.uiState, composer).getValue()).fillAvailableSpace;
            // columnCount is the number of cells: 2 when fillAvailableSpace is set, 4 otherwise.
            // It also bounds how many saved URLs are shown and clamps the focus index.
            int columnCount = shouldFillAvailableSpace ? 2 : 4;
            Object[] noInputs = new Object[0];
            Object savedInitValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (savedInitValue == empty) {
                savedInitValue = new SavedStateInit((byte) 8);
                composer.updateRememberedValue(savedInitValue);
            }
            ClickAction savedInit = (ClickAction) savedInitValue;
            Object[] inputs = Arrays.copyOf(noInputs, 0);
            StateSaver saver = defaultHandlers;
            saver.getClass();
            SaveLambda save = new SaveLambda(saver, (byte) 18);
            RestoreLambda restore = new RestoreLambda(saver, (byte) 11);
            // savedUrls holds the chosen stream URLs. It is initialised by SavedStateInit and
            // saved and restored through the lambdas built from defaultHandlers, with an empty
            // input array.
            MutableState savedUrls = (MutableState) ComposeSetter.rememberSaved(inputs, new StateSaver(save, restore), savedInit, composer, 3456, 0);
            // Only the first columnCount URLs are used. With four URLs saved and columnCount 2,
            // cells gets two entries.
            Iterable visibleUrls = CollectionsKt2.take((List) savedUrls.getValue(), columnCount);
            ArrayList cells = new ArrayList<>(CollectionUtils.sizeOrDefault(visibleUrls, 10));
            // Each saved URL is resolved to its channel, or null when none matches
            for (String url : (Iterable<String>) visibleUrls) {
                Channel channel = null;
                // A null URL, or a URL with no channel whose stream URL is equal, leaves a null
                // entry, which channelGridCell draws as an empty slot. When several channels
                // match, the first one wins.
                if (url != null) {
                    Iterator iterator = ((List) channelsList.getValue()).iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (ContextKt.areEqual(((Channel) element).getStreamUrl(), url)) {
                            channel = (Channel) element;
                            break;
                        }
                    }
                }
                cells.add(channel);
            }
            Object[] focusInputs = new Object[0];
            Object focusInitValue = composer.rememberedValue();
            if (focusInitValue == empty) {
                focusInitValue = new SavedStateInit((byte) 9);
                composer.updateRememberedValue(focusInitValue);
            }
            // The focused cell index is saved state. newPos clamps it to the cells on screen, so a
            // saved 3 with columnCount 2 becomes 1, and exactly one cell index is passed down as
            // selected.
            Counter focusedIndexPos = (Counter) ComposeSetter.rememberSavedState(focusInputs, (ClickAction) focusInitValue, composer);
            int newPos = ComposeSetter.coerceIn(focusedIndexPos.get(), 0, columnCount - 1);
            Object cellIndexValue = composer.rememberedValue();
            if (cellIndexValue == empty) {
                // cellIndexPos starts at -1, which means no cell is picking a channel.
                cellIndexValue = new Counter(-1);
                composer.updateRememberedValue(cellIndexValue);
            }
            Counter cellIndexPos = (Counter) cellIndexValue;
            Object queryValue = composer.rememberedValue();
            if (queryValue == empty) {
                // The search query starts as an empty string and pickerChannels starts as
                // EmptyItems.INSTANCE; both feed the picker dialog.
                queryValue = ContentSlot.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            MutableState searchQuery = (MutableState) queryValue;
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = ContentSlot.mutableStateOf(EmptyItems.INSTANCE);
                composer.updateRememberedValue(pickerValue);
            }
            MutableState pickerChannels = (MutableState) pickerValue;
            // The load effect is keyed on unit.INSTANCE, so its key never changes. Only a
            // different view model rebuilds the ViewModelEffect.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new ViewModelEffect(viewModel, (byte) 1);
                composer.updateRememberedValue(loadEffect);
            }
            ClickCallback effect = (ClickCallback) loadEffect;
            ColorAlphaMixer.disposableEffect(unit.INSTANCE, effect, composer);
            CompositionLocal configurationKey = ContextKey.localConfiguration;
            // The screen counts as portrait only when its height exceeds its width in dp: 800 by
            // 400 is portrait, while a square screen is laid out as landscape.
            boolean isPortrait = ((Configuration) composer.consume(configurationKey)).screenHeightDp > ((Configuration) composer.consume(configurationKey)).screenWidthDp;
            Modifier fullSize = SizeModifierFactory.fillMaxSize;
            Modifier modifier = ColorModifier.background(fullSize, ColorValue.background, ItemCard.defaultShape);
            HorizontalAlign horizontalAlign = n60.F;
            hj0 columnPolicy = RememberedState.columnPolicy(qs.c, horizontalAlign, composer, 0);
            // Each layout node is set up in the same order: measure policy, local map, hash, then
            // modifier. The hash is rewritten only when composer.S is set or the stored value
            // differs from the new one.
            int hashOfGroup = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fi.I(composer, modifier);
            ComposeDefaults.companion.getClass();
            ComposeApplier constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeSetter.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            ComposeSetter.set(setLocals, composer, locals);
            NodeSetter setHash = ComposeNodeKeys.setHash;
            if (composer.getInserting() || !ContextKt.areEqual(composer.rememberedValue(), hashOfGroup)) {
                ComposeNodeReset.updateHash(hashOfGroup, composer, hashOfGroup, setHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposeSetter.set(setModifier, composer, materialized);
            String title = strings.gridTitle;
            TextStyle headlineStyle = TypographyHolder.headlineSmall((Typography) composer.consume(LocalTypography.current));
            long titleColor = ColorValue.foreground;
            ColumnSize modifierCompanion = ColumnSize.INSTANCE;
            // The grid title uses the headlineSmall style with 12 padding on all sides, above
            // either layout.
            TextWidgets.widget(title, PaddingModifiers.paddingAll(modifierCompanion, 12.0F), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headlineStyle, composer, 432, 0, 65528);
            MutableState pickerState;
            // Both branches leave pickerChannels in pickerState; they differ only in how the cells
            // are arranged.
            if (isPortrait) {
                composer.startReplaceGroup(-2129198309);
                Modifier gridModifier = PaddingModifiers.paddingAll(fi.S(fullSize, fi.R(composer), true), 8.0F);
                // The inner column uses a spacing of 8 with padding 8, the same as the landscape
                // column.
                hj0 gridPolicy = RememberedState.columnPolicy(new ShapeConfig(8.0F, true, new ShapeHolder((byte) 0)), horizontalAlign, composer, 6);
                int gridHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                Modifier gridMaterialized = fi.I(composer, gridModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(setPolicy, composer, gridPolicy);
                ComposeSetter.set(setLocals, composer, gridLocals);
                if (composer.getInserting() || !ContextKt.areEqual(composer.rememberedValue(), gridHash)) {
                    ComposeNodeReset.updateHash(gridHash, composer, gridHash, setHash);
                }
                ComposeSetter.set(setModifier, composer, gridMaterialized);
                composer.startReplaceGroup(-1893782750);
                // In portrait there is one full-width cell per index from 0 to columnCount - 1,
                // each given 1.7777778 through ComposeUtils.withPadding.
                for (int index = 0; index < columnCount; index++) {
                    Modifier cellModifier = ComposeUtils.withPadding(SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F), 1.7777778F);
                    channelGridCell(cells, channelsList, newPos, cellIndexPos, pickerChannels, focusedIndexPos, currentChannelUrl, savedUrls, strings, index,
                            cellModifier, composer, 48);
                }
                // In this method, q(false) follows each e0 and q(true) follows each i0. These
                // close the cell group, the column and the branch group, and the pairs must stay
                // in step when the layout is changed.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                pickerState = pickerChannels;
            } else {
                composer.startReplaceGroup(-2128568203);
                Modifier gridModifier = PaddingModifiers.paddingAll(fullSize, 8.0F);
                hj0 gridPolicy = RememberedState.columnPolicy(new ShapeConfig(8.0F, true, new ShapeHolder((byte) 0)), horizontalAlign, composer, 6);
                int gridHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                Modifier gridMaterialized = fi.I(composer, gridModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(setPolicy, composer, gridPolicy);
                ComposeSetter.set(setLocals, composer, gridLocals);
                if (composer.getInserting() || !ContextKt.areEqual(composer.rememberedValue(), gridHash)) {
                    ComposeNodeReset.updateHash(gridHash, composer, gridHash, setHash);
                }
                ComposeSetter.set(setModifier, composer, gridMaterialized);
                composer.startReplaceGroup(738486704);
                // In landscape there are rowCount rows of two weighted cells, and index row * 2 +
                // column covers every cell. With columnCount 4 this gives rows (0, 1) and (2, 3);
                // with 2 it gives one row (0, 1).
                int rowCount = columnCount / 2;
                for (int row = 0; row < rowCount; row++) {
                    // Each row takes weight 1 of the column height and the full width, so the rows
                    // share the space equally.
                    Modifier rowModifier = SizeModifierFactory.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                    BoxSpec rowPolicy = BoxFactory.rowPolicy(new ShapeConfig(8.0F, true, new ShapeHolder((byte) 0)), n60.C, composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = fi.I(composer, rowModifier);
                    ComposeDefaults.companion.getClass();
                    ComposeApplier rowConstructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
                    ComposeSetter.set(ComposeNodeKeys.setLocalMap, composer, rowLocals);
                    NodeSetter rowSetHash = ComposeNodeKeys.setHash;
                    if (composer.getInserting() || !ContextKt.areEqual(composer.rememberedValue(), rowHash)) {
                        ComposeNodeReset.updateHash(rowHash, composer, rowHash, rowSetHash);
                    }
                    ComposeSetter.set(ComposeNodeKeys.setModifier, composer, rowMaterialized);
                    composer.startReplaceGroup(2006731042);
                    for (int column = 0; column < 2; column++) {
                        // Each cell takes weight 1 in its row, so the two cells split the row
                        // width evenly.
                        Modifier cellModifier2 = new WeightModifier(1.0F, true).then(SizeModifierFactory.fillMaxSize);
                        channelGridCell(cells, channelsList, newPos, cellIndexPos, pickerChannels, focusedIndexPos, currentChannelUrl, savedUrls, strings,
                                row * 2 + column, cellModifier2, composer, 0);
                    }
                    // Closes the row's e0 group and the row node on every pass of the loop.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                pickerState = pickerChannels;
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column opened before the title.
            composer.endNode();
            // A cell index of zero or more opens the channel picker for that cell
            if (cellIndexPos.get() >= 0) {
                composer.startReplaceGroup(-1450241945);
                // The filtered list is cached. It is rebuilt only when the query or the picker
                // list differs, or when nothing is stored yet.
                String q = (String) searchQuery.getValue();
                List list = (List) pickerState.getValue();
                boolean invalid = composer.changed(q) | composer.changed(list);
                Object filteredValue = composer.rememberedValue();
                if (invalid || filteredValue == empty) {
                    Iterable source = (List) pickerState.getValue();
                    ArrayList matches = new ArrayList<>();
                    for (Object element : source) {
                        Channel candidate = (Channel) element;
                        // A blank query keeps every channel. Otherwise a channel is kept when
                        // StringRemovePrefix.contains, called with the flag true, finds the query
                        // in its name.
                        if (StringRemovePrefix.isBlank((String) searchQuery.getValue())
                                || StringRemovePrefix.contains(candidate.getName(), (String) searchQuery.getValue(), true)) {
                            matches.add(element);
                        }
                    }
                    composer.updateRememberedValue(matches);
                    filteredValue = matches;
                }
                List filteredChannels = (List) filteredValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Dismissal is built once from cellIndexPos, the same counter whose value
                    // keeps this dialog shown.
                    dismissValue = new DialogDismissAction(cellIndexPos, (byte) 1);
                    composer.updateRememberedValue(dismissValue);
                }
                // The dialog content gets the filtered channels together with savedUrls,
                // searchQuery and cellIndexPos, so it works on the same state the grid reads.
                IntegerFactory.dialog((ClickAction) dismissValue, ComposeUtils.rememberLambda(-994339621, new GridLambdas(cellIndexPos, strings, (byte) 1), composer),
                        null, null, ComposeUtils.rememberLambda(490244319, new StringContentLambda(strings, (byte) 12), composer),
                        ComposeUtils.rememberLambda(-212351520, new SearchDialogContent(strings, filteredChannels, savedUrls, searchQuery, cellIndexPos, (byte) 4), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            } else {
                // An e0 is opened on this path too, so the q(false) after the branch closes a
                // group on both paths.
                composer.startReplaceGroup(-1460842860);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            viewModel = playlistViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recorded update passes changed, the callback and the resolved view model, which
            // comes back in as playlistViewModel.
            scope.updateScope(new GridLambdas((byte) 2, changed, currentChannelUrl, viewModel));
        }
    }

    /**
     * Draws one grid cell inside a box. index selects its Channel from cells, so 0 <= index <
     * cells.size() is required, and selectedIndex == index decides whether playChannel treats the
     * cell as selected.
     */
    public static final void channelGridCell(ArrayList cells, State channelsList, int selectedIndex, Counter cellIndexPos,
            MutableState pickerChannels, Counter focusedIndexPos, ContentLambda4 onOpen, MutableState savedUrls, StringResources strings,
            int index, Modifier modifier, Composer composer, int changed) {
        Channel channel = (Channel) cells.get(index);
        BoxPolicy boxPolicy = ListItemRenderer.policy(n60.t, false);
        int hashOfGroup = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = fi.I(composer, modifier);
        ComposeDefaults.companion.getClass();
        ComposeApplier constructor = ComposeNodeKeys.constructor;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
        ComposeSetter.set(setPolicy, composer, boxPolicy);
        NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
        ComposeSetter.set(setLocals, composer, locals);
        NodeSetter setHash = ComposeNodeKeys.setHash;
        if (composer.getInserting() || !ContextKt.areEqual(composer.rememberedValue(), hashOfGroup)) {
            ComposeNodeReset.updateHash(hashOfGroup, composer, hashOfGroup, setHash);
        }
        NodeSetter setModifier = ComposeNodeKeys.setModifier;
        ComposeSetter.set(setModifier, composer, materialized);
        n60 boxScope = n60.J;
        Object empty = Composer.Companion.getEmpty();
        // A null channel shows a clickable surface that fills the cell. Its ChannelAction, variant
        // 0, holds the index, cellIndexPos and both channel lists, and it shares cellIndexPos with
        // the dialog in channelGrid.
        if (channel == null) {
            composer.startReplaceGroup(-1927904369);
            boolean invalid = composer.changed(index) | composer.changed(channelsList);
            Object pickAction = composer.rememberedValue();
            if (invalid || pickAction == empty) {
                ChannelAction action = new ChannelAction(index, cellIndexPos, channelsList, pickerChannels, (byte) 0);
                composer.updateRememberedValue(action);
                pickAction = action;
            }
            ContentSlot.clickableSurface((ClickAction) pickAction, SizeModifierFactory.fillMaxSize, null, null, ComposeUtils.addChannelContent, composer, 24624, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1927346493);
            // The player fills the cell, and the button bar below is drawn over it inside the same
            // box.
            playChannel(channel, selectedIndex == index, SizeModifierFactory.fillMaxSize, composer, 384);
            BoxAlignment bottomAlign = n60.A;
            ColumnSize modifierCompanion = ColumnSize.INSTANCE;
            // The buttons sit in a full-width bar aligned to the bottom of the box, on the
            // background colour at 0.7 alpha.
            Modifier barModifier = ColorModifier.background(SizeModifierFactory.fillMaxWidth(boxScope.b(modifierCompanion, bottomAlign), 1.0F),
                    ColorValue.withAlpha(0.7F, ColorValue.background), ItemCard.defaultShape);
            BoxSpec rowPolicy = BoxFactory.rowPolicy(qs.d, n60.D, composer, 54);
            int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = fi.I(composer, barModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(setPolicy, composer, rowPolicy);
            ComposeSetter.set(setLocals, composer, barLocals);
            if (composer.getInserting() || !ContextKt.areEqual(composer.rememberedValue(), barHash)) {
                ComposeNodeReset.updateHash(barHash, composer, barHash, setHash);
            }
            ComposeSetter.set(setModifier, composer, barMaterialized);
            // ChannelRender gets the index and focusedIndexPos, the same saved counter that
            // channelGrid clamps into selectedIndex. ChannelLabelContent compares selectedIndex
            // with index to build its label.
            boolean focusChanged = composer.changed(focusedIndexPos) | composer.changed(index);
            Object focusAction = composer.rememberedValue();
            if (focusChanged || focusAction == empty) {
                focusAction = new ChannelRender(index, focusedIndexPos);
                composer.updateRememberedValue(focusAction);
            }
            CardContainer.textButton((ClickAction) focusAction, ContentSlot.paddedBy(modifierCompanion, 0.0F, 1), false, null, null, null,
                    ComposeUtils.rememberLambda(-239360985, new ChannelLabelContent(selectedIndex, index, strings), composer), composer, 805306368, 508);
            // The change action is ChannelAction variant 1, with the same inputs as the empty-cell
            // action, and it is rebuilt when the index or channelsList differs.
            boolean changeChanged = composer.changed(index) | composer.changed(channelsList);
            Object changeAction = composer.rememberedValue();
            if (changeChanged || changeAction == empty) {
                changeAction = new ChannelAction(index, cellIndexPos, channelsList, pickerChannels, (byte) 1);
                composer.updateRememberedValue(changeAction);
            }
            CardContainer.textButton((ClickAction) changeAction, ContentSlot.paddedBy(modifierCompanion, 0.0F, 1), false, null, null, null,
                    ComposeUtils.changeChannelContent, composer, 805306368, 508);
            // Keyed on the callback and the channel, so a different channel in this cell rebuilds
            // the open action.
            boolean openChanged = composer.changed(onOpen) | composer.changed(channel);
            Object openAction = composer.rememberedValue();
            if (openChanged || openAction == empty) {
                openAction = new ChannelOpenAction(onOpen, channel, (byte) 0);
                composer.updateRememberedValue(openAction);
            }
            CardContainer.textButton((ClickAction) openAction, ContentSlot.paddedBy(modifierCompanion, 0.0F, 1), false, null, null, null,
                    ComposeUtils.openChannelContent, composer, 805306368, 508);
            // The clear action holds the index and savedUrls, the same list the cell was resolved
            // from in channelGrid.
            boolean clearChanged = composer.changed(savedUrls) | composer.changed(index);
            Object clearAction = composer.rememberedValue();
            if (clearChanged || clearAction == empty) {
                clearAction = new ChannelClearAction(index, savedUrls, (byte) 0);
                composer.updateRememberedValue(clearAction);
            }
            CardContainer.textButton((ClickAction) clearAction, ContentSlot.paddedBy(modifierCompanion, 0.0F, 1), false, null, null, null,
                    ComposeUtils.clearChannelContent, composer, 805306368, 508);
            // Closes the bar node and then the branch group, matching the i0 and e0 opened in this
            // branch.
            composer.endNode();
            composer.endReplaceGroup();
        }
        // Closes the cell's box node on both paths.
        composer.endNode();
    }
}
