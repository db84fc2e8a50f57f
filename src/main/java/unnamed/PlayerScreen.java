/*
 * Draws the overlay of a video player screen as one composable lambda. A full-screen box with a
 * dark gradient scrim holds a top bar, a centre row of transport buttons, an animated list of
 * channels or episodes, a bottom column (list toggle, live badge or seek bar, time line) and an
 * optional hint banner. All inputs arrive through the constructor into final fields that invoke
 * only reads. The flag in loadingState picks the mode: when set, the list is shown and the top bar
 * and bottom column are left out; when clear, the reverse. Remembered values and groups depend on
 * call order, so each branch keeps its slot layout stable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.Typography;

import androidx.media3.exoplayer.ExoPlayer;

import com.obdadex.iptvstream.domain.model.Episode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import androidx.compose.ui.Modifier;

/**
 * Holds every state, holder and callback the overlay reads. isLive chooses between the live and
 * on-demand layouts throughout invoke. showSeekLabels chooses between two variants: the captioned,
 * key-driven seek bar on one side, and the slider with the stream info row and tracks button on
 * the other.
 */
public final class PlayerScreen implements SuspendFunction3 {

    /**
     * Stores the arguments one-to-one in final fields. playerViewModel lands in stream and
     * controlsModifier in contentModifier, so invoke uses the field names, not the parameter
     * names. Nothing is checked here: a null list or state only fails when invoke dereferences it.
     */
    public PlayerScreen(final boolean isLive, final List items, final MutableValueState hintShown, final MutableValueState timeDisplayState, final ExoPlayer player, final StringResources strings, final MutableValueState loadingState, final Function0 headerContent, final boolean showSeekLabels, final PlayerViewModel playerViewModel, final PipCallbacks pipCallbacks, final MutableValueState titleState, final MutableValueState captionState, final MutableValueState castState, final MutableValueState pipState, final MutableValueState seekState, final ColorScheme2 controlsModifier, final Episode episode, final MutableValueState seekPosition, final MutableValueState isPlaying, final PositionHolder duration, final MutableValueState suggestions, final String title, final SortedMap sectionMap, final List channels, final LazyListState onItemClick, final List options, final MutableValueState selectedIndex, final LazyListState onSelect, final List showOptionsList, final boolean showOptions, final String subtitle, final MutableValueState favorite, final MutableValueState isFavorite, final RetryCounter sortState, final ColorScheme2 listModifier, final MutableValueState selectedTab, final SuspendFunction1 onSeek, final ColorScheme2 sliderModifier, final RetryCounter onRecord, final MutableValueState recordState, final PositionHolder progress, final PositionHolder position, final SeekProgressHolder seekProgress) {
        this.isLive = isLive;
        this.items = items;
        this.hintShown = hintShown;
        this.timeDisplayState = timeDisplayState;
        this.player = player;
        this.strings = strings;
        this.loadingState = loadingState;
        this.headerContent = headerContent;
        this.showSeekLabels = showSeekLabels;
        this.stream = playerViewModel;
        this.pipCallbacks = pipCallbacks;
        this.titleState = titleState;
        this.captionState = captionState;
        this.castState = castState;
        this.pipState = pipState;
        this.seekState = seekState;
        this.contentModifier = controlsModifier;
        this.episode = episode;
        this.seekPosition = seekPosition;
        this.isPlaying = isPlaying;
        this.duration = duration;
        this.suggestions = suggestions;
        this.title = title;
        this.sectionMap = sectionMap;
        this.channels = channels;
        this.onItemClick = onItemClick;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.showOptionsList = showOptionsList;
        this.showOptions = showOptions;
        this.subtitle = subtitle;
        this.favorite = favorite;
        this.isFavorite = isFavorite;
        this.sortState = sortState;
        this.listModifier = listModifier;
        this.selectedTab = selectedTab;
        this.onSeek = onSeek;
        this.sliderModifier = sliderModifier;
        this.onRecord = onRecord;
        this.recordState = recordState;
        this.progress = progress;
        this.position = position;
        this.seekProgress = seekProgress;
    }

    /**
     * Emits the whole overlay on each composition and returns Unit. Every layout node follows one
     * sequence: read the composite key hash and current locals, materialize the modifier, start a
     * node, create it on insertion or reuse it otherwise, then push measure policy, locals, key
     * hash and modifier through the node setters. Every conditional opens a group in both
     * branches. The composer therefore sees a matching start for the endGroup that follows the
     * if/else, whichever branch ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final ListScope scope = (ListScope) obj;
        final Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        final Alignment bottomAlignment = Theme.bottomAlignment;
        final Alignment centerAlignment = Theme.center;
        final Alignment.Vertical centerVertically = Theme.centerVertically;
        // Dereferencing the scope makes a null scope fail at once; the scope is not used again in
        // this method.
        scope.getClass();
        final Modifier baseModifier = Modifier.Companion;
        final Modifier fullSize = SizeModifierFactory.fillMaxSize(baseModifier);
        // Dark scrim at the top and bottom, transparent in the middle.
        final Object[] gradientColors = new Object[3];
        final long black = Color2.BLACK;
        gradientColors[0] = Color2.box(Color2.withAlpha(0.85f, black));
        final long transparent = Color2.TRANSPARENT;
        gradientColors[1] = Color2.box(transparent);
        gradientColors[2] = Color2.box(Color2.withAlpha(0.85f, black));
        // The gradient is applied as the background of the full-size root modifier, so it lies
        // beneath every child added below.
        final Modifier scrimModifier = ColorModifier.backgroundBrush(fullSize, MaterialTheme2.verticalGradient(CollectionsKt.listOf(gradientColors), 0.0f, 0.0f, 14), null, 6);
        final Alignment topAlignment = Theme.topAlignment;
        // The root box aligns children to the top by default; each child below overrides this with
        // boxScope.align for top, centre, bottom or bottom-end placement.
        final BoxLayoutPolicy rootPolicy = ListItemRenderer.boxPolicy(topAlignment, false);
        // Key hash and locals are read before startNode because they describe the position being
        // entered; the same reads precede every node below.
        final int hashCode = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
        final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        final Modifier rootModifier = FlowAwaiter.materialize(composer, scrimModifier);
        ComposeUiNode.COMPANION.getClass();
        final ComposableLambdaImpl nodeFactory = NodeOps.factory;
        composer.startNode();
        // On first composition a fresh node is built with the shared factory; on later passes the
        // existing node is reused and the setters that follow write only what changed.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        final NodeSetter setPolicy = NodeOps.setPolicy;
        MathUtil.update(setPolicy, composer, rootPolicy);
        final NodeSetter setLocals = NodeOps.setLocals;
        MathUtil.update(setLocals, composer, locals);
        final NodeSetter setKeyHash = NodeOps.setKeyHash;
        // The key hash is written only on insertion or when the stored value differs from the new
        // hash, so an unchanged hash costs no write on recomposition.
        if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
            ComposeSupport.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
        }
        final NodeSetter setModifier = NodeOps.setModifier;
        MathUtil.update(setModifier, composer, rootModifier);
        final Theme boxScope = Theme.scope;
        final MutableValueState loadingState = this.loadingState;
        // The flag is captured once here for the top section; the later sections call isFlagSet
        // again on the same state object.
        final boolean listVisible = PlayerUiKt.isFlagSet(loadingState);
        final boolean live = this.isLive;
        final ExoPlayer exoPlayer = this.player;
        final StringResources res = this.strings;
        final boolean labels = this.showSeekLabels;
        final PlayerViewModel model = this.stream;
        final MutableValueState castHolder = this.castState;
        final ColorScheme2 controls = this.contentModifier;
        final MutableValueState seekPos = this.seekPosition;
        final PositionHolder durationHolder = this.duration;
        final ShapeSet rowStart = ColorScheme.START;
        // EMPTY is what rememberedValue returns for a slot that was never filled, so each
        // comparison with it detects the first composition of that slot.
        final Object empty = Composer.Companion.getEmpty();
        // The top bar and centre transport row are composed only while the flag is clear, that is,
        // while the list is not shown.
        if (!listVisible) {
            composer.startReplaceGroup(1283395343);
            // Top bar: a full-width row pinned to the top of the box, padded by 20 and 16, with
            // children starting at the row start and centred vertically.
            final Modifier topBarModifier = boxScope.align(PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(baseModifier), 20.0f, 16.0f), topAlignment);
            final BoxSpec topRowPolicy = BoxFactory.rowPolicy(rowStart, centerVertically, composer, 48);
            final int hashCode2 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
            final CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            final Modifier topBarMaterialized = FlowAwaiter.materialize(composer, topBarModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtil.update(setPolicy, composer, topRowPolicy);
            MathUtil.update(setLocals, composer, locals2);
            if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                ComposeSupport.applyKeyHash(hashCode2, composer, hashCode2, setKeyHash);
            }
            MathUtil.update(setModifier, composer, topBarMaterialized);
            final InfoItem backIcon = CloseableKt.backIcon();
            final String backLabel = res.backLabel;
            // The back button runs headerContent directly, so the behaviour on back belongs to
            // whoever built this object.
            ContentSlot.iconButton(this.headerContent, backIcon, backLabel, null, null, 0L, null, composer, 0, 120);
            Spacer.spacer(composer, SizeModifierFactory.width(baseModifier, 12.0f));
            // The same title state feeds the title text here and the stream info row below.
            final ValueState titleValue = this.titleState;
            final String value = (String) titleValue.getValue();
            final TextStyle titleStyle = TypographyHolder.titleMedium((Typography) composer.consume(LocalTypography.CURRENT));
            final FontWeight bold = FontWeightValue.BOLD;
            final long white = Color2.WHITE;
            // The title takes weight 1 with fill, so it absorbs the free width and pushes every
            // later button to the row end. It is drawn bold and white in the typography's title
            // style.
            BasicText.text(value, new WeightModifier(1.0f, true), white, 0L, null, bold, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196992, 3120, 55256);
            // The caption toggle is remembered without keys: it is built once around captionState
            // and kept for the life of this slot. This works because it holds the state object
            // rather than a copy of its value.
            Object captionToggle = composer.rememberedValue();
            if (captionToggle == empty) {
                captionToggle = new StateAction(this.captionState, (byte) 13);
                composer.updateRememberedValue(captionToggle);
            }
            ContentSlot.iconButton((Function0) captionToggle, ComposeSetter.captionIcon(), res.captionLabel, null, null, 0L, null, composer, 6, 120);
            // With seek labels off, the bar also shows the stream info row and a tracks button.
            // The info row gets the title, the cast state value and the view model's stream type.
            // With labels on, both are omitted.
            if (!labels) {
                composer.startReplaceGroup(69740383);
                Spacer.spacer(composer, SizeModifierFactory.width(baseModifier, 12.0f));
                StreamInfoRow.show((String) titleValue.getValue(), PlayerUiKt.stateValue(castHolder), model.streamType, null, true, null, null, composer, 24576, 104);
                Spacer.spacer(composer, SizeModifierFactory.width(baseModifier, 12.0f));
                // The tracks action is rebuilt when the resources instance changes, because it
                // captures res together with pipState and seekState.
                final boolean resChanged = composer.changedInstance(res);
                Object tracksAction = composer.rememberedValue();
                if (resChanged || tracksAction == empty) {
                    tracksAction = new ThreeArgAction(res, this.pipState, this.seekState, (byte) 22);
                    composer.updateRememberedValue(tracksAction);
                }
                ContentSlot.iconButton((Function0) tracksAction, Spacer.tracksIcon(), res.tracksLabel, null, null, 0L, null, composer, 0, 120);
            } else {
                composer.startReplaceGroup(-50148087);
            }
            composer.endReplaceGroup();
            Spacer.spacer(composer, SizeModifierFactory.width(baseModifier, 12.0f));
            final PipCallbacks jl = this.pipCallbacks;
            // The picture-in-picture action is keyed on the callbacks object with changed, so a
            // different callbacks object yields a new action.
            final boolean pipChanged = composer.changed(jl);
            Object pipRemembered = composer.rememberedValue();
            if (pipChanged || pipRemembered == empty) {
                pipRemembered = new SingleArgAction(jl, (byte) 22);
                composer.updateRememberedValue(pipRemembered);
            }
            final Function0 pipAction = (Function0) pipRemembered;
            InfoItem pipIcon = StyleFactory.pipIcon;
            // The picture-in-picture vector is built once at 24 by 24 and stored in a static
            // field. Every later composition, here or elsewhere, reuses that same instance instead
            // of rebuilding the path.
            if (pipIcon == null) {
                final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.PictureInPicture", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                final int fillType = VectorDefaults.fillType;
                final long fillColor = Color2.BLACK;
                final SolidFill fill = new SolidFill(fillColor);
                // The path is made of three closed subpaths: a small rounded rectangle starting at
                // (18,7), an outer frame spanning x 1 to 23 from y 3, and an inner rectangle
                // starting at (20,19.01).
                final PathBuilder path = new PathBuilder((byte) 4);
                path.moveTo(18.0f, 7.0f);
                path.horizontalLineRelative(-6.0f);
                path.curveRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineRelative(4.0f);
                path.curveRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineRelative(6.0f);
                path.curveRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.lineTo(19.0f, 8.0f);
                path.curveRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.close();
                path.moveTo(21.0f, 3.0f);
                path.lineTo(3.0f, 3.0f);
                path.curveRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineRelative(14.0f);
                path.curveRelative(0.0f, 1.1f, 0.9f, 1.98f, 2.0f, 1.98f);
                path.horizontalLineRelative(18.0f);
                path.curveRelative(1.1f, 0.0f, 2.0f, -0.88f, 2.0f, -1.98f);
                path.lineTo(23.0f, 5.0f);
                path.curveRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(20.0f, 19.01f);
                path.lineTo(4.0f, 19.01f);
                path.curveRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.lineTo(3.0f, 5.98f);
                path.curveRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                path.horizontalLineRelative(16.0f);
                path.curveRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                path.verticalLineRelative(12.03f);
                path.curveRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                path.close();
                // The builder's path nodes are attached with a solid black fill before build
                // produces the immutable vector.
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path.nodes, fill);
                pipIcon = imageVectorBuilder.build();
                StyleFactory.pipIcon = pipIcon;
            }
            ContentSlot.iconButton(pipAction, pipIcon, res.pipLabel, null, null, 0L, null, composer, 0, 120);
            // Closes the top bar row; the centre row below becomes its sibling inside the root
            // box.
            composer.endNode();
            final Modifier centerModifier = boxScope.align(baseModifier, centerAlignment);
            final SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 0);
            // Centre row: buttons spaced 32 apart, centred in the box both ways.
            final BoxSpec centerRowPolicy = BoxFactory.rowPolicy(new SpacedArrangement(32.0f, true, spacingAlignment), centerVertically, composer, 54);
            final int hashCode3 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
            final CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            final Modifier centerMaterialized = FlowAwaiter.materialize(composer, centerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtil.update(setPolicy, composer, centerRowPolicy);
            MathUtil.update(setLocals, composer, locals3);
            if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                ComposeSupport.applyKeyHash(hashCode3, composer, hashCode3, setKeyHash);
            }
            MathUtil.update(setModifier, composer, centerMaterialized);
            // Rewind and forward exist only for on-demand content; a live stream's centre row
            // holds the play/pause button alone.
            if (!live) {
                composer.startReplaceGroup(-1618346147);
                final boolean playerChanged = composer.changedInstance(exoPlayer);
                Object rewindRemembered = composer.rememberedValue();
                // Rebuilt when the player instance changes; it captures the player and the
                // seekPosition state.
                if (playerChanged || rewindRemembered == empty) {
                    rewindRemembered = new TwoArgAction(exoPlayer, seekPos, (byte) 6);
                    composer.updateRememberedValue(rewindRemembered);
                }
                final Function0 rewindAction = (Function0) rewindRemembered;
                final InfoItem rewindIcon = RangesKt.rewindIcon();
                final String rewindLabel = res.rewindLabel;
                // The caption is only text built from the seconds unit and appears only with
                // labels on. The jump itself is decided inside the action.
                final String rewindText = labels ? "-10 ".concat(res.secondsUnit) : null;
                ContentSlot.iconButton(rewindAction, rewindIcon, rewindLabel, null, null, 0L, rewindText, composer, 0, 56);
            } else {
                composer.startReplaceGroup(-1740026944);
            }
            composer.endReplaceGroup();
            // The play action depends on both the player and the view model. The bitwise OR makes
            // both changedInstance calls run every time, so each consults its own slot and neither
            // is skipped.
            final boolean playChanged = composer.changedInstance(exoPlayer) | composer.changedInstance(model);
            Object playRemembered = composer.rememberedValue();
            final MutableValueState playing = this.isPlaying;
            if (playChanged || playRemembered == empty) {
                playRemembered = new FourArgAction(exoPlayer, model, playing, seekPos, (byte) 4);
                composer.updateRememberedValue(playRemembered);
            }
            final Function0 playAction = (Function0) playRemembered;
            // Icon, label and optional caption all follow isPlayingState at composition time; with
            // labels on, the caption repeats the pause or play label. contentModifier is passed as
            // the fifth argument, the same object the bottom toggle's focus-properties action is
            // built from.
            ContentSlot.iconButton(playAction, PlayerUiKt.isPlayingState(playing) ? Icons.pauseIcon() : ContentSlot.playIcon(), PlayerUiKt.isPlayingState(playing) ? res.pauseLabel : res.playLabel, null, controls, 0L, labels ? PlayerUiKt.isPlayingState(playing) ? res.pauseLabel : res.playLabel : null, composer, 24576, 40);
            if (!live) {
                composer.startReplaceGroup(-1616699179);
                final boolean playerChanged = composer.changedInstance(exoPlayer);
                Object forwardRemembered = composer.rememberedValue();
                if (playerChanged || forwardRemembered == empty) {
                    // Unlike rewind, the forward action also captures the duration holder; it is
                    // rebuilt only when the player instance changes.
                    forwardRemembered = new ThreeArgAction(exoPlayer, seekPos, durationHolder, (byte) 23);
                    composer.updateRememberedValue(forwardRemembered);
                }
                final Function0 forwardAction = (Function0) forwardRemembered;
                final InfoItem forwardIcon = CheckUtilsKt.forwardIcon();
                final String forwardLabel = res.forwardLabel;
                final String forwardText = labels ? "+10 ".concat(res.secondsUnit) : null;
                ContentSlot.iconButton(forwardAction, forwardIcon, forwardLabel, null, null, 0L, forwardText, composer, 0, 56);
            } else {
                composer.startReplaceGroup(-1740026944);
            }
            composer.endReplaceGroup();
            Episode currentEpisode;
            // The next-episode button needs on-demand content and a non-null episode. The
            // assignment inside the condition binds currentEpisode only after live has been found
            // false.
            if (!live && (currentEpisode = this.episode) != null) {
                composer.startReplaceGroup(-1615837348);
                // Rebuilt when the view model instance or the episode changes; the episode is
                // checked with changed, the model with changedInstance.
                final boolean episodeChanged = composer.changedInstance(model) | composer.changed(currentEpisode);
                Object nextRemembered = composer.rememberedValue();
                if (episodeChanged || nextRemembered == empty) {
                    nextRemembered = new TwoArgAction(model, currentEpisode, (byte) 7);
                    composer.updateRememberedValue(nextRemembered);
                }
                final Function0 nextAction = (Function0) nextRemembered;
                final InfoItem nextIcon = ColorFactory2.nextIcon();
                final String nextLabel = res.nextEpisodeLabel;
                ContentSlot.iconButton(nextAction, nextIcon, nextLabel, null, null, 0L, labels ? nextLabel : null, composer, 0, 56);
            } else {
                composer.startReplaceGroup(-1740026944);
            }
            composer.endReplaceGroup();
            // This endNode closes the centre row; the endGroup after it closes the group opened
            // for the clear-flag branch.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1164781066);
            composer.endReplaceGroup();
        }
        final Collection items = this.items;
        final MutableValueState suggestions = this.suggestions;
        final MutableValueState selectedTab = this.selectedTab;
        // && binds tighter than ||. The list therefore exists for a live stream with non-empty
        // suggestions, or for on-demand content with a non-empty items collection. When neither
        // holds, the animated container is not composed at all rather than hidden.
        if (live && !PlayerUiKt.stateItems(suggestions).isEmpty() || !live && !items.isEmpty()) {
            composer.startReplaceGroup(1290459716);
            // Visibility follows the same flag. Setting it animates the list in, while in the same
            // pass the top bar and bottom column stop being composed.
            final boolean visible = PlayerUiKt.isFlagSet(loadingState);
            Object enterRemembered = composer.rememberedValue();
            // Enter and exit each get their own NoArgAction built with the same tag. They occupy
            // separate slots, so they are two distinct remembered objects.
            if (enterRemembered == empty) {
                enterRemembered = new NoArgAction((byte) 21);
                composer.updateRememberedValue(enterRemembered);
            }
            final EnterAnimation enter = Transitions.enter((SuspendFunction1) enterRemembered);
            Object exitRemembered = composer.rememberedValue();
            if (exitRemembered == empty) {
                exitRemembered = new NoArgAction((byte) 21);
                composer.updateRememberedValue(exitRemembered);
            }
            final ExitAnimation exit = Transitions.exit((SuspendFunction1) exitRemembered);
            // The list area is aligned to the bottom of the box and padded by the edge values 16,
            // 0, 16 and 118.
            final Modifier listAreaModifier = PaddingModifiers.paddingEdges(boxScope.align(baseModifier, bottomAlignment), 16.0f, 0.0f, 16.0f, 118.0f, 2);
            final String title = this.title;
            final SortedMap sectionMap = this.sectionMap;
            final List channels = this.channels;
            final LazyListState onItemClick = this.onItemClick;
            final List options = this.options;
            final MutableValueState selectedIndex = this.selectedIndex;
            final LazyListState onSelect = this.onSelect;
            final List showOptionsList = this.showOptionsList;
            final boolean showOptions = this.showOptions;
            final String subtitle = this.subtitle;
            final MutableValueState favorite = this.favorite;
            final MutableValueState isFavorite = this.isFavorite;
            final RetryCounter sortState = this.sortState;
            final ColorScheme2 listModifier = this.listModifier;
            // All list inputs are copied into the PlayerScreenContent2 lambda. It receives the
            // same view model, seekPosition, castState and flag state the overlay uses, so the
            // list reads the very objects the controls read.
            VisibilityContainer.show(visible, listAreaModifier, enter, exit, null, ComposableLambdaFactory.composableLambda(-1480569362, new PlayerScreenContent2(live, title, model, res, sectionMap, channels, onItemClick, options, castHolder, selectedIndex, onSelect, showOptionsList, showOptions, labels, subtitle, favorite, loadingState, isFavorite, seekPos, sortState, listModifier, selectedTab), composer), composer, 200064, 16);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1164781066);
            composer.endReplaceGroup();
        }
        // The bottom column is composed only while the flag is clear; its else branch opens a
        // group so the closing endGroup is balanced either way.
        if (!PlayerUiKt.isFlagSet(loadingState)) {
            composer.startReplaceGroup(1308734712);
            // Bottom column: full width, padded by 24 and 20, pinned to the bottom of the box,
            // with children stacked from the top.
            final Modifier bottomModifier = boxScope.align(PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(baseModifier), 24.0f, 20.0f), bottomAlignment);
            final MeasurePolicy columnPolicy = RememberedState.columnPolicy(ColorScheme.TOP, Theme.columnAlignment, composer, 0);
            final int hashCode4 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
            final CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            final Modifier bottomMaterialized = FlowAwaiter.materialize(composer, bottomModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtil.update(setPolicy, composer, columnPolicy);
            MathUtil.update(setLocals, composer, locals4);
            if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode4))) {
                ComposeSupport.applyKeyHash(hashCode4, composer, hashCode4, setKeyHash);
            }
            MathUtil.update(setModifier, composer, bottomMaterialized);
            // The toggle appears only when there is list content to open, using the same
            // live/suggestions versus on-demand/items test as the list itself.
            if (!PlayerUiKt.isFlagSet(loadingState) && (live && !PlayerUiKt.stateItems(suggestions).isEmpty() || !live && !items.isEmpty())) {
                composer.startReplaceGroup(1632212770);
                final Modifier toggleBoxModifier = PaddingModifiers.paddingEdges(SizeModifierFactory.fillMaxWidth(baseModifier), 0.0f, 0.0f, 0.0f, 6.0f, 7);
                final BoxLayoutPolicy togglePolicy = ListItemRenderer.boxPolicy(centerAlignment, false);
                final int hashCode5 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
                final CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                final Modifier toggleBoxMaterialized = FlowAwaiter.materialize(composer, toggleBoxModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.update(setPolicy, composer, togglePolicy);
                MathUtil.update(setLocals, composer, locals5);
                if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode5))) {
                    ComposeSupport.applyKeyHash(hashCode5, composer, hashCode5, setKeyHash);
                }
                MathUtil.update(setModifier, composer, toggleBoxMaterialized);
                // Toggle focus lives in a remembered boolean state that starts false and is
                // written by the onFocusChanged action; it drives background, border width and
                // border color below.
                Object focusedRemembered = composer.rememberedValue();
                if (focusedRemembered == empty) {
                    focusedRemembered = ContentSlot.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(focusedRemembered);
                }
                final MutableValueState focused = (MutableValueState) focusedRemembered;
                Object toggleRemembered = composer.rememberedValue();
                if (toggleRemembered == empty) {
                    // The click action is built once around loadingState, linking the toggle to
                    // the flag that switches between list mode and controls.
                    toggleRemembered = new StateAction(loadingState, (byte) 14);
                    composer.updateRememberedValue(toggleRemembered);
                }
                final Function0 toggleAction = (Function0) toggleRemembered;
                // The toggle joins two focus objects. It registers with sliderModifier as a focus
                // requester, and its focus-properties action captures contentModifier, which is
                // also passed to the play button.
                final Modifier requesterModifier = PositionHolder2.focusRequester(baseModifier, this.sliderModifier);
                Object requesterRemembered = composer.rememberedValue();
                if (requesterRemembered == empty) {
                    requesterRemembered = new RequesterAction(controls, (byte) 4);
                    composer.updateRememberedValue(requesterRemembered);
                }
                final Modifier focusPropsModifier = ImageKt.focusProperties(requesterModifier, (SuspendFunction1) requesterRemembered);
                Object focusRemembered = composer.rememberedValue();
                if (focusRemembered == empty) {
                    focusRemembered = new FocusStateAction(focused, (byte) 8);
                    composer.updateRememberedValue(focusRemembered);
                }
                final Modifier toggleModifier = FocusModifiers.onFocusChanged(focusPropsModifier, (SuspendFunction1) focusRemembered);
                final Shape topRounded = ShapeFactory.roundedCorners(10.0f, 10.0f, 12);
                long background;
                // Focused: background is the highlight color at 0.35 alpha with a 2-wide highlight
                // border. Unfocused: background is white at 0.12 alpha with a 1-wide border of
                // white at 0.35 alpha.
                if ((Boolean) focused.getValue()) {
                    background = Color2.withAlpha(0.35f, Colors.HIGHLIGHT);
                } else {
                    background = Color2.withAlpha(0.12f, Color2.WHITE);
                }
                final float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? 2.0f : 1.0f;
                long borderColor;
                if ((Boolean) focused.getValue()) {
                    borderColor = Colors.HIGHLIGHT;
                } else {
                    borderColor = Color2.withAlpha(0.35f, Color2.WHITE);
                }
                // The surface click runs the toggle action. ListToggleLabel receives live, res and
                // the focus state, so the label content can read all three.
                ScreenSurface.surface(toggleAction, toggleModifier, false, topRounded, background, 0L, 0.0f, CloseableKt.borderStroke(borderWidth, borderColor), null, ComposableLambdaFactory.composableLambda(710593603, new ListToggleLabel(live, res, focused), composer), composer, 6, 740);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1488026035);
            }
            composer.endReplaceGroup();
            final MutableValueState timeDisplay = this.timeDisplayState;
            final RetryCounter onRecord = this.onRecord;
            final MutableValueState recordState = this.recordState;
            final PositionHolder position = this.position;
            // A live stream gets a badge row instead of a seek bar: a 10-wide primary dot, the
            // live label in bold primary, and a weighted spacer that pushes the options button to
            // the row end.
            if (live) {
                composer.startReplaceGroup(1635488881);
                final Modifier liveRowModifier = PaddingModifiers.paddingEdges(SizeModifierFactory.fillMaxWidth(baseModifier), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                final BoxSpec liveRowPolicy = BoxFactory.rowPolicy(rowStart, centerVertically, composer, 48);
                final int hashCode6 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
                final CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                final Modifier liveRowMaterialized = FlowAwaiter.materialize(composer, liveRowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.update(setPolicy, composer, liveRowPolicy);
                MathUtil.update(setLocals, composer, locals6);
                if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode6))) {
                    ComposeSupport.applyKeyHash(hashCode6, composer, hashCode6, setKeyHash);
                }
                MathUtil.update(setModifier, composer, liveRowMaterialized);
                final Modifier dotModifier = SizeModifierFactory.size(baseModifier, 10.0f);
                final long liveColor = Colors.PRIMARY;
                ListItemRenderer.box(ColorModifier.background(dotModifier, liveColor, ShapeFactory.CIRCLE), composer, 0);
                Spacer.spacer(composer, SizeModifierFactory.width(baseModifier, 6.0f));
                BasicText.text(res.liveLabel, null, liveColor, 0L, null, FontWeightValue.BOLD, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.labelMedium((Typography) composer.consume(LocalTypography.CURRENT)), composer, 196992, 0, 65498);
                Spacer.spacer(composer, new WeightModifier(1.0f, true));
                // The options action is keyed on res and the view model and also captures
                // seekPosition, onRecord and recordState. This one is built with tag 0, the
                // on-demand one with tag 1.
                final boolean optionsChanged = composer.changedInstance(res) | composer.changedInstance(model);
                Object optionsRemembered = composer.rememberedValue();
                if (optionsChanged || optionsRemembered == empty) {
                    optionsRemembered = new FlagSetAction(seekPos, model, onRecord, res, recordState, (byte) 0);
                    composer.updateRememberedValue(optionsRemembered);
                }
                ContentSlot.iconButton((Function0) optionsRemembered, ColumnSize.optionsIcon(), res.optionsLabel, null, null, 0L, null, composer, 0, 120);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1637467673);
                // The catch-up badge appears only when LocaleUtils.sameText matches the view
                // model's streamType against the literal CATCHUP; otherwise an empty group takes
                // its place.
                if (LocaleUtils.sameText(model.streamType, "CATCHUP")) {
                    composer.startReplaceGroup(1637471548);
                    final Modifier catchUpRowModifier = PaddingModifiers.paddingEdges(SizeModifierFactory.fillMaxWidth(baseModifier), 0.0f, 0.0f, 0.0f, 4.0f, 7);
                    final BoxSpec catchUpRowPolicy = BoxFactory.rowPolicy(rowStart, centerVertically, composer, 48);
                    final int hashCode7 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
                    final CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                    final Modifier catchUpRowMaterialized = FlowAwaiter.materialize(composer, catchUpRowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.update(setPolicy, composer, catchUpRowPolicy);
                    MathUtil.update(setLocals, composer, locals7);
                    if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode7))) {
                        ComposeSupport.applyKeyHash(hashCode7, composer, hashCode7, setKeyHash);
                    }
                    MathUtil.update(setModifier, composer, catchUpRowMaterialized);
                    final InfoItem catchUpIcon = ColorHolder.catchUpIcon();
                    final long highlight = Colors.HIGHLIGHT;
                    // The icon is 14 wide in the highlight color, matching the bold label next to
                    // it.
                    IconView.icon(catchUpIcon, null, SizeModifierFactory.size(baseModifier, 14.0f), highlight, composer, 3504, 0);
                    Spacer.spacer(composer, SizeModifierFactory.width(baseModifier, 6.0f));
                    BasicText.text("CATCH-UP", null, highlight, 0L, null, FontWeightValue.BOLD, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.labelSmall((Typography) composer.consume(LocalTypography.CURRENT)), composer, 196992, 0, 65498);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1488026035);
                    composer.endReplaceGroup();
                }
                final PositionHolder progress = this.progress;
                long textColor;
                // With seek labels on, the seek bar is a focusable box moved by keys through
                // onSeek. With labels off, a slider is used instead.
                if (labels) {
                    composer.startReplaceGroup(1638771099);
                    // Bar focus is its own remembered boolean, separate from the toggle's. It sets
                    // the border (2-wide primary when focused, 1-wide white at 0.25 alpha
                    // otherwise), the played color and whether the knob is drawn.
                    Object barFocusedRemembered = composer.rememberedValue();
                    if (barFocusedRemembered == empty) {
                        barFocusedRemembered = ContentSlot.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(barFocusedRemembered);
                    }
                    final MutableValueState barFocused = (MutableValueState) barFocusedRemembered;
                    final Modifier barHeightModifier = SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(baseModifier), 28.0f);
                    Object barFocusRemembered = composer.rememberedValue();
                    if (barFocusRemembered == empty) {
                        barFocusRemembered = new FocusStateAction(barFocused, (byte) 9);
                        composer.updateRememberedValue(barFocusRemembered);
                    }
                    final Modifier barBorderModifier = PaddingModifiers.border(FocusModifiers.onFocusChanged(barHeightModifier, (SuspendFunction1) barFocusRemembered), ((Boolean) barFocused.getValue()).booleanValue() ? 2.0f : 1.0f, ((Boolean) barFocused.getValue()).booleanValue() ? Colors.PRIMARY : Color2.withAlpha(0.25f, Color2.WHITE), ShapeFactory.rounded(8.0f));
                    final SuspendFunction1 onSeek = this.onSeek;
                    // The key handler wraps onSeek and is rebuilt when onSeek changes; the bar is
                    // made focusable so it can take focus and receive those key events.
                    final boolean seekChanged = composer.changed(onSeek);
                    Object keyRemembered = composer.rememberedValue();
                    if (seekChanged || keyRemembered == empty) {
                        keyRemembered = new KeyAction(onSeek);
                        composer.updateRememberedValue(keyRemembered);
                    }
                    final Modifier barModifier = PaddingModifiers.padding(ColumnSize.focusable(PaddingModifiers.onKey(barBorderModifier, (SuspendFunction1) keyRemembered), true, null), 8.0f, 10.0f);
                    final BoxLayoutPolicy barPolicy = ListItemRenderer.boxPolicy(topAlignment, false);
                    final int hashCode8 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
                    final CompositionLocalMap locals8 = composer.getCurrentCompositionLocalMap();
                    final Modifier barMaterialized = FlowAwaiter.materialize(composer, barModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.update(setPolicy, composer, barPolicy);
                    MathUtil.update(setLocals, composer, locals8);
                    if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode8))) {
                        ComposeSupport.applyKeyHash(hashCode8, composer, hashCode8, setKeyHash);
                    }
                    MathUtil.update(setModifier, composer, barMaterialized);
                    // Three stacked boxes form the track: a full-size grey background at 0.5
                    // alpha, the buffered part in white at 0.4 alpha, then the played part on top.
                    ListItemRenderer.box(ColorModifier.backgroundColor(ClipModifiers.clip(SizeModifierFactory.fillMaxSize(baseModifier), ShapeFactory.rounded(4.0f)), Color2.withAlpha(0.5f, Color2.GRAY)), composer, 0);
                    // The buffered fraction is progress over duration, clamped to 0..1, or 0 when
                    // the duration is not positive, so no division by zero runs. Example: progress
                    // 30000 and duration 120000 give 0.25, a quarter of the width; progress 150000
                    // would clamp to 1.
                    final Modifier bufferTrackModifier = ClipModifiers.clip(SizeModifierFactory.fillWidthFraction(SizeModifierFactory.fillMaxHeight(baseModifier), PlayerUiKt.durationOf(durationHolder) > 0L ? MathUtil.coerceIn((float) progress.longValue() / PlayerUiKt.durationOf(durationHolder), 0.0f, 1.0f) : 0.0f), ShapeFactory.rounded(4.0f));
                    final ValueState focusedValue = barFocused;
                    textColor = Color2.WHITE;
                    ListItemRenderer.box(ColorModifier.backgroundColor(bufferTrackModifier, Color2.withAlpha(0.4f, textColor)), composer, 0);
                    // The played fraction uses the same formula with the current position in place
                    // of progress.
                    final Modifier playedTrackModifier = ClipModifiers.clip(SizeModifierFactory.fillWidthFraction(SizeModifierFactory.fillMaxHeight(baseModifier), PlayerUiKt.durationOf(durationHolder) > 0L ? MathUtil.coerceIn((float) PlayerUiKt.positionOf(position) / PlayerUiKt.durationOf(durationHolder), 0.0f, 1.0f) : 0.0f), ShapeFactory.rounded(4.0f));
                    long playedColor;
                    long thumbBorderColor;
                    // A focused bar paints the played part fully primary; an unfocused one uses
                    // primary at 0.85 alpha. The knob border is primary in both cases.
                    if ((Boolean) focusedValue.getValue()) {
                        playedColor = Colors.PRIMARY;
                        thumbBorderColor = playedColor;
                    } else {
                        thumbBorderColor = Colors.PRIMARY;
                        playedColor = Color2.withAlpha(0.85f, thumbBorderColor);
                    }
                    ListItemRenderer.box(ColorModifier.backgroundColor(playedTrackModifier, playedColor), composer, 0);
                    // The knob is drawn only while the bar is focused and the duration is known. A
                    // box as wide as the played fraction aligns a 14-wide white circle, with a
                    // 2-wide primary border and a 2 inset, to its end, so the knob sits at the end
                    // of the played part.
                    if ((Boolean) focusedValue.getValue() && PlayerUiKt.durationOf(durationHolder) > 0L) {
                        composer.startReplaceGroup(-871040717);
                        final Modifier knobRowModifier = SizeModifierFactory.fillWidthFraction(SizeModifierFactory.fillMaxSize(baseModifier), MathUtil.coerceIn((float) PlayerUiKt.positionOf(position) / PlayerUiKt.durationOf(durationHolder), 0.0f, 1.0f));
                        final BoxLayoutPolicy knobPolicy = ListItemRenderer.boxPolicy(Theme.endAlignment, false);
                        final int hashCode9 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
                        final CompositionLocalMap locals9 = composer.getCurrentCompositionLocalMap();
                        final Modifier knobRowMaterialized = FlowAwaiter.materialize(composer, knobRowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.update(setPolicy, composer, knobPolicy);
                        MathUtil.update(setLocals, composer, locals9);
                        if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode9))) {
                            ComposeSupport.applyKeyHash(hashCode9, composer, hashCode9, setKeyHash);
                        }
                        MathUtil.update(setModifier, composer, knobRowMaterialized);
                        final Modifier knobModifier = SizeModifierFactory.size(PaddingModifiers.paddingEdges(baseModifier, 0.0f, 0.0f, 2.0f, 0.0f, 11), 14.0f);
                        final Shape circle = ShapeFactory.CIRCLE;
                        ListItemRenderer.box(PaddingModifiers.border(ColorModifier.backgroundColor(ClipModifiers.clip(knobModifier, circle), textColor), 2.0f, thumbBorderColor, circle), composer, 0);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-1025571098);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1643833585);
                    // Slider branch: a 24-high box holding a 4-high grey track, a 4-high buffered
                    // track, and the slider drawn over them.
                    final Modifier sliderBoxModifier = SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(baseModifier), 24.0f);
                    final BoxLayoutPolicy sliderBoxPolicy = ListItemRenderer.boxPolicy(Theme.startAlignment, false);
                    final int hashCode10 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
                    final CompositionLocalMap locals10 = composer.getCurrentCompositionLocalMap();
                    final Modifier sliderBoxMaterialized = FlowAwaiter.materialize(composer, sliderBoxModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.update(setPolicy, composer, sliderBoxPolicy);
                    MathUtil.update(setLocals, composer, locals10);
                    if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode10))) {
                        ComposeSupport.applyKeyHash(hashCode10, composer, hashCode10, setKeyHash);
                    }
                    MathUtil.update(setModifier, composer, sliderBoxMaterialized);
                    ListItemRenderer.box(ColorModifier.backgroundColor(ClipModifiers.clip(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(baseModifier), 4.0f), ShapeFactory.rounded(2.0f)), Color2.withAlpha(0.5f, Color2.GRAY)), composer, 0);
                    final Modifier bufferTrackModifier2 = ClipModifiers.clip(SizeModifierFactory.height(SizeModifierFactory.fillWidthFraction(baseModifier, PlayerUiKt.durationOf(durationHolder) > 0L ? MathUtil.coerceIn((float) progress.longValue() / PlayerUiKt.durationOf(durationHolder), 0.0f, 1.0f) : 0.0f), 4.0f), ShapeFactory.rounded(2.0f));
                    textColor = Color2.WHITE;
                    ListItemRenderer.box(ColorModifier.backgroundColor(bufferTrackModifier2, Color2.withAlpha(0.4f, textColor)), composer, 0);
                    final SeekProgressHolder seekProgress = this.seekProgress;
                    // A negative seek value means no drag is in progress.
                    final float sliderValue = seekProgress.floatValue() >= 0.0f ? seekProgress.floatValue() : PlayerUiKt.positionOf(position);
                    final float total = PlayerUiKt.durationOf(durationHolder);
                    // The upper bound is at least 1, so a zero duration still gives the range 0..1
                    // instead of an empty 0..0.
                    final float maxValue = total < 1.0f ? 1.0f : total;
                    final ValueRange range = new ValueRange(0.0f, maxValue);
                    final SliderStyle sliderStyle = SliderStyle.INSTANCE;
                    final long primary = Colors.PRIMARY;
                    // The slider gets primary, primary and transparent; the grey and white boxes
                    // behind it supply the visible track.
                    final SliderPalette sliderColors = SliderStyle.colors(primary, primary, transparent, composer);
                    final Modifier sliderViewModifier = SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(baseModifier), 24.0f);
                    Object valueRemembered = composer.rememberedValue();
                    if (valueRemembered == empty) {
                        // The value-change action is remembered without keys. It holds the
                        // seekPosition, seekProgress and position objects rather than their
                        // values, so one instance stays valid across compositions.
                        valueRemembered = new SeekValueAction(seekPos, seekProgress, position, (byte) 21);
                        composer.updateRememberedValue(valueRemembered);
                    }
                    final SuspendFunction1 onValueChange = (SuspendFunction1) valueRemembered;
                    final boolean playerChanged = composer.changedInstance(exoPlayer);
                    Object finishedRemembered = composer.rememberedValue();
                    if (playerChanged || finishedRemembered == empty) {
                        // The finish action is rebuilt when the player changes, because it
                        // captures the player together with seekProgress and position.
                        finishedRemembered = new ThreeArgAction(seekProgress, exoPlayer, position, (byte) 21);
                        composer.updateRememberedValue(finishedRemembered);
                    }
                    // The slider receives the computed value and range on every composition; only
                    // the two actions are kept in remembered slots.
                    SliderView.slider(sliderValue, onValueChange, sliderViewModifier, false, range, (Function0) finishedRemembered, sliderColors, null, composer, 432);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Time row: the time text on the start side and the options button at the end,
                // spread apart by SpaceBetween and padded 4 above.
                final Modifier timeRowModifier = PaddingModifiers.paddingEdges(SizeModifierFactory.fillMaxWidth(baseModifier), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                final BoxSpec timeRowPolicy = BoxFactory.rowPolicy(ColorScheme.SPACE_BETWEEN, centerVertically, composer, 54);
                final int hashCode11 = Long.hashCode(PaddingModifiers.compositeKeyHash(composer));
                final CompositionLocalMap locals11 = composer.getCurrentCompositionLocalMap();
                final Modifier timeRowMaterialized = FlowAwaiter.materialize(composer, timeRowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.update(setPolicy, composer, timeRowPolicy);
                MathUtil.update(setLocals, composer, locals11);
                if (composer.getInserting() || !ResultKt.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode11))) {
                    ComposeSupport.applyKeyHash(hashCode11, composer, hashCode11, setKeyHash);
                }
                MathUtil.update(setModifier, composer, timeRowMaterialized);
                // Each value goes through formatTime, and the two strings are joined with a slash
                // between them.
                final String timeText = ComposeSupport.concat(PlayerUiKt.formatTime(PlayerUiKt.positionOf(position)), " / ", PlayerUiKt.formatTime(PlayerUiKt.durationOf(durationHolder)));
                final StringBuilder sb = new StringBuilder(timeText);
                // Optionally append the wall-clock time at which playback ends.
                if (PlayerUiKt.settingsOf(timeDisplay).showEndTime && PlayerUiKt.durationOf(durationHolder) > 0L) {
                    // The default locale and a new 24-hour HH:mm formatter are taken each time
                    // this row is composed.
                    final Locale locale = Locale.getDefault();
                    final DateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Remaining time is duration minus position, added to the current clock.
                    // Example: duration 3600000 and position 600000 leave 3000000, fifty minutes,
                    // so at 20:15 the line ends with 21:05.
                    final long endTime = PlayerUiKt.durationOf(durationHolder) - PlayerUiKt.positionOf(position) + currentTimeMillis;
                    sb.append("  \u2022  " + timeFormat.format(new Date(endTime)));
                }
                final String timeLine = sb.toString();
                // Time text uses the small label style in white at medium weight, the same white
                // taken from the seek bar branch.
                final TextStyle smallLabelStyle = TypographyHolder.labelSmall((Typography) composer.consume(LocalTypography.CURRENT));
                BasicText.text(timeLine, null, textColor, 0L, null, FontWeightValue.MEDIUM, 0L, null, 0L, 0, false, 0, 0, smallLabelStyle, composer, 196992, 0, 65498);
                // Same options action as the live row but built with tag 1; both are keyed on res
                // and the view model.
                final boolean optionsChanged = composer.changedInstance(res) | composer.changedInstance(model);
                Object optionsRemembered = composer.rememberedValue();
                if (optionsChanged || optionsRemembered == empty) {
                    optionsRemembered = new FlagSetAction(seekPos, model, onRecord, res, recordState, (byte) 1);
                    composer.updateRememberedValue(optionsRemembered);
                }
                ContentSlot.iconButton((Function0) optionsRemembered, ColumnSize.optionsIcon(), res.optionsLabel, null, null, 0L, null, composer, 0, 120);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the bottom column, so the hint banner that follows becomes a child of the
            // root box rather than of the column.
            composer.endNode();
            MutableValueState hintShown;
            // The hint applies only to on-demand content, while hintShown is false and the
            // position is below 120000. With millisecond positions, as the end-time sum treats
            // them, that is the first two minutes.
            if (!live && !((Boolean) (hintShown = this.hintShown).getValue()) && PlayerUiKt.positionOf(position) < 120000L) {
                composer.startReplaceGroup(1326271412);
                // The banner action is keyed on hintShown, timeDisplay, the player and res. It
                // captures every holder it may need, including selectedTab.
                final boolean hintChanged = composer.changed(hintShown) | composer.changed(timeDisplay) | composer.changedInstance(exoPlayer) | composer.changedInstance(res);
                Object hintRemembered = composer.rememberedValue();
                if (hintChanged || hintRemembered == empty) {
                    hintRemembered = new HintAction(exoPlayer, res, hintShown, seekPos, timeDisplay, durationHolder, position, selectedTab);
                    composer.updateRememberedValue(hintRemembered);
                }
                // The banner is aligned to the bottom-end corner of the root box and offset by 24
                // and 115 through the edge padding.
                final Modifier bannerModifier = PaddingModifiers.paddingEdges(boxScope.align(baseModifier, Theme.bottomEndAlignment), 0.0f, 0.0f, 24.0f, 115.0f, 3);
                PlayerUiKt.hintBanner((Function0) hintRemembered, bannerModifier, composer, 0);
            } else {
                composer.startReplaceGroup(1164781066);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1164781066);
        }
        // Closes the bottom-column branch group; the endNode after it closes the root box,
        // matching the first startNode in this method.
        composer.endReplaceGroup();
        composer.endNode();
        // Unit is returned because this lambda's only result is the emitted UI.
        return Unit.INSTANCE;
    }

    public final boolean isLive;
    /**
     * On-demand items; only their emptiness is tested here, and it decides whether the list and
     * its toggle exist.
     */
    public final List items;
    /**
     * Once true, the hint banner is no longer composed.
     */
    public final MutableValueState hintShown;
    /**
     * Read through settingsOf; its showEndTime setting adds the finish clock time to the time
     * line.
     */
    public final MutableValueState timeDisplayState;
    public final ExoPlayer player;
    public final StringResources strings;
    /**
     * Read with isFlagSet: true puts the overlay in list mode, with the list visible and the top
     * bar and bottom column absent; false shows the controls.
     */
    public final MutableValueState loadingState;
    public final Function0 headerContent;
    /**
     * When true, transport buttons get captions, the top bar drops the stream info row and tracks
     * button, and the keyed seek bar replaces the slider.
     */
    public final boolean showSeekLabels;
    /**
     * Holds the view model given as playerViewModel. invoke reads its streamType and passes it to
     * actions and to the list content.
     */
    public final PlayerViewModel stream;
    public final PipCallbacks pipCallbacks;
    public final MutableValueState titleState;
    public final MutableValueState captionState;
    public final MutableValueState castState;
    public final MutableValueState pipState;
    public final MutableValueState seekState;
    /**
     * The object given as controlsModifier. It is passed to the play button and captured by the
     * list toggle's focus-properties action.
     */
    public final ColorScheme2 contentModifier;
    /**
     * Current episode; null hides the next-episode button.
     */
    public final Episode episode;
    /**
     * Shared seek-position state handed to most actions and to the list content.
     */
    public final MutableValueState seekPosition;
    public final MutableValueState isPlaying;
    /**
     * Read through durationOf. Zero or less zeroes the bar fractions and hides the knob and the
     * end time.
     */
    public final PositionHolder duration;
    /**
     * Live suggestions read through stateItems; their emptiness plays the part items plays for
     * on-demand content.
     */
    public final MutableValueState suggestions;
    public final String title;
    public final SortedMap sectionMap;
    public final List channels;
    public final LazyListState onItemClick;
    public final List options;
    public final MutableValueState selectedIndex;
    public final LazyListState onSelect;
    public final List showOptionsList;
    public final boolean showOptions;
    public final String subtitle;
    public final MutableValueState favorite;
    public final MutableValueState isFavorite;
    public final RetryCounter sortState;
    public final ColorScheme2 listModifier;
    public final MutableValueState selectedTab;
    public final SuspendFunction1 onSeek;
    /**
     * Used here only to register the list toggle as a focus requester.
     */
    public final ColorScheme2 sliderModifier;
    public final RetryCounter onRecord;
    public final MutableValueState recordState;
    /**
     * Buffered position, read with longValue for the light track.
     */
    public final PositionHolder progress;
    /**
     * Playback position, read through positionOf for the played track, slider value, time text and
     * hint cutoff.
     */
    public final PositionHolder position;
    /**
     * Slider drag value; negative means no drag, so the slider falls back to the playback
     * position.
     */
    public final SeekProgressHolder seekProgress;
}
