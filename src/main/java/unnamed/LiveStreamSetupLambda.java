/*
 * Coroutine body that loads the URL held in urlState into the player when the URL is valid and
 * differs from the current item. For live or channel content it then sets three playback flags at
 * once. Any exception along the way is logged and replaced by the localized playback error in
 * errorState. invoke makes a fresh copy through create and runs it once; the ConfigProvider
 * receiver is never read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

public final class LiveStreamSetupLambda extends SuspendLambda implements SuspendFunction2 {

    public final ExoPlayer player;

    public final PlayerViewModel streamInfo;

    public final StringResources resources;

    public final MutableState urlState;

    public final MutableState liveFlagState;

    public final MutableState bufferingState;

    public final MutableState playingState;

    public final MutableState errorState;

    public final MutableState errorMessageState;

    public LiveStreamSetupLambda(ExoPlayer exoPlayer, PlayerViewModel playerViewModel, StringResources stringResources, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, Continuation continuation) {
        // Arity 2 covers the receiver and the continuation.
        super(2, continuation);
        this.player = exoPlayer;
        this.streamInfo = playerViewModel;
        this.resources = stringResources;
        this.urlState = mutableState2;
        this.liveFlagState = mutableState22;
        this.bufferingState = mutableState23;
        this.playingState = mutableState24;
        this.errorState = mutableState25;
        this.errorMessageState = mutableState26;
    }

    /**
     * Copies every captured value into a new instance tied to the given continuation; the receiver
     * argument is dropped.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LiveStreamSetupLambda(this.player, this.streamInfo, this.resources, this.urlState, this.liveFlagState, this.bufferingState, this.playingState, this.errorState, this.errorMessageState, continuation);
    }

    /**
     * Runs invokeSuspend directly and returns Unit whatever it returns. The body calls no
     * suspending function, so it finishes within this call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LiveStreamSetupLambda lambda = (LiveStreamSetupLambda) this.create((ConfigProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // An invalid URL leaves the player and every state untouched.
        if (StreamUrls.INSTANCE.isPlayable((String) this.urlState.getValue())) {
            try {
                MediaItem currentItem = this.player.getCurrentMediaItem();
                MediaItem.LocalConfiguration currentSource;
                Uri currentUri;
                String currentUrl;
                // currentUrl stays null when there is no current item, no source config or no uri,
                // so the comparison below treats an empty player as holding a different URL.
                if (currentItem != null && (currentSource = currentItem.localConfiguration) != null && (currentUri = currentSource.uri) != null) {
                    currentUrl = currentUri.toString();
                } else {
                    currentUrl = null;
                }
                // Only replace the media item when the requested URL differs from the one already loaded
                if (!Intrinsics.areEqual(currentUrl, (String) this.urlState.getValue())) {
                    Uri uri = Uri.parse((String) this.urlState.getValue());
                    // MediaItem.fromUri starts a media item with default clipping, live and request settings and
                    // with no stream keys or subtitles. Inside it, as the inlined builder did:
                    // Requires that a DRM license Uri is only set together with a scheme UUID.
                    // A DRM config is attached only when a scheme UUID is set. The MIME type
                    // is left null.
                    // The item's media id is the empty string.
                    MediaItem item = MediaItem.fromUri(uri);
                    ExoPlayer controller = this.player;
                    controller.getClass();
                    // Replaces the whole playlist with this single item. prepare and
                    // setPlayWhenReady(true) then start playback once it is ready.
                    controller.setMediaItems(ImmutableList.of(item));
                    this.player.prepare();
                    this.player.setPlayWhenReady(true);
                }

                // The content type is compared with LocaleUtils.sameText against LIVE and CHANNEL;
                // other types leave the three states as they were. This step runs even when the
                // URL matched and nothing was reloaded.
                if (LocaleUtils.sameText(this.streamInfo.getContentType(), "LIVE") || LocaleUtils.sameText(this.streamInfo.getContentType(), "CHANNEL")) {
                    this.liveFlagState.setValue(Boolean.FALSE);
                    this.bufferingState.setValue(Boolean.FALSE);
                    this.playingState.setValue(Boolean.TRUE);
                }
            } catch (Exception e) {
                // The catch covers both the reload and the state updates. errorMessageState is set
                // to null, so errorState alone carries the failure.
                PlayerUiKt.logError(e);
                this.errorState.setValue(this.resources.playbackError);
                this.errorMessageState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
