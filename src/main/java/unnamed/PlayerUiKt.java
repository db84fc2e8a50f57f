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

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class PlayerUiKt {
    private PlayerUiKt() {
    }

    /** The Player route's screen (AppContentLambda's Player branch); hands on to PlayerRouteScreen. */
    public static void PlayerScreen(com.obdadex.iptvstream.ui.navigation.Screen.Player player, c02 onBack,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        PlayerRouteScreen.PlayerScreen(player, onBack, modifier, composer, changed);
    }

    /**
     * The video screen's top bar, called only as PVideoScreenTopBar(title, true, composer, flags) by StyledTextLambda
     * variant 2: plain Material3 Text of the title. The call does not show what the flag changes, so it is unused.
     */
    public static void PVideoScreenTopBar(String title, boolean flag, androidx.compose.runtime.Composer composer,
            int changed) {
        TextUi.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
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
        for (MutableState tracks : new MutableState[]{audioTracks, textTracks}) {
            for (Object item : (List<?>) tracks.getValue()) {
                TrackOption option = (TrackOption) item;
                if (option.getLabel().equals(label)) {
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

    /** The player's control labels that have no entry in StringResources. */
    public static final String CHANNEL_UP = "Channel +";
    public static final String CHANNEL_DOWN = "Channel \u2212";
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
}
