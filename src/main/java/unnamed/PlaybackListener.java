/*
 * Player callback that copies player events into shared UI state holders and drives recovery.
 * Loading and buffering changes set flags. State 3 clears errors, resets retries, syncs the
 * playing URL into the view model and may resume at a saved position. State 4 may start the next
 * episode. Errors go through a fixed order: fail fast on HTTP 5xx, otherwise retry in place up to
 * six attempts, then load the next fallback URL, and only then show a message. Track changes
 * rebuild the audio, subtitle and video option lists and pass them to restoreTrackSelection.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.HttpDataSource;
import com.google.common.collect.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.obdadex.iptvstream.data.remote.account.RemoteControlManager;
import com.obdadex.iptvstream.domain.model.Episode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PlaybackListener implements Player.Listener {

    public final PlayerViewModel viewModel;

    public final MutableState videoTracks;

    public final MutableState trackSelection;

    public final MutableState textTracks;

    public final MutableState stateHolder;

    public final MutableState playerSettings;

    public final StringResources messages;

    public final MutableState isLoading;

    /**
     * Chooses between seeking to the current position and restarting at the default position on a
     * retry, and is written to the warning log.
     */
    public final boolean isLive;

    public final MutableState isBuffering;

    /**
     * List of alternate URLs used from the front, one per failed source; once it is empty, errors
     * are shown instead of switching.
     */
    public final MutableState fallbackUrls;

    public final MutableState errorMessage;

    public final MutableState errorDetail;

    public final MutableState currentUrl;

    public final Context context;

    public final MutableState audioTracks;

    /**
     * Holds the position in milliseconds to resume from on state 3; null or any value of 5000 or
     * less means no resume.
     */
    public final MutableState durationMs;

    public final MutableState notice;

    /**
     * Only passed on to restoreTrackSelection; this class makes no calls on it itself.
     */
    public final ExoPlayer secondaryPlayer;

    /**
     * Cast to PlayerController for every call made here, so the instance passed in must also be
     * one.
     */
    public final ExoPlayer player;

    /**
     * Counts in-place retry attempts for the current source; retrying stops at 6, and the count
     * goes back to 0 on state 3 or when a fallback URL is loaded.
     */
    public final MutableIntState retryCounter;

    /**
     * Set to the player's duration, clamped to 0, on state 3 and read in the same call to decide
     * whether a stream of unknown type is resumed.
     */
    public final MutableLongState positionHolder;

    @Override
    public final void onLoadingChanged(boolean loading) {
        this.isLoading.setValue(loading);
        // Only the start of loading launches ViewModelAction with code 6 in the view model's
        // scope; the end of loading just clears the flag.
        if (loading) {
            PlayerViewModel playerViewModel = this.viewModel;
            ListFactory.launch(ScopeKt.scopeOf(playerViewModel), null, null, new ViewModelAction(playerViewModel, null, (byte) 6), 3);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        Episode episode;
        PlayerViewModel playerViewModel = this.viewModel;
        boolean isLiveUrl = true;
        final MutableStateFlow streamUrlState = PlayerViewModelJoins2Kt.getStreamUrlState(playerViewModel);
        // Buffering is true exactly for state 2 and is cleared by every other state change.
        this.isBuffering.setValue(Boolean.valueOf(playbackState == 2));
        // Reaching state 3 clears any shown error and resets retries, so a later failure gets a
        // full six attempts again.
        if (playbackState == 3) {
            this.errorMessage.setValue(null);
            this.errorDetail.setValue(null);
            this.retryCounter.setIntValue(0);
            BasePlayer playerController = (BasePlayer) this.player;
            long duration = playerController.getDuration();
            // A negative duration from the player is stored as 0, which the default branch below
            // reads as no known duration.
            if (duration < 0) {
                duration = 0;
            }
            this.positionHolder.setLongValue(duration);
            MediaItem mediaEntry = playerController.getCurrentMediaItem();
            MediaItem.LocalConfiguration localConfig;
            Uri mediaUri;
            // The URI is read through mediaEntry.localConfig.uri; any null link in that chain
            // gives null and skips the sync.
            String uri = (mediaEntry == null || (localConfig = mediaEntry.localConfiguration) == null || (mediaUri = localConfig.uri) == null) ? null : mediaUri.toString();
            MutableState stateFlowHolder = this.currentUrl;
            // The playing URI goes into streamUrlState only when it differs from both currentUrl
            // and the view model's stream URL and passes UrlChecks.isSupported, so the view model
            // follows an item that was replaced, for example by a fallback URL.
            if (uri != null && !u86.i0(uri) && !uri.equals(stateFlowHolder.getValue())) {
                if (StreamUrls.INSTANCE.isPlayable(uri) && !u86.i0(uri) && !uri.equals(streamUrlState.getValue())) {
                    streamUrlState.setValue(uri);
                    Object valueOf = Boolean.valueOf(StreamUrls.INSTANCE.isPlayable(uri));
                    MutableStateFlow playableState = PlayerViewModelJoins2Kt.isPlayableState(playerViewModel);
                    playableState.setValue(valueOf);
                }
            }
            // The upper-cased content type picks the resume rule: CHANNEL and LIVE never resume,
            // EPISODE, MOVIE and SERIES always try, and any other type is judged by its URL.
            String upperCase = playerViewModel.getContentType().toUpperCase(Locale.ROOT);
            switch (upperCase) {
                case "CHANNEL":
                case "LIVE":
                    return;
                case "EPISODE":
                case "MOVIE":
                case "SERIES":
                    break;
                default:
                    // an unknown type without a duration and with a live-looking URL is not resumed
                    Object value = stateFlowHolder.getValue();
                    // An unknown type returns without resuming only when positionHolder is 0 and
                    // the currentUrl value passes one of the /live/, .ts or .m3u8 checks; a
                    // positive duration, or a URL that fails all three, falls through to the
                    // resume step.
                    if (this.positionHolder.getLongValue() > 0 || !(u86.X((String) value, "/live/", true) || LocaleUtils.endsWith(true, (String) value, ".ts") || u86.X((String) value, ".m3u8", true))) {
                        isLiveUrl = false;
                    }
                    if (isLiveUrl) {
                        return;
                    }
                    break;
            }
            // Resume needs a saved position above 5000 ms. For example, durationMs 90000 seeks to
            // 90000, shows resumeFormat filled with formatDuration(90000) and publishes null to
            // seekRequestState, while 4000 leaves playback where it is.
            if (((Long) this.durationMs.getValue()) != null && ((Number) this.durationMs.getValue()).longValue() > 5000) {
                playerController.seekTo(((Number) this.durationMs.getValue()).longValue());
                this.notice.setValue(String.format(this.messages.resumeFormat, Arrays.copyOf(new Object[]{PlayerUiKt.formatDuration(((Number) this.durationMs.getValue()).longValue())}, 1)));
                PlayerViewModelJoins2Kt.getSeekRequestState(playerViewModel).setValue(null);
            }
        } else if (playbackState == 4 && !LocaleUtils.isSame(playerViewModel.getContentType(), "LIVE") && !LocaleUtils.isSame(playerViewModel.getContentType(), "CHANNEL") && ((AppSettings) this.playerSettings.getValue()).autoPlayNextEpisode) {
            List list = (List) PlayerViewModelJoins2Kt.getEpisodesState(playerViewModel).getValue();
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                int index = 0;
                // Linear search for the first episode whose stream URL or id rl2.g matches against
                // streamUrlState or contentIdState; index becomes -1 when none does.
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    Episode candidate = (Episode) it.next();
                    if (rl2.g(candidate.getStreamUrl(), streamUrlState.getValue()) || rl2.g(candidate.getId(), PlayerViewModelJoins2Kt.getContentIdState(playerViewModel).getValue())) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (index != -1) {
                    // With three episodes and a match at index 1, the episode at index 2 is
                    // played; a match at the last index, or no match, plays nothing.
                    int nextIndex = index + 1;
                    episode = nextIndex < list.size() ? (Episode) list.get(nextIndex) : null;
                } else {
                    episode = null;
                }
                if (episode != null) {
                    playerViewModel.playEpisode(episode);
                }
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        String message;
        RemoteControlManager remoteControlManager = this.viewModel.remoteControl;
        final int errorCode = playbackError.errorCode;
        Throwable cause = playbackError.getCause();
        // responseCode stays null unless the cause is an HttpError, so non-HTTP failures never
        // take the 5xx fast-fail path at the end.
        HttpDataSource.InvalidResponseCodeException httpError = cause instanceof HttpDataSource.InvalidResponseCodeException ? (HttpDataSource.InvalidResponseCodeException) cause : null;
        Integer responseCode = httpError != null ? Integer.valueOf(httpError.responseCode) : null;
        if (responseCode == null || responseCode.intValue() < 500) {
            // Only these five codes are retried in place; every other code goes straight to the
            // fallback check.
            boolean retryable = errorCode == 1002 || errorCode == 2002 || errorCode == 2001 || errorCode == 2004 || errorCode == 2000;
            MutableIntState retries = this.retryCounter;
            String codeName = playbackError.getErrorCodeName();
            Log.w("SWLPLAYER", "player error code=" + codeName + " live=" + this.isLive + " attempt=" + retries.getIntValue());
            BasePlayer playerController = (BasePlayer) this.player;
            // An in-place retry needs a retryable code, autoRetry on and fewer than 6 attempts.
            // For example, at 5 attempts the counter becomes 6 and this retry runs, but the next
            // error is not retried.
            if (retryable && ((AppSettings) this.playerSettings.getValue()).autoRetry && retries.getIntValue() < 6) {
                retries.setIntValue(retries.getIntValue() + 1);
                this.errorMessage.setValue(null);
                this.errorDetail.setValue(null);
                // Non-live media whose duration is not -9223372036854775807 resumes at the current
                // position clamped to 0; live media, or that duration value, restarts at the
                // default position. Both paths then prepare the same item again.
                if (!this.isLive && playerController.getDuration() != -9223372036854775807L) {
                    long position = playerController.getCurrentPosition();
                    if (position < 0) {
                        position = 0;
                    }
                    playerController.seekTo(position);
                } else {
                    playerController.seekToDefaultPosition();
                }
                playerController.prepare();
                return;
            }
            // a missing resource (HTTP 404/410) goes straight to the next fallback URL
            boolean missing = false;
            // missing is computed only for code 2004 and needs an HttpError cause with status 404
            // or 410.
            if (errorCode == 2004) {
                Throwable statusCause = playbackError.getCause();
                HttpDataSource.InvalidResponseCodeException statusError = statusCause instanceof HttpDataSource.InvalidResponseCodeException ? (HttpDataSource.InvalidResponseCodeException) statusCause : null;
                missing = statusError != null && (statusError.responseCode == 404 || statusError.responseCode == 410);
            }
            // A fallback is tried for a missing resource, a non-retryable code or used-up retries;
            // with autoRetry off, a retryable error under 6 attempts that is not 404 or 410 skips
            // the fallback and shows a message.
            if (missing || !retryable || retries.getIntValue() >= 6) {
                MutableState fallbackUrls = this.fallbackUrls;
                if (!((List) fallbackUrls.getValue()).isEmpty()) {
                    // The head of the list is taken and only the rest is kept, so each URL is
                    // tried at most once; the retry count restarts at 0 for the new source.
                    final String fallbackUrl = (String) CollectionUtils.first((List) fallbackUrls.getValue());
                    fallbackUrls.setValue(CollectionUtils.drop((List) fallbackUrls.getValue(), 1));
                    retries.setIntValue(0);
                    this.errorMessage.setValue(null);
                    this.errorDetail.setValue(null);
                    // The URL is passed through PlayerUiKt.redact before it is logged.
                    Log.w("SWLPLAYER", "extension fallback → ".concat(PlayerUiKt.redact(fallbackUrl)));
                    Uri uri = Uri.parse(fallbackUrl);
                    // The new media item is built from freshly created builders, empty lists and
                    // an empty id, so no setting of the failed item carries over.
                    MediaItem mediaEntry = MediaItem.fromUri(uri);
                    // The single new item replaces the whole playlist, is prepared, and is set to
                    // play once ready.
                    playerController.setMediaItems(ImmutableList.of(mediaEntry));
                    playerController.prepare();
                    playerController.setPlayWhenReady(true);
                    return;
                }
            }
            // With no fallback left, the code is mapped to a message: 2000–2002 give networkError,
            // 1003 timeoutError, 3001–3004 parsingError, 4001–4005 decodingError, 6001–6006
            // drmError, and every other code, including 1002 and 2004, genericError.
            if (errorCode == 2002 || errorCode == 2001 || errorCode == 2000) {
                message = this.messages.networkError;
            } else {
                if (errorCode == 1003) {
                    message = this.messages.timeoutError;
                } else {
                    if (errorCode != 2001 && errorCode != 2002) {
                        switch (errorCode) {
                            case 3001:
                            case 3002:
                            case 3003:
                            case 3004:
                                message = this.messages.parsingError;
                                break;
                            default:
                                switch (errorCode) {
                                    case 4001:
                                    case 4002:
                                    case 4003:
                                    case 4004:
                                    case 4005:
                                        message = this.messages.decodingError;
                                        break;
                                    default:
                                        switch (errorCode) {
                                            case 6001:
                                            case 6002:
                                            case 6003:
                                            case 6004:
                                            case 6005:
                                            case 6006:
                                                message = this.messages.drmError;
                                                break;
                                            default:
                                                message = this.messages.genericError;
                                                break;
                                        }
                                }
                        }
                    } else {
                        message = this.messages.connectionError;
                    }
                }
            }
            this.errorMessage.setValue(message);
            // The detail uses the cause's message first, then the error's localized message,
            // redacting either one, and otherwise the code name alone; it is stored as the code
            // name, ": ", and that detail, passed to u86.B0 with 300.
            Throwable cause2 = playbackError.getCause();
            String causeMessage = cause2 != null ? cause2.getMessage() : null;
            if (causeMessage == null) {
                causeMessage = playbackError.getLocalizedMessage();
            }
            String detail = causeMessage != null ? PlayerUiKt.redact(causeMessage) : playbackError.getErrorCodeName();
            MutableState errorDetail = this.errorDetail;
            StringBuilder stringBuilder = new StringBuilder(playbackError.getErrorCodeName());
            stringBuilder.append(": ");
            stringBuilder.append(detail);
            errorDetail.setValue(u86.B0(stringBuilder.toString(), 300));
            // A shown error ends buffering and stops the remote-control presence.
            this.isBuffering.setValue(Boolean.FALSE);
            remoteControlManager.stopPresence();
            return;
        }
        // A 5xx response gets no retry and no fallback: networkError with no detail, buffering off
        // and presence stopped.
        Log.w("SWLPLAYER", "provider 5xx (" + responseCode + ") — failing fast");
        this.errorMessage.setValue(this.messages.networkError);
        this.errorDetail.setValue(null);
        this.isBuffering.setValue(Boolean.FALSE);
        remoteControlManager.stopPresence();
    }

    @Override
    public final void onTracksChanged(Tracks tracksInfo) {
        ArrayList audioOptions = new ArrayList();
        ArrayList textOptions = new ArrayList();
        ArrayList videoOptions = new ArrayList();
        StringResources messages = this.messages;
        // The video list always starts with an automatic option (bitrate 0, no group, index 0,
        // marked selected), so it is never empty even when no video group exists.
        videoOptions.add(new ResolutionOption(messages.autoQuality, 0, null, 0, true));
        Iterator groups = tracksInfo.getGroups().listIterator(0);
        while (groups.hasNext()) {
            Tracks.Group groupInfo = (Tracks.Group) groups.next();
            TrackGroup group = groupInfo.getMediaTrackGroup();
            boolean[] selected = TrackGroupArrays.selected(groupInfo);
            Format[] formats = TrackGroupArrays.formats(group);
            int length = group.length;
            int type = group.type;
            if (type == 1) {
                for (int i = 0; i < length; i++) {
                    Format format = formats[i];
                    String label = format.label;
                    // The label falls back from the format label to its language, then to
                    // audioTrackFormat numbered from 1 by list position; for example, with two
                    // audio options already listed, an unlabeled one gets number 3.
                    if (label == null) {
                        label = format.language;
                        if (label == null) {
                            label = String.format(messages.audioTrackFormat, Arrays.copyOf(new Object[]{Integer.valueOf(audioOptions.size() + 1)}, 1));
                        }
                    }
                    // Each option keeps its group, its index in that group and its selected flag
                    // from trackSelected.
                    audioOptions.add(new TrackOption(label, groupInfo, i, selected[i]));
                }
                continue;
            }
            if (type == 3) {
                for (int i = 0; i < length; i++) {
                    Format format = formats[i];
                    String label = format.label;
                    if (label == null) {
                        label = format.language;
                        if (label == null) {
                            // Subtitle tracks without a label or language are numbered by their
                            // own list, apart from the audio count.
                            label = String.format(messages.subtitleTrackFormat, Arrays.copyOf(new Object[]{Integer.valueOf(textOptions.size() + 1)}, 1));
                        }
                    }
                    textOptions.add(new TrackOption(label, groupInfo, i, selected[i]));
                }
                continue;
            }
            if (type == 2) {
                for (int i = 0; i < length; i++) {
                    Format format = formats[i];
                    int height = format.height;
                    int bitrate = format.bitrate;
                    // A video label uses the height when positive, otherwise whole kilobits; for
                    // example, height 720 gives "720p", and height 0 with bitrate 2500999 gives
                    // "2500 kbps".
                    String label = height > 0 ? height + "p" : bitrate / 1000 + " kbps";
                    videoOptions.add(new ResolutionOption(label, bitrate, groupInfo, i, selected[i]));
                }
            }
        }
        // The lists are published before restoreTrackSelection runs, so the state holders it
        // receives already hold the new options.
        this.audioTracks.setValue(audioOptions);
        this.textTracks.setValue(textOptions);
        this.videoTracks.setValue(videoOptions);
        PlayerUiKt.restoreTrackSelection(this.viewModel, this.secondaryPlayer, this.trackSelection, this.context, this.audioTracks, this.textTracks, messages, this.stateHolder, this.durationMs, this.currentUrl);
    }

    /**
     * Every collaborator is stored as given; the state holders are shared with the caller, so
     * anything reading them sees each update made here.
     */
    public PlaybackListener(PlayerViewModel viewModel, MutableState isLoading, ExoPlayer player, StringResources messages, MutableState isBuffering, MutableState errorMessage, MutableState errorDetail, MutableIntState retryCounter, MutableLongState positionHolder, MutableState currentUrl, MutableState durationMs, MutableState notice, MutableState playerSettings, boolean isLive, MutableState fallbackUrls, MutableState audioTracks, MutableState textTracks, MutableState videoTracks, ExoPlayer secondaryPlayer, MutableState trackSelection, Context context, MutableState stateHolder) {
        this.viewModel = viewModel;
        this.isLoading = isLoading;
        this.player = player;
        this.messages = messages;
        this.isBuffering = isBuffering;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
        this.retryCounter = retryCounter;
        this.positionHolder = positionHolder;
        this.currentUrl = currentUrl;
        this.durationMs = durationMs;
        this.notice = notice;
        this.playerSettings = playerSettings;
        this.isLive = isLive;
        this.fallbackUrls = fallbackUrls;
        this.audioTracks = audioTracks;
        this.textTracks = textTracks;
        this.videoTracks = videoTracks;
        this.secondaryPlayer = secondaryPlayer;
        this.trackSelection = trackSelection;
        this.context = context;
        this.stateHolder = stateHolder;
    }
}
