/*
 * Joins for the first commit's PlaybackActionFunction (a byte-kind merged function), written from its calls:
 * - kind 0 (an activity-result registration): RecordField (holds the registered launcher), ValueSetter (the
 *   callback: hands the result to the function in the captured state), ValueHolderResult (unregisters on dispose).
 * - kind 1 (a text-input modifier node's update; foundation's internal node, nobody in the build makes kind 1):
 *   StateSource, ModifierHolder, TextSink, LegacyAdaptingModifierNode, ModifierNodeSink, FlowShare.readLocal
 *   (currentValueOf on the node) and Locals.DEFAULT_KEY: plain holders of what the kind copies.
 * - kind 2: ContentSnapshot, the five captured inputs kept together.
 * - kind 3: ItemListProvider (content type: the entry's class), ItemRenderer (a search hit: channel, time, title;
 *   its click selects the channel and programme, as the written EpgSearchResults rows).
 * - kind 5 (mouse-wheel scroll dispatch): VelocitySample, the summed pending wheel deltas (sumPending drains the
 *   channel with the public tryReceive); the scroll goes through ScrollableState.dispatchRawDelta.
 * - kind 6: ItemRenderer over the LanguageList ComposeContentLambda hands over (a row an entry: a sort option's
 *   label, marked when it is the current option, or a language's native name; a tap selects it and closes).
 * - kind 7: NotificationChannelInitializer, NotificationListener (posts into the captured state), MediaNotification
 *   (over media3's PlayerNotificationManager: its flags applied on rebuild), PlayerSessionState (detaches on dispose).
 * - kind 8: PlayerHelpers (setFlag is PlayerUiKt.setFlag; logError logs); its inlined MediaItem build (as
 *   ChannelScreens' MediaEntry): DrmConfigurationBuilder (none set), ArgumentChecks.checkState, DrmConfiguration,
 *   MediaItemSource (URI, MIME type, DRM, subtitles), ClippingHolder / SubtitleHolder / MediaMetadataEmpty (defaults),
 *   ChannelInfo (the item; toMediaItem builds media3's MediaItem from it). kind 9: RenderConfig, PlayerConstants.
 * - kind 10: SqliteConnectionBridge (the prepared statement, bindText(value, index)). kind 11: HeaderRenderer,
 *   ContentItemMapper (season chips, as SeasonChipsContent). default: CursorBlinkState, StateSource,
 *   TextLayoutHolder, BrDevice (toPx, size, drawLine over DrawScope's public members).
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.TextLayoutResult
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdadex.iptvstream.domain.model.AppLanguage
import com.obdadex.iptvstream.domain.model.ContentSortOption
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.StateFlow

class RecordField {
    @JvmField var handle: ActivityResultLauncher<*>? = null
}

class ValueSetter(private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (state.value as? (Any?) -> Any?)?.invoke(result)
    }
}

class ValueHolderResult(private val record: RecordField, @Suppress("UNUSED_PARAMETER") kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        record.handle?.unregister()
    }
}

class StateSource(@JvmField val selection: Long)

class TextSink

class LegacyAdaptingModifierNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}

class ModifierHolder(@JvmField val node: LegacyAdaptingModifierNode?)

class ModifierNodeSink {
    @JvmField var velocityTracker: StateSource? = null
    @JvmField var textSink: TextSink? = null
    @JvmField var clickHandler: ClickHandler? = null
    @JvmField var callback: SuspendFunction1? = null
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var localValue: StateFlow<*>? = null
}

object FlowShare {
    @JvmStatic
    fun readLocal(node: LegacyAdaptingModifierNode, key: CompositionLocal<*>): Any? = node.currentValueOf(key)
}

class ContentSnapshot(
    @JvmField val source: Any?,
    @JvmField val first: Set<*>,
    @JvmField val second: Set<*>,
    @JvmField val primary: MutableState<*>,
    @JvmField val secondary: MutableState<*>,
)

class ItemListProvider(private val list: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = list[index]?.javaClass?.name
}

/** A grid cell's content (LazyGridItemScope, index, Composer, changed). */
class ItemRenderer private constructor(
    private val list: List<*>,
    private val select: ComposeFunction4?,
    private val option: ContentSortOption?,
    private val onSelect: SuspendFunction1?,
    private val onClose: (() -> Any?)?,
    private val strings: StringResources,
) : (Any?, Any?, Any?, Any?) -> Any? {
    constructor(results: ArrayList<*>, select: ComposeFunction4, strings: StringResources, @Suppress("UNUSED_PARAMETER") now: PositionHolder,
                @Suppress("UNUSED_PARAMETER") selected: MutableState<*>) : this(results, select, null, null, null, strings)

    constructor(options: LanguageList, option: ContentSortOption, onSelect: SuspendFunction1, onClose: () -> Any?, strings: StringResources) :
        this(options.entries, null, option, onSelect, onClose, strings)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = list[index as Int]
        val c = composer as Composer
        if (select != null) {
            if (entry is EpgSearchResult) {
                NavigationUi.button({ select.invoke(entry.channel, entry.program, false, null); Unit }, NavigationUiValues.fillWidth(), true,
                    entry.channel.name + " · " + ChannelItemsLambda.label(entry.program), c)
            }
        } else if (entry != null) {
            val onClick = Lambda0 { onSelect?.invoke(entry); onClose?.invoke(); Unit }
            val label = when (entry) {
                is ContentSortOption -> entry.getLocalizedLabel(strings)
                is AppLanguage -> entry.nativeName
                else -> entry.toString()
            }
            ItemComposables.renderListItem(0, 12, onClick, c, null, label, entry == option)
        }
        return Unit
    }
}

/** Kind 5's wheel delta: the summed scroll distance. */
class VelocitySample(@JvmField val packed: Float) {
    fun plus(other: VelocitySample): VelocitySample = VelocitySample(packed + other.packed)

    companion object {
        /** The deltas waiting in the channel summed, or null when none waits. */
        @JvmStatic
        fun sumPending(channel: ReceiveChannel<*>): VelocitySample? {
            var total: VelocitySample? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: break
                val value = when (next) {
                    is VelocitySample -> next
                    is Offset -> VelocitySample(next.y)
                    is Number -> VelocitySample(next.toFloat())
                    else -> continue
                }
                total = total?.plus(value) ?: value
            }
            return total
        }
    }
}

class NotificationChannelInitializer(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte)

class NotificationListener(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") context: Context) :
    PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        state.value = notification
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        state.value = null
    }
}

/** media3's PlayerNotificationManager with the icons given; the flags take effect on rebuild. */
class MediaNotification(
    context: Context, channelId: String, notificationId: Int, listener: PlayerNotificationManager.NotificationListener,
    smallIcon: Int, play: Int, pause: Int, stop: Int, rewind: Int, fastForward: Int, previous: Int, next: Int,
) {
    @JvmField val manager: PlayerNotificationManager = PlayerNotificationManager.Builder(context, notificationId, channelId)
        .setNotificationListener(listener).setSmallIconResourceId(smallIcon).setPlayActionIconResourceId(play)
        .setPauseActionIconResourceId(pause).setStopActionIconResourceId(stop).setRewindActionIconResourceId(rewind)
        .setFastForwardActionIconResourceId(fastForward).setPreviousActionIconResourceId(previous)
        .setNextActionIconResourceId(next).build()
    @JvmField var playEnabled = true
    @JvmField var pauseEnabled = true
    @JvmField var stopEnabled = false
    @JvmField var nextEnabled = true
    @JvmField var previousEnabled = true
    @JvmField var rewindEnabled = true
    @JvmField var sessionToken: android.media.session.MediaSession.Token? = null

    fun rebuild() {
        manager.setUsePlayPauseActions(playEnabled || pauseEnabled)
        manager.setUseStopAction(stopEnabled)
        manager.setUseNextAction(nextEnabled)
        manager.setUsePreviousAction(previousEnabled)
        manager.setUseRewindAction(rewindEnabled)
        sessionToken?.let { manager.setMediaSessionToken(it) }
        manager.invalidate()
    }

    fun attachPlayer(player: Player?) = manager.setPlayer(player)
}

class PlayerSessionState(private val notification: MediaNotification, @Suppress("UNUSED_PARAMETER") session: androidx.media3.session.MediaSession,
                         @Suppress("UNUSED_PARAMETER") kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        notification.attachPlayer(null)
    }
}

object PlayerHelpers {
    @JvmStatic fun setFlag(state: MutableState<*>, value: Boolean) = PlayerUiKt.setFlag(state, value)

    @JvmStatic fun logError(error: Throwable) {
        Log.w("Player", "subtitle load failed", error)
    }
}

class RenderConfig(@JvmField val resizeMode: Int)

object PlayerConstants {
    @JvmStatic fun toArgb(value: Long): Int = Color2(value).toColor().toArgb()
}

class SqliteConnectionBridge(private val statement: SQLiteStatement) {
    fun bindNull(index: Int) = statement.bindNull(index)
    fun bindText(value: String, index: Int) = statement.bindText(index, value)
    fun step(): Boolean = statement.step()
    fun close() = statement.close()
}

/** Kind 11's header: the seasons title. */
class HeaderRenderer(private val strings: StringResources, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        NavigationUi.text(strings.seasonsLabel, 0L, composer as Composer)
        return Unit
    }
}

/** Kind 11's season chip: "Season N", the active one marked; a tap selects it (as SeasonChipsContent). */
class ContentItemMapper(private val items: List<*>, private val viewModel: ContentDetailViewModel, private val active: State<*>,
                        @Suppress("UNUSED_PARAMETER") loading: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val season = items[index as Int] as Int
        ItemComposables.renderListItem(0, 12, Lambda0 { SeriesPageActions.selectSeason(viewModel, season); Unit }, composer as Composer,
            null, "Season $season", season == active.value)
        return Unit
    }
}

class CursorBlinkState(@JvmField val alpha: FloatState)

class TextLayoutHolder(private val layout: State<TextLayoutResult?>) {
    fun getLayout(): TextLayoutResult? = layout.value
}

object BrDevice {
    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { androidx.compose.ui.unit.Dp(dp).toPx() }

    /** The drawing size packed as the first commit reads it: width in the high 32 bits, height in the low. */
    @JvmStatic fun size(scope: DrawScope): Long {
        val s = scope.drawContext.size
        return (java.lang.Float.floatToRawIntBits(s.width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(s.height).toLong() and 0xffffffffL)
    }

    @JvmStatic fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float,
                            @Suppress("UNUSED_PARAMETER") mask: Int) {
        fun offset(packed: Long) = Offset(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
        scope.drawLine(brush, offset(start), offset(end), strokeWidth, alpha = alpha)
    }
}

class DrmConfigurationBuilder {
    @JvmField var licenseUri: Any? = null
    @JvmField var scheme: Any? = null
}

object ArgumentChecks {
    @JvmStatic fun checkState(state: Boolean) = check(state)
}

class DrmConfiguration(@JvmField val builder: DrmConfigurationBuilder)

class MediaItemSource(
    @JvmField val uri: android.net.Uri, @JvmField val mimeType: String?, @JvmField val drm: DrmConfiguration?,
    @Suppress("UNUSED_PARAMETER") ads: Any?, @Suppress("UNUSED_PARAMETER") streamKeys: List<*>, @JvmField val customCacheKey: String?,
    @JvmField val subtitles: List<*>, @Suppress("UNUSED_PARAMETER") imageDurationMs: Long,
)

class ClippingHolder(@Suppress("UNUSED_PARAMETER") builder: DrmBuilder)

class SubtitleHolder(@Suppress("UNUSED_PARAMETER") builder: ClippingBuilder)

object MediaMetadataEmpty

class ChannelInfo(
    private val mediaId: String, @Suppress("UNUSED_PARAMETER") clipping: ClippingHolder, private val source: MediaItemSource?,
    @Suppress("UNUSED_PARAMETER") live: SubtitleHolder, @Suppress("UNUSED_PARAMETER") metadata: MediaMetadataEmpty,
    @Suppress("UNUSED_PARAMETER") request: MediaItemData,
) {
    /** media3's MediaItem: the id, and the source's URI, MIME type, cache key, subtitles and DRM scheme. */
    fun toMediaItem(): androidx.media3.common.MediaItem {
        val builder = androidx.media3.common.MediaItem.Builder().setMediaId(mediaId)
        if (source != null) {
            builder.setUri(source.uri).setMimeType(source.mimeType).setCustomCacheKey(source.customCacheKey)
                .setSubtitleConfigurations(source.subtitles.filterIsInstance<androidx.media3.common.MediaItem.SubtitleConfiguration>())
            val scheme = source.drm?.builder?.scheme as? java.util.UUID
            if (scheme != null) {
                builder.setDrmConfiguration(androidx.media3.common.MediaItem.DrmConfiguration.Builder(scheme)
                    .setLicenseUri(source.drm.builder.licenseUri as? android.net.Uri).build())
            }
        }
        return builder.build()
    }
}
