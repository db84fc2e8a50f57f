/*
 * Bundles twelve unrelated callbacks into one class, with the byte `kind` choosing which one
 * `invoke` runs and the five `captured` fields holding that callback's inputs. Most cases either
 * fill a lazy grid scope, update UI or player state, or run a database write. The four
 * constructors put their arguments into the `captured` slots in different orders, so each case
 * reads its inputs from the slots where the matching constructor stored them. Nothing is shared
 * between instances, and `invoke` does not change the captured fields, so one instance can be
 * invoked again with the same inputs.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.IntState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.text.StringsKt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.net.Uri;
import android.util.TypedValue;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import com.obdadex.iptvstream.R;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;
import com.obdadex.iptvstream.data.remote.dto.XtreamSeriesDto;
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper;
import com.obdadex.iptvstream.domain.model.ContentSortOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class PlaybackActionFunction implements SuspendFunction1 {
    public final Object captured1;
    public final Object captured3;
    public final Object captured0;
    public final Object captured2;
    /**
     * Selects the branch of `invoke`; any value not in 0 to 11 falls through to the cursor-drawing
     * default.
     */
    public final byte kind;
    public final Object captured4;

    /**
     * Stores the arguments in order, so `p0` lands in `captured0` and `p4` in `captured4`.
     */
    public PlaybackActionFunction(Object p0, Object p1, Object p2, Object p3, Object p4, byte p5) {
        this.kind = p5;
        this.captured0 = p0;
        this.captured1 = p1;
        this.captured2 = p2;
        this.captured3 = p3;
        this.captured4 = p4;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                RecordField record = (RecordField) this.captured0;
                // Registers a listener under the captured name and spec; the ValueSetter writes
                // incoming values into the captured state. The returned handle is kept on the
                // record, which is then wrapped in the result.
                record.handle = ((androidx.activity.result.ActivityResultRegistry) this.captured1).register(
                        (String) this.captured2,
                        (androidx.activity.result.contract.ActivityResultContract) this.captured3,
                        new ValueSetter((MutableState) this.captured4, (byte) 0));
                return new ValueHolderResult(record, (byte) 0);
            case 1:
                StateSource stateSource = (StateSource) this.captured0;
                ModifierHolder modifierHolder = (ModifierHolder) this.captured1;
                TextSink textSink = (TextSink) this.captured2;
                ClickHandler clickHandler = (ClickHandler) this.captured3;
                SuspendFunction1 callback = (SuspendFunction1) this.captured4;
                // Copies the captured inputs onto the sink passed in, so the sink always reflects
                // this instance's inputs after each call.
                ModifierNodeSink modifierNodeSink = (ModifierNodeSink) p1;
                LegacyAdaptingModifierNode legacyAdaptingModifierNode = modifierHolder.node;
                modifierNodeSink.velocityTracker = stateSource;
                modifierNodeSink.textSink = textSink;
                modifierNodeSink.clickHandler = clickHandler;
                modifierNodeSink.callback = callback;
                // When the holder has no node, `primary`, `secondary` and `localValue` are all set
                // to null, which clears any values left from an earlier call.
                modifierNodeSink.primary = legacyAdaptingModifierNode != null ? legacyAdaptingModifierNode.primary : null;
                modifierNodeSink.secondary = legacyAdaptingModifierNode != null ? legacyAdaptingModifierNode.secondary : null;
                modifierNodeSink.localValue = legacyAdaptingModifierNode != null ? (StateFlow) FlowShare.readLocal(legacyAdaptingModifierNode, Locals.DEFAULT_KEY) : null;
                return unit;
            case 2:
                // Passes `captured4` before `captured3`. The constructor that takes two
                // MutableState2 arguments stores them in swapped slots, so the snapshot receives
                // them in the order they were given to that constructor.
                return new ContentSnapshot(
                        this.captured0,
                        (Set) this.captured1,
                        (Set) this.captured2,
                        (MutableState) this.captured4,
                        (MutableState) this.captured3);
            case 3:
                ((LazyGridScope) p1).items(
                        ((ArrayList) this.captured0).size(),
                        new ItemKeyProvider(new ColumnMapper((byte) 12), (ArrayList) this.captured0, (byte) 7), null,
                        new ItemListProvider((ArrayList) this.captured0, (byte) 0),
                        new ComposableLambda(
                                2039820996,
                                true,
                                new ItemRenderer(
                                        (ArrayList) this.captured0,
                                        (ComposeFunction4) this.captured1,
                                        (StringResources) this.captured2,
                                        (PositionHolder) this.captured3,
                                        (MutableState) this.captured4)));
                return unit;
            case 4:
                // Skips a null DTO or a DTO without a series id, so neither map is touched for it.
                XtreamSeriesDto dto = (XtreamSeriesDto) p1;
                Object seriesId = dto != null ? dto.getSeriesId() : null;
                if (dto != null && seriesId != null) {
                    XtreamMapper mapper = XtreamMapper.INSTANCE;
                    // The captured function translates the primary category id before mapping. The
                    // two captured strings are passed in the order the String constructor received
                    // them.
                    SeriesEntity entity = mapper.mapSeriesToEntity(
                            (String) this.captured2,
                            (String) this.captured0,
                            dto,
                            (String) ((kotlin.jvm.functions.Function1) this.captured1).invoke(mapper.primaryCategoryId(
                                    dto.getCategoryId(), dto.getCategoryIds())),
                            "");
                    if (entity != null) {
                        ((LinkedHashMap) this.captured3).put(seriesId, entity);
                        Iterator it = mapper.allCategoryIds(
                                dto.getCategoryId(), dto.getCategoryIds()).iterator();
                        while (it.hasNext()) {
                            // Creates each series' category set on first use. Because it is a
                            // LinkedHashSet, translated ids that repeat are kept once and stay in
                            // first-seen order.
                            Object categories = ((HashMap) this.captured4).get(seriesId);
                            if (categories == null) {
                                categories = new LinkedHashSet();
                                ((HashMap) this.captured4).put(seriesId, categories);
                            }
                            ((LinkedHashSet) categories).add(((kotlin.jvm.functions.Function1) this.captured1).invoke((String) it.next()));
                        }
                    }
                }
                return unit;
            case 5:
                kotlinx.coroutines.channels.ReceiveChannel flingController = (kotlinx.coroutines.channels.ReceiveChannel) this.captured0;
                kotlin.jvm.internal.Ref.ObjectRef seriesState = (kotlin.jvm.internal.Ref.ObjectRef) this.captured1;
                kotlin.jvm.internal.Ref.FloatRef scrollValue = (kotlin.jvm.internal.Ref.FloatRef) this.captured2;
                ScrollableState scrollableState = (ScrollableState) this.captured3;
                kotlin.jvm.internal.Ref.BooleanRef booleanFlag = (kotlin.jvm.internal.Ref.BooleanRef) this.captured4;
                float delta = (Float) p1;
                // A null sample means there is no velocity to apply; nothing is updated and the
                // branch returns false.
                VelocitySample sample = VelocitySample.sumPending(
                        flingController);
                if (sample != null) {
                    // Adds the new sample to the running total held in the series state, then
                    // scrolls by the distance derived from that total.
                    VelocitySample total = ((VelocitySample) seriesState.element).plus(sample);
                    seriesState.element = total;
                    // The consumed amount is stored in `scrollValue`, and the flag is set to the
                    // negation of `isWithinEpsilon` applied to the consumed amount minus the
                    // incoming delta.
                    booleanFlag.element = !SettingsSection.isWithinEpsilon(
                            (scrollValue.element = scrollableState.dispatchRawDelta(total.packed)) - delta);
                }
                return Boolean.valueOf(sample != null);
            case 6:
                LanguageList channels = (LanguageList) this.captured0;
                ((LazyGridScope) p1).items(
                        channels.getSize(),
                        null, null,
                        new ItemTypeProvider(channels.entries, (byte) 25),
                        new ComposableLambda(
                                802480018,
                                true,
                                new ItemRenderer(
                                        channels,
                                        (ContentSortOption) this.captured1,
                                        (SuspendFunction1) this.captured2,
                                        (kotlin.jvm.functions.Function0) this.captured3,
                                        (StringResources) this.captured4)));
                return unit;
            case 7:
                ((androidx.compose.runtime.DisposableEffectScope) p1).getClass();
                Context context = (Context) this.captured0;
                // The channel has to exist before the media notification is posted on the same
                // "app_playback" id. Creating a channel that already exists with that id does not
                // add a second one.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                String channelName = ((StringResources) this.captured1).playbackChannelName;
                notificationManager.createNotificationChannel(
                        new NotificationChannel("app_playback", channelName, 2));
                new NotificationChannelInitializer(context, (byte) 10);
                // Uses notification id 6101 and the listed drawables for the small icon and for
                // each transport control.
                MediaNotification mediaNotification = new MediaNotification(
                        context,
                        "app_playback",
                        6101,
                        new NotificationListener((MutableState) this.captured4, context),
                        R.drawable.exo_notification_small_icon,
                        R.drawable.exo_notification_play,
                        R.drawable.exo_notification_pause,
                        R.drawable.exo_notification_stop,
                        R.drawable.exo_notification_rewind,
                        R.drawable.exo_notification_fastforward,
                        R.drawable.exo_notification_previous,
                        R.drawable.exo_notification_next);
                // Each changed option triggers a rebuild of the notification.
                if (!mediaNotification.playEnabled) {
                    // Every guard below changes a setting only when it differs from the wanted
                    // value. The result is play, pause, stop and rewind enabled and next and
                    // previous disabled, and each rebuild runs only when something actually
                    // changed.
                    mediaNotification.playEnabled = true;
                    mediaNotification.rebuild();
                }
                if (!mediaNotification.pauseEnabled) {
                    mediaNotification.pauseEnabled = true;
                    mediaNotification.rebuild();
                }
                if (!mediaNotification.stopEnabled) {
                    mediaNotification.stopEnabled = true;
                    mediaNotification.rebuild();
                }
                if (mediaNotification.nextEnabled) {
                    mediaNotification.nextEnabled = false;
                    mediaNotification.rebuild();
                }
                if (mediaNotification.previousEnabled) {
                    mediaNotification.previousEnabled = false;
                    mediaNotification.rebuild();
                }
                if (!mediaNotification.rewindEnabled) {
                    mediaNotification.rewindEnabled = true;
                    mediaNotification.rebuild();
                }
                // Reads the platform session token through the session's controller binding, so
                // the notification controls the same media session as the captured player.
                MediaSession.Token token = ((androidx.media3.session.MediaSession) this.captured2)
                                .getPlatformToken();
                if (!Objects.equals(mediaNotification.sessionToken, token)) {
                    mediaNotification.sessionToken = token;
                    mediaNotification.rebuild();
                }
                // The player is attached only after the token and button settings are final. The
                // notification is then returned together with the session.
                mediaNotification.attachPlayer((ExoPlayer) this.captured3);
                return new PlayerSessionState(
                        mediaNotification, (androidx.media3.session.MediaSession) this.captured2, (byte) 9);
            case 8:
                StringResources strings = (StringResources) this.captured0;
                ExoPlayer player = (ExoPlayer) this.captured1;
                MutableState status = (MutableState) this.captured4;
                // Trims the input before the scheme check, so a link with surrounding whitespace
                // still counts as http or https.
                String trim = StringsKt.trim((String) p1).toString();
                try {
                    boolean isRemote = StringMatcher.startsWith(true, trim, "http://") ||
                                    StringMatcher.startsWith(true, trim, "https://");
                    String str = StringsKt.substringBefore(StringsKt.substringBefore(trim, '?', trim), '#', StringsKt.substringBefore(trim, '?', trim));
                    String extension = StringsKt.substringAfterLast(StringsKt.substringAfterLast(str, '/', str), '.', "");
                    String mimeType;
                    switch (extension.toLowerCase(Locale.ROOT)) {
                        // A name with no dot gives an empty extension and is treated as SubRip.
                        case "":
                        case "srt":
                        case "subrip":
                            mimeType = "application/x-subrip";
                            break;
                        case "vtt":
                        case "webvtt":
                            mimeType = "text/vtt";
                            break;
                        case "ttml":
                        case "dfxp":
                            mimeType = "application/ttml+xml";
                            break;
                        default:
                            // Any other extension only sets a status message and returns; the
                            // player is left as it is.
                            status.setValue(strings.subtitleUnsupportedFormat);
                            return unit;
                    }
                    if (isRemote) {
                        Uri uriParse = Uri.parse(trim);
                        androidx.media3.common.MediaItem.SubtitleConfiguration.Builder subtitleBuilder = new androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(uriParse);
                        subtitleBuilder.setMimeType(androidx.media3.common.MimeTypes.normalizeMimeType(mimeType));
                        // Marks the external track with language "tr" and selection flags 1.
                        subtitleBuilder.setLanguage("tr");
                        subtitleBuilder.setSelectionFlags(1);
                        androidx.media3.common.MediaItem.SubtitleConfiguration mediaItemSubtitleConfiguration =
                                subtitleBuilder.build();
                        ExoPlayer mediaItemHolder = player;
                        // Reads position and play-when-ready before the item is replaced, so
                        // playback resumes at the same point and in the same play or pause state.
                        long position = mediaItemHolder.getCurrentPosition();
                        boolean playWhenReady = mediaItemHolder.getPlayWhenReady();
                        androidx.media3.common.MediaItem currentItem = mediaItemHolder.getCurrentMediaItem();
                        androidx.media3.common.MediaItem.LocalConfiguration currentSource;
                        Uri uri;
                        if (currentItem == null || (currentSource = currentItem.localConfiguration) == null || (uri = currentSource.uri) == null) {
                            // When the current item has no source URI, falls back to the URI
                            // string held in the captured state.
                            uri = Uri.parse((String) ((MutableState) this.captured2).getValue());
                        }
                        DrmBuilder drmBuilder = new DrmBuilder();
                        DrmConfigurationBuilder mediaItemDrmConfiguration = new DrmConfigurationBuilder();
                        List list = Collections.EMPTY_LIST;
                        ClippingBuilder mediaItemClippingPropertiesBuilder = new ClippingBuilder();
                        MediaItemData requestData = MediaItemData.EMPTY;
                        List listC = Collections.singletonList(mediaItemSubtitleConfiguration);
                        // The DRM builder is new and untouched, so this state check passes unless
                        // it has a license URI and no scheme.
                        ArgumentChecks.checkState(
                                ((Uri) mediaItemDrmConfiguration.licenseUri == null || (UUID) mediaItemDrmConfiguration.scheme != null) &&
                                        true);
                        // Builds a source for the same media URI with the subtitle list attached.
                        // With no DRM scheme set, the DRM configuration is null.
                        MediaItemSource mediaItemA = uri != null
                                ? new MediaItemSource(
                                        uri,
                                        null,
                                        (UUID) mediaItemDrmConfiguration.scheme != null
                                                ? new DrmConfiguration(mediaItemDrmConfiguration)
                                                : null,
                                        null,
                                        list,
                                        null,
                                        listC,
                                        -9223372036854775807L)
                                : null;
                        mediaItemHolder.setMediaItem(
                                new ChannelInfo(
                                        "",
                                        new ClippingHolder(drmBuilder),
                                        mediaItemA,
                                        new SubtitleHolder(mediaItemClippingPropertiesBuilder),
                                        MediaMetadataEmpty.INSTANCE,
                                        requestData).toMediaItem(),
                                position);
                        // Clears the captured flag before preparing again, so the UI does not keep
                        // showing the old flag while the new item loads.
                        PlayerHelpers.setFlag((MutableState) this.captured3, false);
                        mediaItemHolder.prepare();
                        mediaItemHolder.setPlayWhenReady(playWhenReady);
                        status.setValue(strings.subtitleLoaded);
                    } else {
                        // Local paths and other non-http inputs with a supported extension are
                        // reported as a failed load.
                        status.setValue(strings.subtitleLoadFailed);
                    }
                } catch (Exception e2) {
                    PlayerHelpers.logError(e2);
                    status.setValue(strings.subtitleLoadFailed);
                }
                return unit;
            case 9:
                androidx.media3.ui.PlayerView videoHolder = (androidx.media3.ui.PlayerView) p1;
                // Applies the captured resize mode every time this runs, even when the view has no
                // subtitle view.
                videoHolder.setResizeMode(((RenderConfig) this.captured0).resizeMode);
                SubtitleView subtitleView = videoHolder.getSubtitleView();
                if (subtitleView != null) {
                    subtitleView.setVisibility(0);
                    // Embedded font sizes and styles are turned off, so the size and style set
                    // below win over whatever the subtitle file carries.
                    subtitleView.setApplyEmbeddedFontSizes(false);
                    subtitleView.setApplyEmbeddedStyles(false);
                    float textSize = ((androidx.compose.runtime.FloatState) this.captured1).getFloatValue();
                    Context viewContext = subtitleView.getContext();
                    // Unit 2 of `applyDimension` is scale-independent pixels, so the setting
                    // follows the user's font scale. When the view has no context, the system
                    // resources supply the display metrics.
                    float applyDimension = TypedValue.applyDimension(2, textSize,
                            (viewContext == null ? Resources.getSystem() : viewContext.getResources())
                            .getDisplayMetrics());
                    // Absolute text size in pixels, then refresh the rendered cues.
                    subtitleView.setFixedTextSize(0, applyDimension);
                    int edgeSetting = ((IntState) this.captured2).getIntValue();
                    // A setting of 1 maps to edge type 1 and 2 maps to 0; every other value,
                    // including 0, maps to 2.
                    int edgeType = edgeSetting != 1 ? edgeSetting != 2 ? 2 : 0 : 1;
                    int foregroundColor = PlayerConstants.toArgb(((Color2) ((MutableState) this.captured4).getValue()).value);
                    // The captured int is used as the Typeface style on top of the default
                    // typeface.
                    Typeface typefaceCreate = Typeface.create(Typeface.DEFAULT, ((IntState) this.captured3).getIntValue());
                    subtitleView.setStyle(new androidx.media3.ui.CaptionStyleCompat(foregroundColor, 0, 0, edgeType, -16777216, typefaceCreate));
                }
                return unit;
            case 10:
                androidx.sqlite.SQLiteConnection upsertAllQuery = (androidx.sqlite.SQLiteConnection) p1;
                upsertAllQuery.getClass();
                // Each column is overwritten only when it is null, blank or, for overview, the
                // placeholder text, and the new value is non-empty. Existing real data is never
                // replaced.
                SqliteConnectionBridge statement = new SqliteConnectionBridge(upsertAllQuery.prepare("UPDATE series SET\n        rating = CASE WHEN (rating IS NULL OR TRIM(rating) = '') AND ? IS NOT NULL THEN ? ELSE rating END,\n        overview = CASE WHEN (overview IS NULL OR TRIM(overview) = '' OR overview = 'No plot overview available.') AND ? != '' THEN ? ELSE overview END,\n        logo = CASE WHEN (logo IS NULL OR TRIM(logo) = '') AND ? != '' THEN ? ELSE logo END,\n        year = CASE WHEN (year IS NULL OR TRIM(year) = '') AND ? != '' THEN ? ELSE year END\n        WHERE id = ?"));
                try {
                    String str = (String) this.captured0;
                    String str2 = (String) this.captured2;
                    String str3 = (String) this.captured1;
                    String str4 = (String) this.captured3;
                    String str5 = (String) this.captured4;
                    // Every value is bound twice because the SQL uses it both in the CASE test and
                    // in the THEN branch. The rating is the only one that can be bound as NULL;
                    // its CASE then keeps the old rating.
                    if (str2 == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(str2, 1);
                    }
                    if (str2 == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(str2, 2);
                    }
                    // Placeholders 3 and 4 take the overview from `captured0`, 5 and 6 the logo
                    // from `captured1`, 7 and 8 the year from `captured3`, and 9 the row id from
                    // `captured4`.
                    statement.bindText(str, 3);
                    statement.bindText(str, 4);
                    statement.bindText(str3, 5);
                    statement.bindText(str3, 6);
                    statement.bindText(str4, 7);
                    statement.bindText(str4, 8);
                    statement.bindText(str5, 9);
                    statement.step();
                    statement.close();
                    return unit;
                } catch (Throwable th) {
                    // The statement is closed on both the success and the failure path before the
                    // error is rethrown.
                    statement.close();
                    throw th;
                }
            case 11:
                LazyGridScope gridScope = (LazyGridScope) p1;
                gridScope.getClass();
                // Emits the header item first, so it always sits above the content items.
                gridScope.item(null, null, null, new ComposableLambda(532376255, true,
                        new HeaderRenderer((StringResources) this.captured0, (byte) 16)));
                // Reads the state value once, so the item count and the items handed to the
                // renderers come from the same list snapshot.
                List items = (List) ((androidx.compose.runtime.State) this.captured1).getValue();
                gridScope.items(
                        items.size(),
                        null, null,
                        new ItemListFactory(items, (byte) 17),
                        new ComposableLambda(
                                802480018,
                                true,
                                new ContentItemMapper(items, (ContentDetailViewModel) this.captured2, (androidx.compose.runtime.State) this.captured3, (androidx.compose.runtime.State) this.captured4, (byte) 4)));
                return unit;
            default:
                CursorBlinkState cursorState = (CursorBlinkState) this.captured0;
                androidx.compose.ui.text.input.OffsetMapping offsetTranslator = (androidx.compose.ui.text.input.OffsetMapping) this.captured1;
                StateSource textValue = (StateSource) this.captured2;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) this.captured3;
                androidx.compose.ui.graphics.Brush brush = (androidx.compose.ui.graphics.Brush) this.captured4;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) p1;
                // Draws the content first, so the cursor line is painted over the text.
                drawScope.drawContent();
                float alpha = cursorState.alpha.getFloatValue();
                // An alpha of zero means the cursor is in its invisible blink phase, so nothing is
                // drawn.
                if (alpha != 0.0f) {
                    long selection = textValue.selection;
                    // The selection start is stored in the high 32 bits of the packed selection
                    // value and is mapped to a transformed offset before the layout lookup.
                    int transformedOffset = offsetTranslator.originalToTransformed((int) (selection >> 32));
                    androidx.compose.ui.text.TextLayoutResult layoutResult = layoutHolder.getLayout();
                    // Without a layout, the cursor rectangle is all zeros, so the line is drawn at
                    // the left edge with zero height.
                    androidx.compose.ui.geometry.Rect cursorRect = layoutResult != null ? layoutResult.getCursorRect(transformedOffset) : new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    // Uses 2 dp rounded down to whole pixels and at least 1 px, so the line never
                    // disappears on low-density screens.
                    float strokeWidth = (float) Math.floor(BrDevice.toPx(drawScope, 2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // Keeps the whole stroke inside the drawing width. For example, a 3 px stroke
                    // at cursor left 10.2 gives a centre of 11.7, which odd-width snapping turns
                    // into 11.5; a 2 px stroke at 10.2 gives 11.2, rounded to 11.
                    float halfWidth = strokeWidth / 2.0f;
                    float centerX = cursorRect.getLeft() + halfWidth;
                    // The drawing width is the float stored in the high 32 bits of the packed
                    // size.
                    float maxX = Float.intBitsToFloat((int) (BrDevice.size(drawScope) >> 32)) - halfWidth;
                    if (centerX > maxX) {
                        centerX = maxX;
                    }
                    float clampedX = halfWidth;
                    if (!(centerX < halfWidth)) {
                        clampedX = centerX;
                    }
                    // Odd widths are snapped to the pixel centre, even widths to the pixel edge.
                    float lineX;
                    if (((int) strokeWidth) % 2 == 1) {
                        lineX = (float) Math.floor(clampedX) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(clampedX);
                    }
                    float top = cursorRect.getTop();
                    // Packs x into the high 32 bits and y into the low 32 bits, the same layout
                    // the size value uses.
                    long start = ((long) Float.floatToRawIntBits(lineX) << 32) |
                            (Float.floatToRawIntBits(top) & 0xffffffffL);
                    float bottom = cursorRect.getBottom();
                    BrDevice.drawLine(drawScope, brush, start, ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(bottom) & 0xffffffffL), strokeWidth, alpha, 432);
                }
                return unit;
        }
    }

    /**
     * Stores the MutableState2 `p2` in `captured4` and moves `p3` and `p4` into `captured2` and
     * `captured3`.
     */
    public PlaybackActionFunction(Object p0, Object p1, MutableState p2, Object p3, Object p4, byte p5) {
        this.kind = p5;
        this.captured0 = p0;
        this.captured1 = p1;
        this.captured4 = p2;
        this.captured2 = p3;
        this.captured3 = p4;
    }

    /**
     * Stores `p3` in `captured4` and `p4` in `captured3`; case 2 reads them back in that order.
     */
    public PlaybackActionFunction(Object p0, Object p1, Object p2, MutableState p3, MutableState p4, byte p5) {
        this.kind = p5;
        this.captured0 = p0;
        this.captured1 = p1;
        this.captured2 = p2;
        this.captured4 = p3;
        this.captured3 = p4;
    }

    /**
     * Stores `p0` in `captured2` and `p1` in `captured0`, which is the order in which case 4
     * passes the two strings to the series mapper.
     */
    public PlaybackActionFunction(String p0, String p1, Object p2, Serializable p3, Serializable p4, byte p5) {
        this.kind = p5;
        this.captured2 = p0;
        this.captured0 = p1;
        this.captured1 = p2;
        this.captured3 = p3;
        this.captured4 = p4;
    }
}
