/*
 * Written from its callers: the Player route's screen, PlayerUiKt.PlayerScreen(Screen.Player, c02 onBack, Modifier,
 * Composer, int) as AppContentLambda's Player branch calls it (its body is not in the decompile; the overlay lambda
 * PlayerScreen.java and the other pieces wait in src/pending). In its plainest working form it takes the
 * PlayerViewModel from the activity's factory, initializes it with the route (title, stream URL, content type and
 * id, channel scope), builds an ExoPlayer (as ExoPlayer.Builder; the first commit's inlined copy, PlayerBuilder,
 * waits in pending), attaches the first commit's PlaybackListener (retries, fallback URLs, resume, next episode,
 * track lists), applies the quality cap (PlayerBufferSettingsJob) and polls position/progress
 * (PlaybackStatsPoller), pauses and saves progress on ON_PAUSE (PipPlaybackController), plays the view model's
 * stream URL in a media3 PlayerView, and releases the player when the screen leaves. It shows the title, a Back
 * button calling onBack, and the player's error message when there is one.
 * Controls (job 23): channel up/down zap through the first commit's Next/PreviousPlayerLoader (as the remote
 * command handler starts them: PlaybackNavigator.zapChannel, which skips parentally locked adult groups, then the
 * navigation effect that replaces the Player on top of the host's back stack, which onBack's
 * ScreenVisibilityLambda holds); the aspect-ratio button runs the first commit's FlagSetAction (cycleAspectRatio)
 * and the PlayerView takes the chosen mode's resize mode; the audio and subtitle lists PlaybackListener publishes
 * are shown as buttons that force the picked track (PlayerUiKt.selectTrack).
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.ui.navigation.NextPlayerLoader;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.PreviousPlayerLoader;
import com.obdadex.iptvstream.ui.navigation.Screen;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayerRouteScreen {
    private PlayerRouteScreen() {
    }

    public static void PlayerScreen(Screen.Player route, c02 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1190371211);
        PlayerViewModel viewModel = (PlayerViewModel) ScreenViewModels.of(PlayerViewModel.class, composer);
        PlayerChannelPanel channelPanel = PlayerChannelPanel.of(viewModel, composer);
        // The host's navigation view model (same owner, so the instance NavigationKt.AppNavHost uses) and back stack.
        PlaybackNavigator navigator = (PlaybackNavigator) ScreenViewModels.of(PlaybackNavigator.class, composer);
        SnapshotStateList backStack = onBack instanceof ScreenVisibilityLambda ? ((ScreenVisibilityLambda) onBack).backStack
                : null;
        CoroutineScope zapScope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        StringResources strings = ResourceResolver.current(composer);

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

        MutableState playerSettings = ComposeRemember.state(composer, false, settings.getValue());
        playerSettings.setValue(settings.getValue());
        MutableState resumePosition = ComposeRemember.state(composer, false, null);
        resumePosition.setValue(seekRequest.getValue());
        MutableState isLoading = ComposeRemember.state(composer, false, Boolean.FALSE);
        MutableState isBuffering = ComposeRemember.state(composer, false, Boolean.FALSE);
        MutableState errorMessage = ComposeRemember.state(composer, false, null);
        MutableState errorDetail = ComposeRemember.state(composer, false, null);
        MutableState currentUrl = ComposeRemember.state(composer, false, null);
        MutableState notice = ComposeRemember.state(composer, false, null);
        MutableState fallbackUrls = ComposeRemember.state(composer, false, Collections.emptyList());
        MutableState audioTracks = ComposeRemember.state(composer, false, Collections.emptyList());
        MutableState textTracks = ComposeRemember.state(composer, false, Collections.emptyList());
        MutableState videoTracks = ComposeRemember.state(composer, false, Collections.emptyList());
        MutableState trackSelection = ComposeRemember.state(composer, false, null);
        MutableState isActive = ComposeRemember.state(composer, false, Boolean.TRUE);
        MutableIntState retryCounter = (MutableIntState) ComposeRemember.remember(composer,
                () -> SnapshotIntStateKt.mutableIntStateOf(0));
        MutableLongState durationHolder = (MutableLongState) ComposeRemember.remember(composer,
                () -> SnapshotLongStateKt.mutableLongStateOf(0L));
        PositionHolder position = (PositionHolder) ComposeRemember.remember(composer, PositionHolder::new);
        PositionHolder buffered = (PositionHolder) ComposeRemember.remember(composer, PositionHolder::new);
        PositionHolder duration = (PositionHolder) ComposeRemember.remember(composer, PositionHolder::new);
        // Aspect ratio: the mode counter FlagSetAction cycles (0 Fit, 1 Fill, 2 Zoom), its label, and the flag it sets.
        MutableIntState aspectMode = (MutableIntState) ComposeRemember.remember(composer,
                () -> SnapshotIntStateKt.mutableIntStateOf(0));
        MutableState aspectLabel = ComposeRemember.state(composer, false, null);
        MutableState aspectShown = ComposeRemember.state(composer, false, Boolean.FALSE);
        // The navigation effect's PIN-dialog states (target screen, PIN text, error flag) for zapping.
        MutableState zapTarget = ComposeRemember.state(composer, false, null);
        MutableState zapPin = ComposeRemember.state(composer, false, "");
        MutableState zapPinError = ComposeRemember.state(composer, false, Boolean.FALSE);
        FlagSetAction aspectAction = (FlagSetAction) ComposeRemember.remember(composer,
                () -> new FlagSetAction(aspectShown, viewModel, aspectMode, strings, aspectLabel, (byte) 1));

        boolean isLive = "LIVE".equalsIgnoreCase(route.getContentType()) || "CHANNEL".equalsIgnoreCase(route.getContentType());
        ExoPlayer player = (ExoPlayer) ComposeRemember.remember(composer, () -> {
            ExoPlayer built = new ExoPlayer.Builder(context).build();
            built.addListener(new PlaybackListener(viewModel, isLoading, built, strings, isBuffering, errorMessage,
                    errorDetail, retryCounter, durationHolder, currentUrl, resumePosition, notice, playerSettings, isLive,
                    fallbackUrls, audioTracks, textTracks, videoTracks, built, trackSelection, context, playerSettings));
            return built;
        });

        // The player follows the view model's stream URL (the route's, then zapping, episodes or fallbacks).
        String url = (String) streamUrl.getValue();
        EffectsKt.DisposableEffect(url, scope -> {
            if (url != null && !url.isBlank() && !url.equals(currentUrl.getValue())) {
                currentUrl.setValue(url);
                player.setMediaItem(MediaItem.fromUri(url));
                player.prepare();
                player.setPlayWhenReady(true);
            }
            return (DisposableEffectResult) () -> { };
        }, composer, 0);
        EffectsKt.LaunchedEffect(settings.getValue(), new PlayerBufferSettingsJob(player, playerSettings, null), composer, 0);
        EffectsKt.LaunchedEffect(player, new PlaybackStatsPoller(player, viewModel, isActive, position, buffered, duration),
                composer, 0);
        EffectsKt.DisposableEffect(lifecycleOwner, scope -> {
            PipPlaybackController observer = new PipPlaybackController(context, player, viewModel, position, duration,
                    playerSettings);
            lifecycleOwner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> lifecycleOwner.getLifecycle().removeObserver(observer);
        }, composer, 0);
        EffectsKt.DisposableEffect(player, scope -> (DisposableEffectResult) () -> {
            isActive.setValue(Boolean.FALSE);
            player.release();
        }, composer, 0);

        Object shownError = errorMessage.getValue();
        int resizeMode = PlayerUiKt.resizeModeOf(aspectMode.getIntValue());
        List<?> audioOptions = (List<?>) audioTracks.getValue();
        List<?> textOptions = (List<?>) textTracks.getValue();
        Function3 content = ComposeUtils.R(-1190371212, (Function3) (column, c, ch) -> {
            Composer inner = (Composer) c;
            NavigationUi.text((String) title.getValue(), 0L, inner);
            NavigationUi.button(() -> {
                onBack.a();
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), true, strings.backLabel, inner);
            if (shownError != null) {
                NavigationUi.text((String) shownError, 0L, inner);
            }
            Function3 controls = (row, c2, ch2) -> {
                Composer rowComposer = (Composer) c2;
                NavigationUi.button(() -> {
                    if (backStack != null) {
                        ListFactory.launch(zapScope, null, null, new NextPlayerLoader(navigator, zapScope, zapTarget,
                                zapPin, zapPinError, route, backStack, null), 3);
                    }
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, PlayerUiKt.CHANNEL_UP, rowComposer);
                NavigationUi.button(() -> {
                    if (backStack != null) {
                        ListFactory.launch(zapScope, null, null, new PreviousPlayerLoader(navigator, zapScope, zapTarget,
                                zapPin, zapPinError, route, backStack, null), 3);
                    }
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, PlayerUiKt.CHANNEL_DOWN, rowComposer);
                NavigationUi.button(() -> {
                    aspectAction.a();
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, strings.aspectRatioTitle, rowComposer);
                rowComposer.startReplaceGroup(-1190371213);
                if (Boolean.TRUE.equals(aspectShown.getValue()) && aspectLabel.getValue() != null) {
                    NavigationUi.text((String) aspectLabel.getValue(), 0L, rowComposer);
                }
                rowComposer.endReplaceGroup();
                return Unit.INSTANCE;
            };
            RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), controls, inner,
                    0, 0);
            trackRow(PlayerUiKt.AUDIO_LABEL, audioOptions, player, trackSelection, inner);
            trackRow(strings.captionLabel, textOptions, player, trackSelection, inner);
            channelPanel.list(inner);
            PlayerResumeAndNext.show(viewModel, player, notice, strings, inner);
            PlayerOnlineSubtitles.show(viewModel, player, notice, strings, inner);
            AndroidView_androidKt.AndroidView((Function1) ctx -> {
                PlayerView view = new PlayerView((Context) ctx);
                view.setPlayer(player);
                return view;
            }, SizeKt.fillMaxSize(Modifier.Companion, 1f), (Function1) view -> {
                ((PlayerView) view).setResizeMode(resizeMode);
                PlayerSubtitleStyle.apply((PlayerView) view, (AppSettings) settings.getValue());
                return Unit.INSTANCE;
            }, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(channelPanel.digitKeys(modifier != null ? modifier : NavigationUiValues.pagePadding()), NavigationUiValues.columnSpacing(),
                Alignment.Companion.getStart(), content, composer, 3072, 0);
        composer.endReplaceGroup();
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
            NavigationUi.text(label, 0L, rowComposer);
            for (Object item : options) {
                TrackOption option = (TrackOption) item;
                NavigationUi.button(() -> {
                    PlayerUiKt.selectTrack(player, trackSelection, option);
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
}
