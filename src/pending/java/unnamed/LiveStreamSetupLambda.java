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

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class LiveStreamSetupLambda extends SuspendLambda implements SuspendFunction2 {

    public final ExoPlayer player;

    public final PlayerViewModel streamInfo;

    public final StringResources resources;

    public final MutableState2 urlState;

    public final MutableState2 liveFlagState;

    public final MutableState2 bufferingState;

    public final MutableState2 playingState;

    public final MutableState2 errorState;

    public final MutableState2 errorMessageState;

    public LiveStreamSetupLambda(ExoPlayer exoPlayer, PlayerViewModel playerViewModel, StringResources stringResources, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, Continuation continuation) {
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
        if (StreamUrlValidator.isValid((String) this.urlState.getValue())) {
            try {
                ListItem2 currentItem = ((PlayerController) this.player).getCurrentMediaItem();
                MediaSourceConfig currentSource;
                Uri currentUri;
                String currentUrl;
                // currentUrl stays null when there is no current item, no source config or no uri,
                // so the comparison below treats an empty player as holding a different URL.
                if (currentItem != null && (currentSource = currentItem.sourceConfig) != null && (currentUri = currentSource.uri) != null) {
                    currentUrl = currentUri.toString();
                } else {
                    currentUrl = null;
                }
                // Only replace the media item when the requested URL differs from the one already loaded
                if (!Intrinsics.areEqual(currentUrl, (String) this.urlState.getValue())) {
                    Uri uri = Uri.parse((String) this.urlState.getValue());
                    // Starts a media item with default clipping, live and request settings and
                    // with no stream keys or subtitles.
                    ClippingConfigBuilder clippingBuilder = new ClippingConfigBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    List streamKeys = Collections.EMPTY_LIST;
                    RegularImmutableListCompat subtitles = RegularImmutableListCompat.EMPTY;
                    LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
                    RequestInfo requestInfo = RequestInfo.EMPTY;
                    // Requires that a DRM license Uri is only set together with a scheme UUID.
                    Checks.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.schemeUuid != null);
                    MediaSourceConfig source;
                    if (uri != null) {
                        // A DRM config is attached only when a scheme UUID is set. The MIME type
                        // is left null.
                        source = new MediaSourceConfig(uri, null, (UUID) drmBuilder.schemeUuid != null ? new DrmConfig(drmBuilder) : null, null, streamKeys, null, subtitles,
                                -9223372036854775807L);
                    } else {
                        source = null;
                    }
                    // The item's media id is the empty string.
                    ListItem2 item = new ListItem2("", new ClippingConfig(clippingBuilder), source, new LiveConfig(liveBuilder), ItemMetadata.EMPTY, requestInfo);
                    PlayerController controller = (PlayerController) this.player;
                    controller.getClass();
                    // Replaces the whole playlist with this single item. prepare and
                    // setPlayWhenReady(true) then start playback once it is ready.
                    controller.setMediaItems(ImmutableListCompat.of(item));
                    ((PlayerController) this.player).prepare();
                    ((PlayerController) this.player).setPlayWhenReady(true);
                }

                // The content type is compared with LocaleUtils.sameText against LIVE and CHANNEL;
                // other types leave the three states as they were. This step runs even when the
                // URL matched and nothing was reloaded.
                if (LocaleUtils.sameText(this.streamInfo.contentType, "LIVE") || LocaleUtils.sameText(this.streamInfo.contentType, "CHANNEL")) {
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
