/*
 * Written from its callers: the player UI's shared helpers (the class behind the player screen's composables,
 * whose body is not in the decompile). formatDuration turns a millisecond position or length into the clock text
 * the player shows: "m:ss" under an hour, "h:mm:ss" from an hour on (negative values count as 0). logError logs a
 * failure the caller swallows. redact hides account credentials in a stream URL or error text before it is
 * logged or shown (PlaybackListener). restoreTrackSelection re-applies the user's audio/subtitle pick when the
 * player's track lists are rebuilt (PlaybackListener.onTracksChanged). selectTrack forces the audio/subtitle track
 * the user picked; resizeModeOf gives the PlayerView resize mode of the aspect-ratio counter cycleAspectRatio moves.
 * markLoadingAndIncrement (PreferenceSaver) sets the loading flag and counts one more attempt.
 * PVideoScreenTopBar (StyledTextLambda variant 2) is the video screen's top bar, which R8 merged away: plain Text of
 * its title.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Episode;
import com.obdadex.iptvstream.ui.navigation.NextPlayerLoader;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.PreviousPlayerLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class PlayerUiKt {
    private PlayerUiKt() {
    }

    /**
     * The Player route's screen, PlayerScreen(route, onBack, modifier, composer, changed) as the route switch calls
     * it (its body is not in the decompile), written shortest over the first commit's parts: the PlayerViewModel
     * (initialized with the route's item), one ExoPlayer (ExoPlayer.Builder; the inlined copy PlayerBuilder waits)
     * with the first commit's PlaybackListener (retries, fallback URLs, resume, next episode, track lists),
     * PlayerBufferSettingsJob (quality cap), PlaybackStatsPoller (position, progress saving) and
     * PipPlaybackController (pause and save on leaving), the video in a media3 PlayerView, and over it the first
     * commit's overlay (PlayerScreen: back, captions, tracks, picture-in-picture, transport, next episode, the
     * channel/episode list, the live badge or seek bar, time line, options = aspect ratio, skip-intro hint) fed with
     * the screen's states. While the screen shows, the picture-in-picture buttons reach this player
     * (PlayerController's handlers and play state). The remote's digit keys build a channel number for the first
     * commit's ChannelNumberSelector; its channel keys zap through Next/PreviousPlayerLoader (PlaybackNavigator's
     * zapChannel, parental lock kept), as the remote command handler does outside the player. The tracks button's
     * dialog and the captions panel list the audio/subtitle tracks PlaybackListener publishes (a pick forces the
     * track); the captions panel also holds the online subtitles (PlayerOnlineSubtitles); the resume prompt and the
     * subtitle file pick stay above the overlay (PlayerResumeAndNext); the PlayerView's update step is the first
     * commit's (viewStep). Remote commands reach the player through the first commit's PlayerSetup.
     */
    public static void PlayerScreen(com.obdadex.iptvstream.ui.navigation.Screen.Player route, c02 onBack,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1190371211);
        PlayerViewModel viewModel = (PlayerViewModel) ScreenViewModels.of(PlayerViewModel.class, composer);
        // The host's navigation view model (same owner, so the instance NavigationKt.AppNavHost uses) and back stack.
        PlaybackNavigator navigator = (PlaybackNavigator) ScreenViewModels.of(PlaybackNavigator.class, composer);
        SnapshotStateList backStack = onBack instanceof ScreenVisibilityLambda ? ((ScreenVisibilityLambda) onBack).backStack
                : null;
        CoroutineScope zapScope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        StringResources strings = ResourceResolver.current(composer);
        ScreenState s = (ScreenState) ComposeRemember.remember(composer, () -> new ScreenState(viewModel));

        // The route's item becomes the view model's current item (its title, URL, type, id and channel scope).
        EffectsKt.DisposableEffect(route, scope -> {
            viewModel.initialize(route.getTitle(), route.getStreamUrl(), route.getContentType(), route.getContentId(),
                    route.getChannelScope());
            return (DisposableEffectResult) () -> { };
        }, composer, 0);
        State title = h43.j(viewModel.getTitle(), composer);
        State streamUrl = h43.j(viewModel.getStreamUrl(), composer);
        State settings = h43.j(viewModel.getUiStateFlow(), composer);
        State seekRequest = h43.j(viewModel.getSeekRequest(), composer);
        State channels = h43.j(viewModel.getChannels(), composer);
        State episodes = h43.j(viewModel.getEpisodes(), composer);
        State contentId = h43.j(viewModel.getContentId(), composer);
        s.settings.setValue(settings.getValue());
        s.resumePosition.setValue(seekRequest.getValue());
        s.title.setValue(title.getValue());
        s.suggestions.setValue(channels.getValue());

        boolean isLive = "LIVE".equalsIgnoreCase(route.getContentType()) || "CHANNEL".equalsIgnoreCase(route.getContentType());
        ExoPlayer player = (ExoPlayer) ComposeRemember.remember(composer, () -> {
            ExoPlayer built = new ExoPlayer.Builder(context).build();
            built.addListener(new PlaybackListener(viewModel, s.isLoading, built, strings, s.isBuffering, s.errorMessage,
                    s.errorDetail, s.retryCounter, s.durationHolder, s.currentUrl, s.resumePosition, s.notice, s.settings,
                    isLive, s.fallbackUrls, s.audioTracks, s.textTracks, s.videoTracks, built, s.trackSelection, context,
                    s.settings));
            return built;
        });
        // The picture-in-picture buttons (PipActionReceiver) and the play/pause button's icon reach this player.
        EffectsKt.DisposableEffect(player, scope -> {
            PlayerController.isPlaying = new PipStateHolder(player::isPlaying);
            PlayerController.toggleHandler = new FourArgAction(player, viewModel, s.isPlaying, s.controlsShown, (byte) 4);
            PlayerController.seekBackHandler = new TwoArgAction(player, s.controlsShown, (byte) 6);
            PlayerController.seekForwardHandler = new ThreeArgAction(player, s.controlsShown, s.duration, (byte) 23);
            // While the Player shows, leaving the app enters picture-in-picture (MainActivity.onUserLeaveHint).
            if (context instanceof com.obdadex.iptvstream.MainActivity) {
                ((com.obdadex.iptvstream.MainActivity) context).pipEnabled = true;
            }
            return (DisposableEffectResult) () -> {
                if (context instanceof com.obdadex.iptvstream.MainActivity) {
                    ((com.obdadex.iptvstream.MainActivity) context).pipEnabled = false;
                }
                PlayerController.toggleHandler = null;
                PlayerController.seekBackHandler = null;
                PlayerController.seekForwardHandler = null;
                PlayerController.isPlaying = new PipStateHolder((byte) 16);
                s.isActive.setValue(Boolean.FALSE);
                player.release();
            };
        }, composer, 0);

        // The player follows the view model's stream URL (the route's, then zapping, episodes or fallbacks).
        String url = (String) streamUrl.getValue();
        EffectsKt.DisposableEffect(url, scope -> {
            if (url != null && !url.isBlank() && !url.equals(s.currentUrl.getValue())) {
                s.currentUrl.setValue(url);
                player.setMediaItem(MediaItem.fromUri(url));
                player.prepare();
                player.setPlayWhenReady(true);
                s.isPlaying.setValue(Boolean.TRUE);
            }
            return (DisposableEffectResult) () -> { };
        }, composer, 0);
        EffectsKt.LaunchedEffect(settings.getValue(), new PlayerBufferSettingsJob(player, s.settings, null), composer, 0);
        EffectsKt.LaunchedEffect(player, new PlaybackStatsPoller(player, viewModel, s.isActive, s.position, s.buffered,
                s.duration), composer, 0);
        EffectsKt.LaunchedEffect(s.input.getValue(), PlayerChannelKeys.numberSwitch(s.selector), composer, 0);
        EffectsKt.LaunchedEffect(s, PlayerChannelKeys.takeFocus(s.keyFocus), composer, 0);
        // Remote commands while the Player shows (play/pause, seek, digits, back): the first commit's PlayerSetup.
        if (context instanceof androidx.activity.ComponentActivity) {
            ConfigProvider commandScope = zapScope::getCoroutineContext;
            EffectsKt.LaunchedEffect(player, new PlayerSetup(viewModel, player, commandScope,
                    (androidx.activity.ComponentActivity) context, Boolean.TRUE.equals(viewModel.getAutoPlayNext().getValue()),
                    strings, s.input, s.lastSeekDirection, s.remoteSeekTarget, s.resumePosition, s.controlsShown,
                    s.position, s.isPlaying, s.duration), composer, 0);
        }
        EffectsKt.DisposableEffect(lifecycleOwner, scope -> {
            PipPlaybackController observer = new PipPlaybackController(context, player, viewModel, s.position, s.duration,
                    s.settings);
            lifecycleOwner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> lifecycleOwner.getLifecycle().removeObserver(observer);
        }, composer, 0);

        // The overlay's list: a live stream's channels by group, or the series' episodes with their seasons.
        List<?> channelList = (List<?>) channels.getValue();
        List<?> episodeList = (List<?>) episodes.getValue();
        java.util.TreeMap<String, List<Object>> groups = new java.util.TreeMap<>();
        for (Object item : channelList) {
            groups.computeIfAbsent(((Channel) item).getGroupTitle(), key -> new java.util.ArrayList<>()).add(item);
        }
        java.util.TreeSet<Integer> seasons = new java.util.TreeSet<>();
        for (Object item : episodeList) {
            seasons.add(((Episode) item).getSeasonNumber());
        }
        Episode episode = isLive ? null
                : PlayerResumeAndNext.currentEpisode(episodeList, url, (String) contentId.getValue());
        Function0 zapUp = () -> zap(true, navigator, zapScope, s, route, backStack);
        Function0 zapDown = () -> zap(false, navigator, zapScope, s, route, backStack);
        PlayerScreen overlay = new PlayerScreen(isLive, episodeList, s.hintShown, s.settings, player, strings,
                s.listShown, onBack, ColorHolder.isTvDevice(context), viewModel, s.pipCallbacks(context), s.title,
                s.captionsShown, s.castState, s.tracksShown, s.notice, s.playFocus, episode, s.controlsShown,
                s.isPlaying, s.duration, s.suggestions, (String) title.getValue(), groups,
                new java.util.ArrayList<>(seasons), s.tabsState, episodeList, s.selectedIndex, s.listState, channelList,
                false, null, s.groupTitle, s.searchShown, s.sortState, s.listFocus, s.selectedTab, s.onSeek(player, strings),
                s.sliderFocus, s.aspectMode, s.aspectLabel, s.buffered, s.position, s.seekProgress);

        int resizeMode = resizeModeOf(s.aspectMode.getIntValue());
        List<?> audioOptions = (List<?>) s.audioTracks.getValue();
        List<?> textOptions = (List<?>) s.textTracks.getValue();
        Object shownError = s.errorMessage.getValue();
        Modifier screen = PlayerDragGestures.dragAdjust(PlayerChannelKeys.zapKeys(PlayerChannelKeys.digitKeys(
                SizeKt.fillMaxSize(modifier != null ? modifier : Modifier.Companion, 1f), s.input, s.keyFocus),
                zapUp, zapDown), context, s.brightness, s.maxVolume, s.volume);
        Function3 content = ComposeUtils.R(-1190371212, (Function3) (box, c, ch) -> {
            Composer inner = (Composer) c;
            AndroidView_androidKt.AndroidView((Function1) ctx -> {
                PlayerView view = new PlayerView((Context) ctx);
                view.setUseController(false);
                view.setPlayer(player);
                return view;
            }, SizeKt.fillMaxSize(Modifier.Companion, 1f), viewStep(resizeMode, (AppSettings) settings.getValue()),
                    inner, 0, 0);
            overlay.invoke(ListScope.INSTANCE, inner, 0);
            Function3 panels = ComposeUtils.R(-1190371213, (Function3) (column, c2, ch2) -> {
                Composer panel = (Composer) c2;
                panel.startReplaceGroup(-1190371214);
                if (shownError != null) {
                    // The first commit's playback error panel (ScreenContentLambda2 variant 1): the message, the
                    // detail line, Back and Retry (RetryActionLambda only carries the URL and tab states).
                    panel.startReplaceGroup(-1190371217);
                    new ScreenContentLambda2(strings, (String) shownError, s.errorDetail, onBack, player, s.isLoading,
                            s.retryFocus, s.currentUrl, s.retryCounter, s.selectedTab).invoke(column, panel, 0);
                    panel.endReplaceGroup();
                }
                String typed = (String) s.input.getValue();
                if (!typed.isEmpty()) {
                    NavigationUi.text(typed, Color2.WHITE, panel);
                }
                if (s.aspectLabel.getValue() != null && Boolean.TRUE.equals(s.controlsShown.getValue())) {
                    NavigationUi.text((String) s.aspectLabel.getValue(), Color2.WHITE, panel);
                }
                if (s.seekLabel.getValue() != null && Boolean.TRUE.equals(s.controlsShown.getValue())) {
                    NavigationUi.text((String) s.seekLabel.getValue(), Color2.WHITE, panel);
                }
                panel.endReplaceGroup();
                PlayerResumeAndNext.show(viewModel, player, s.notice, strings, s.captionsShown, panel);
                panel.startReplaceGroup(-1190371215);
                if (Boolean.TRUE.equals(s.tracksShown.getValue())) {
                    trackRow(AUDIO_LABEL, audioOptions, player, s.trackSelection, panel);
                    trackRow(strings.captionLabel, textOptions, player, s.trackSelection, panel);
                    NavigationUi.button(() -> {
                        s.tracksShown.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, Modifier.Companion, true, CLOSE_LABEL, panel);
                }
                panel.endReplaceGroup();
                panel.startReplaceGroup(-1190371216);
                if (Boolean.TRUE.equals(s.captionsShown.getValue())) {
                    trackRow(strings.captionLabel, textOptions, player, s.trackSelection, panel);
                    PlayerOnlineSubtitles.show(viewModel, player, s.notice, strings, panel);
                }
                panel.endReplaceGroup();
                return Unit.INSTANCE;
            }, inner);
            ColumnKt.Column(PaddingModifiers.padding(Modifier.Companion, 24.0f, 80.0f),
                    NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), panels, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        BoxKt.Box(screen, Alignment.Companion.getTopStart(), false, content, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * The player's options menu, which R8 merged away (DragAdjustHandler kind 1: the entries and six callbacks):
     * a column of buttons, each entry's text running the callback of the same place. No file shows the entries,
     * so this pairing is a guess; nothing in the build constructs kind 1 yet.
     */
    public static void showOptionsMenu(List items, c02 first, c02 second, c02 third, c02 fourth, c02 fifth,
            c02 sixth, Composer composer, int changed) {
        c02[] callbacks = {first, second, third, fourth, fifth, sixth};
        Function3 content = ComposeUtils.R(-1190371218, (Function3) (column, c, ch) -> {
            for (int i = 0; i < items.size() && i < callbacks.length; i++) {
                c02 onClick = callbacks[i];
                NavigationUi.button(onClick::a, Modifier.Companion, true, String.valueOf(items.get(i)), (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(Modifier.Companion, NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), content,
                composer, 0, 0);
    }

    /**
     * The video screen's top bar, called only as PVideoScreenTopBar(title, true, composer, flags) by StyledTextLambda
     * variant 2: plain Material3 Text of the title. The call does not show what the flag changes, so it is unused.
     */
    public static void PVideoScreenTopBar(String title, boolean flag, androidx.compose.runtime.Composer composer,
            int changed) {
        TextUi.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** Sets a flag holder (PlaybackAction mode 5 clears the menu flag after attaching a subtitle file). */
    public static void setFlag(MutableState flag, boolean value) {
        flag.setValue(value);
    }

    /** Logs a player failure that the caller swallows (e.g. applying the quality cap in PlayerBufferSettingsJob). */
    public static void logError(Throwable error) {
        android.util.Log.e("PlayerUi", "Player error", error);
    }

    public static String formatDuration(long millis) {
        long totalSeconds = Math.max(millis, 0L) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, seconds);
    }

    private static final Pattern CREDENTIAL_PARAM = Pattern.compile("(?i)((?:username|password|token|key)=)[^&\\s]+");
    private static final Pattern XTREAM_PATH = Pattern.compile("(?i)(/(?:live|movie|series|timeshift)/)[^/\\s]+/[^/\\s]+/");
    private static final Pattern USER_INFO = Pattern.compile("(?i)(://)[^/@\\s]+@");

    /** The text with URL credentials (user info, Xtream path user/password, credential query values) masked. */
    public static String redact(String text) {
        String masked = USER_INFO.matcher(text).replaceAll("$1***@");
        masked = XTREAM_PATH.matcher(masked).replaceAll("$1***/***/");
        return CREDENTIAL_PARAM.matcher(masked).replaceAll("$1***");
    }

    /**
     * Re-applies the user's track pick after the player's track lists were rebuilt: when trackSelection holds a
     * TrackOption the user chose, the option with the same label in the new audio or subtitle list is forced on
     * the player unless the player already has it selected.
     */
    public static void restoreTrackSelection(PlayerViewModel viewModel, ExoPlayer player, MutableState trackSelection,
            Context context, MutableState audioTracks, MutableState textTracks, StringResources messages,
            MutableState stateHolder, MutableState durationMs, MutableState currentUrl) {
        Object picked = trackSelection.getValue();
        if (!(picked instanceof TrackOption)) {
            return;
        }
        String label = ((TrackOption) picked).getLabel();
        int pickedType = ((TrackOption) picked).getGroup().getMediaTrackGroup().type;
        for (MutableState tracks : new MutableState[]{audioTracks, textTracks}) {
            for (Object item : (List<?>) tracks.getValue()) {
                TrackOption option = (TrackOption) item;
                if (option.getLabel().equals(label) && option.getGroup().getMediaTrackGroup().type == pickedType) {
                    if (!option.getSelected()) {
                        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                                .setOverrideForType(new TrackSelectionOverride(option.getGroup().getMediaTrackGroup(),
                                        option.getTrackIndex()))
                                .build());
                    }
                    return;
                }
            }
        }
    }

    /**
     * The player's aspect-ratio button (FlagSetAction): moves the mode counter on to the next of Fit, Fill and Zoom
     * (0, 1, 2, then back to 0) and puts that mode's name in the label state the player shows.
     */
    public static void cycleAspectRatio(PlayerViewModel viewModel, MutableIntState mode, StringResources strings,
            MutableState label) {
        String[] names = {strings.aspectFit, strings.aspectFill, strings.aspectZoom};
        int next = (mode.getIntValue() + 1) % names.length;
        mode.setIntValue(next);
        label.setValue(names[next]);
    }

    /** The tracks dialog's audio row label (StringResources holds none). */
    public static final String AUDIO_LABEL = "Audio";

    /**
     * The user's pick from the player's audio or subtitle list: kept in trackSelection (so restoreTrackSelection
     * re-applies it when the lists are rebuilt) and forced on the player as an override of that track in its group,
     * the form PlaybackListener's options carry.
     */
    public static void selectTrack(ExoPlayer player, MutableState trackSelection, TrackOption option) {
        trackSelection.setValue(option);
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setOverrideForType(new TrackSelectionOverride(option.getGroup().getMediaTrackGroup(),
                        option.getTrackIndex()))
                .build());
    }

    /** The PlayerView resize mode of an aspect-ratio counter value: 0 Fit, 1 Fill, 2 Zoom. */
    public static int resizeModeOf(int aspectMode) {
        switch (aspectMode) {
            case 1:
                return androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL;
            case 2:
                return androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
            default:
                return androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;
        }
    }

    /** PreferenceSaver's follow-up to a stored choice: marks loading and counts one more attempt. */
    public static void markLoadingAndIncrement(MutableState loading, MutableIntState counter) {
        loading.setValue(Boolean.TRUE);
        counter.setIntValue(counter.getIntValue() + 1);
    }

    /** PlayerScreen's mode flag (the list shown instead of the controls): the state's value, false while unset. */
    public static boolean isFlagSet(MutableValueState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** PlayerScreen's play/pause icon and label: whether the play state says playing. */
    public static boolean isPlayingState(MutableValueState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** PlayerScreen's live list: the list the state holds, empty while it holds none. */
    public static List<?> stateItems(MutableValueState state) {
        Object value = state.getValue();
        return value instanceof List ? (List<?>) value : java.util.Collections.emptyList();
    }

    /** The state's value, as PlayerScreen hands it to the stream info row. */
    public static Object stateValue(MutableValueState state) {
        return state.getValue();
    }

    /** The player's duration in ms, 0 while unknown. */
    public static long durationOf(PositionHolder duration) {
        return Math.max(duration.longValue(), 0L);
    }

    /** The playback position in ms. */
    public static long positionOf(PositionHolder position) {
        return Math.max(position.longValue(), 0L);
    }

    /**
     * The PlayerView's update step, the first commit's PlaybackActionFunction kind 9: the aspect ratio's resize mode
     * and the stored subtitle style (size in sp, edge, font style, colour; an unparsable colour draws 0).
     */
    static PlaybackActionFunction viewStep(int resizeMode, AppSettings settings) {
        long color;
        try {
            color = ColorFactory2.fromArgb(android.graphics.Color.parseColor(settings.subtitleColorHex));
        } catch (Throwable e) {
            color = ColorFactory2.fromArgb(0);
        }
        IntState edge = SnapshotIntStateKt.mutableIntStateOf(settings.subtitleEdge);
        IntState style = SnapshotIntStateKt.mutableIntStateOf(settings.subtitleStyle);
        return new PlaybackActionFunction(new RenderConfig(resizeMode),
                PrimitiveSnapshotStateKt.mutableFloatStateOf(settings.subtitleSizeSp),
                SnapshotStateKt.mutableStateOf(new Color2(color), SnapshotStateKt.structuralEqualityPolicy()), edge, style,
                (byte) 9);
    }

    /** PlayerScreen's time line: formatDuration's clock text. */
    public static String formatTime(long millis) {
        return formatDuration(millis);
    }

    /** PlayerScreen's time line reads the stored player settings (end time) from the settings state. */
    public static AppSettings settingsOf(MutableValueState settings) {
        Object value = settings.getValue();
        return value instanceof AppSettings ? (AppSettings) value : new AppSettings();
    }

    /** The skip-intro hint's label (StringResources holds none). */
    public static final String SKIP_INTRO = "Skip intro";

    /**
     * PlayerScreen's hint banner, which R8 merged away (called as hintBanner(onClick, modifier, composer, 0)): a
     * button labelled "Skip intro" that runs the hint's action (HintAction).
     */
    public static void hintBanner(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        NavigationUi.button(onClick, modifier, true, SKIP_INTRO, composer);
    }

    /** The tracks dialog's close button (StringResources holds no such label). */
    public static final String CLOSE_LABEL = "Close";

    /** Channel up (next) or down: PlaybackNavigator.zapChannel through Next/PreviousPlayerLoader, as the remote's. */
    private static Unit zap(boolean up, PlaybackNavigator navigator, CoroutineScope scope, ScreenState s,
            com.obdadex.iptvstream.ui.navigation.Screen.Player route, SnapshotStateList backStack) {
        if (backStack != null) {
            ListFactory.launch(scope, null, null, up
                    ? new NextPlayerLoader(navigator, scope, s.zapTarget, s.zapPin, s.zapPinError, route, backStack, null)
                    : new PreviousPlayerLoader(navigator, scope, s.zapTarget, s.zapPin, s.zapPinError, route, backStack,
                            null), 3);
        }
        return Unit.INSTANCE;
    }

    /** A row titled by label with one button per track option (the selected one marked); a click forces that track. */
    private static void trackRow(String label, List<?> options, ExoPlayer player, MutableState trackSelection,
            Composer composer) {
        composer.startReplaceGroup(label.hashCode());
        if (options.isEmpty()) {
            composer.endReplaceGroup();
            return;
        }
        Function3 buttons = (row, c, ch) -> {
            Composer rowComposer = (Composer) c;
            NavigationUi.text(label, Color2.WHITE, rowComposer);
            for (Object item : options) {
                TrackOption option = (TrackOption) item;
                NavigationUi.button(() -> {
                    selectTrack(player, trackSelection, option);
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, option.getSelected() ? "\u2713 " + option.getLabel() : option.getLabel(),
                        rowComposer);
            }
            return Unit.INSTANCE;
        };
        RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                buttons, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** The Player screen's states, remembered once per screen: those PlaybackListener, the overlay and the keys share. */
    static final class ScreenState {
        final MutableValueState settings = MutableValueState.of(new AppSettings());
        final MutableValueState resumePosition = MutableValueState.of(null);
        final MutableValueState isLoading = MutableValueState.of(Boolean.FALSE);
        final MutableValueState isBuffering = MutableValueState.of(Boolean.FALSE);
        final MutableValueState errorMessage = MutableValueState.of(null);
        final MutableValueState errorDetail = MutableValueState.of(null);
        final MutableValueState currentUrl = MutableValueState.of(null);
        final MutableValueState notice = MutableValueState.of(null);
        final MutableValueState fallbackUrls = MutableValueState.of(java.util.Collections.emptyList());
        /** The brightness and volume a vertical drag last set (DragAdjustHandler kind 2), and the volume's maximum. */
        final MutableValueState brightness = MutableValueState.of(null);
        final MutableValueState volume = MutableValueState.of(null);
        final oi4 maxVolume = new oi4(0);
        final MutableValueState audioTracks = MutableValueState.of(java.util.Collections.emptyList());
        final MutableValueState textTracks = MutableValueState.of(java.util.Collections.emptyList());
        final MutableValueState videoTracks = MutableValueState.of(java.util.Collections.emptyList());
        final MutableValueState trackSelection = MutableValueState.of(null);
        final MutableValueState isActive = MutableValueState.of(Boolean.TRUE);
        final RetryCounter retryCounter = new RetryCounter();
        final yv1 retryFocus = new yv1();
        final PositionHolder durationHolder = new PositionHolder();
        final PositionHolder position = new PositionHolder();
        final PositionHolder buffered = new PositionHolder();
        final PositionHolder duration = new PositionHolder();
        final SeekProgressHolder seekProgress = new SeekProgressHolder();
        // The key seek's last direction and time, its growing step, its target and label (PlaybackScreenLambda).
        final oi4 lastSeekDirection = new oi4(0);
        final pi4 lastSeekTime = new pi4(0L);
        final pi4 seekStep = new pi4(10_000L);
        final pi4 seekTarget = new pi4(0L);
        final MutableValueState seekLabel = MutableValueState.of(null);
        // The last remote seek's target (PlayerSetup's handler).
        final MutableValueState remoteSeekTarget = MutableValueState.of(0L);
        // The overlay's own: the list shown instead of the controls, the hint used, captions panel, tracks dialog,
        // controls flag (set by each action), play state, title, live channels, selected group, search, tab.
        final MutableValueState listShown = MutableValueState.of(Boolean.FALSE);
        final MutableValueState hintShown = MutableValueState.of(Boolean.FALSE);
        final MutableValueState captionsShown = MutableValueState.of(Boolean.FALSE);
        final MutableValueState tracksShown = MutableValueState.of(Boolean.FALSE);
        final MutableValueState controlsShown = MutableValueState.of(Boolean.TRUE);
        final MutableValueState isPlaying = MutableValueState.of(Boolean.FALSE);
        final MutableValueState title = MutableValueState.of("");
        final MutableValueState castState = MutableValueState.of(null);
        final MutableValueState suggestions = MutableValueState.of(java.util.Collections.emptyList());
        final MutableValueState groupTitle = MutableValueState.of(null);
        final MutableValueState searchShown = MutableValueState.of(Boolean.FALSE);
        final MutableValueState selectedIndex = MutableValueState.of(0);
        final MutableValueState selectedTab = MutableValueState.of(0);
        final RetryCounter sortState = new RetryCounter();
        final ColorScheme2 playFocus = new ColorScheme2();
        final ColorScheme2 listFocus = new ColorScheme2();
        final ColorScheme2 sliderFocus = new ColorScheme2();
        final LazyListState tabsState = new LazyListState(0, 0);
        final LazyListState listState = new LazyListState(0, 0);
        // Aspect ratio: the mode counter FlagSetAction cycles (0 Fit, 1 Fill, 2 Zoom) and its label.
        final RetryCounter aspectMode = new RetryCounter();
        final MutableValueState aspectLabel = MutableValueState.of(null);
        // The typed channel number and ChannelNumberSelector's flags (list shown, fullscreen, controls shown).
        final MutableValueState input = MutableValueState.of("");
        final MutableValueState fullscreen = MutableValueState.of(Boolean.FALSE);
        final androidx.compose.ui.focus.FocusRequester keyFocus = new androidx.compose.ui.focus.FocusRequester();
        final ChannelNumberSelector selector;
        // The navigation effect's PIN-dialog states (target screen, PIN text, error flag) for zapping.
        final MutableValueState zapTarget = MutableValueState.of(null);
        final MutableValueState zapPin = MutableValueState.of("");
        final MutableValueState zapPinError = MutableValueState.of(Boolean.FALSE);

        ScreenState(PlayerViewModel viewModel) {
            selector = new ChannelNumberSelector(viewModel, input, listShown, fullscreen, controlsShown);
        }

        /** The overlay's picture-in-picture button enters picture-in-picture on the app's activity. */
        PipCallbacks pipCallbacks(Context context) {
            return new PipCallbacks(false, context instanceof com.obdadex.iptvstream.MainActivity
                    ? new PipModeAction((com.obdadex.iptvstream.MainActivity) context, (byte) 0) : null);
        }

        /**
         * The keyed seek bar's seek, the first commit's PlaybackScreenLambda kind 0: 10 s back (-1) or on (+1), quick
         * repeats in one direction growing the step to 60 s, and the "position / total (+20s)" label in seekLabel.
         */
        SuspendFunction1 onSeek(ExoPlayer player, StringResources strings) {
            return new PlaybackScreenLambda(player, strings, duration, lastSeekDirection, lastSeekTime, seekStep,
                    seekTarget, seekLabel);
        }
    }
}
