/*
 * Runs one of five routines, chosen by the kind byte, over six untyped slots that each routine
 * casts to its own types. Each constructor places its arguments in different slots, so a routine's
 * casts hold only for the constructor that set its kind. A mismatch throws ClassCastException when
 * invoke runs.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast

import com.obdadex.iptvstream.data.repository.ChannelRepository
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.ContentSortOption
import com.obdadex.iptvstream.domain.model.EpgProgram

import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one of several suspending tasks selected by [kind]: decoding an image, executing an image
 * request and storing the result in the memory cache, starting catch-up playback of an EPG
 * program, or resetting a catalog's paging when its filters change.
 */
class ChannelScreenCoroutine private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) {
    /**
     * Kind 1 stores the slots as owner engine, first options, second cache key, third chain,
     * fourth request, fifth mapped data and sixth listener.
     */
    constructor(
        engine: ImageEngine,
        request: ImageRequest,
        mappedData: Any?,
        options: ImageOptions,
        eventListener: ImageEventListener,
        cacheKey: CacheKey?,
        chain: InterceptorChain?,
    ) : this(1, engine, options, cacheKey, chain, request, mappedData, eventListener)

    /**
     * Kind 0 stores the fetch result, components and options as refs in the first three slots.
     * Request, mapped data and listener follow in slots four to six.
     */
    constructor(
        engine: ImageEngine,
        fetchResult: Ref.ObjectRef<FetchResult>,
        components: Ref.ObjectRef<ComponentRegistry>,
        request: ImageRequest,
        mappedData: Any?,
        options: Ref.ObjectRef<ImageOptions>,
        eventListener: ImageEventListener,
    ) : this(0, engine, fetchResult, components, options, request, mappedData, eventListener)

    /**
     * The caller supplies the kind, and the state always lands in the sixth slot.
     */
    constructor(
        screenModel: ScreenModel,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        state: WritableState<*>,
        kind: Byte,
    ) : this(kind, screenModel, first, second, third, fourth, fifth, state)

    /**
     * Kinds 0 and 1 return image results and the rest return Unit. Any kind other than 0 through 3
     * falls through to refreshBrowse.
     */
    suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> decodeImage()
        1 -> executeImageRequest()
        2 -> playCatchup()
        3 -> refreshCatalog()
        else -> refreshBrowse()
    }

    private suspend fun decodeImage(): Any? {
        val engine = owner as ImageEngine
        // The refs are dereferenced when invoke runs, so the routine sees any value assigned to
        // them after construction.
        val fetchResult = (first as Ref.ObjectRef<*>).element as FetchResult
        val components = (second as Ref.ObjectRef<*>).element as ComponentRegistry
        val request = fourth as ImageRequest
        val mappedData = fifth
        val options = (third as Ref.ObjectRef<*>).element as ImageOptions
        val eventListener = sixth as ImageEventListener
        return engine.decode(fetchResult, components, request, mappedData, options, eventListener)
    }

    private suspend fun executeImageRequest(): Any? {
        val engine = owner as ImageEngine
        val request = fourth as ImageRequest
        val result: ExecuteResult = engine.execute(
            request,
            fifth,
            first as ImageOptions,
            sixth as ImageEventListener,
        )

        // Register for memory pressure callbacks once the loader is in use, or shut down if it is gone.
        val callbacks = engine.systemCallbacks
        // Locking on the callbacks makes the null-context check a one-time guard. The first
        // request that finds a live loader stores its context and registers. Later requests skip
        // this, and a cleared loader reference shuts the callbacks down instead.
        synchronized(callbacks) {
            val imageLoader = callbacks.imageLoaderRef.get() as ImageLoaderImpl?
            if (imageLoader != null) {
                if (callbacks.context == null) {
                    val context = imageLoader.context
                    callbacks.context = context
                    context.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }

        // Store bitmap results in the memory cache when the request allows writing to it.
        val cacheService = engine.memoryCacheService
        val cacheKey = second as CacheKey?
        var isCached = false
        // A write needs all of these: a write-enabled policy, a memory cache, a cache key, a
        // bitmap drawable and a non-null bitmap. If any is missing, isCached stays false.
        if (request.memoryCachePolicy.writeEnabled) {
            val memoryCache = (cacheService.imageLoader as ImageLoaderImpl).memoryCache()
            if (memoryCache != null && cacheKey != null) {
                val bitmapDrawable = result.drawable as? BitmapDrawable
                if (bitmapDrawable != null) {
                    val bitmap: Bitmap? = bitmapDrawable.bitmap
                    if (bitmap != null) {
                        // The extras record the sampling flag and add the disk cache key only when
                        // the result has one.
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.isSampled
                        val diskCacheKey = result.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        // A fresh key is stored with immutable copies of both extras maps, so
                        // later changes to the originals do not reach the cache.
                        memoryCache.strongCache.set(
                            CacheKey(cacheKey.key, cacheKey.extras.toImmutableMap()),
                            bitmap,
                            extras.toImmutableMap(),
                        )
                        isCached = true
                    }
                }
            }
        }

        // The memory cache key is reported only when an entry was written. The placeholder flag is
        // true only when a chain exists and it reports a cached placeholder.
        val chain = third as InterceptorChain?
        return SuccessResult(
            result.drawable,
            request,
            result.dataSource,
            if (isCached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun playCatchup(): Any? {
        val channel = first as Channel
        val program = second as EpgProgram
        val screenModel = owner as EpgScreenModel
        val repository: ChannelRepository = screenModel.repository
        val startTime = program.startTime
        val stopTime = program.stopTime
        // Only the URL lookup runs on the IO dispatcher, and the code after it continues on the
        // caller's context.
        val url: String? = withContext(Dispatchers.IO) {
            repository.getCatchupUrl(channel, startTime, stopTime)
        }
        (sixth as WritableState<Any?>).value = null
        if (url != null) {
            (third as (String, String, String, Any?) -> Unit)(
                channel.name + " \u2014 " + program.title,
                url,
                "CATCHUP",
                channel.id,
            )
        } else {
            // A null URL shows a short toast built from the strings object in the fifth slot.
            Toast.makeText(fourth as Context, (fifth as AppStrings).catchupUnavailable, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun refreshCatalog(): Any? {
        // The sixth slot keeps the last applied filter list. While it is still null, the first run
        // always counts as a change and resets.
        val lastFilters = sixth as WritableState<Any?>
        // The lists compare element by element, so changing only the sort option from one value to
        // another makes them unequal.
        val filters = listOf<Any?>(
            (second as WritableState<*>).value as String?,
            (third as WritableState<*>).value as String?,
            (fourth as WritableState<*>).value as String?,
            (fifth as ReadableState<*>).value as ContentSortOption?,
        )
        // Restart paging and scroll back to the top only when the filters really changed.
        if (filters != lastFilters.value as List<*>?) {
            lastFilters.value = filters
            val screenModel = owner as CatalogScreenModel
            // The page and offset counters both return to zero before the list scrolls back to the
            // first item.
            screenModel.currentPage = 0
            screenModel.currentOffset = 0
            (first as ScrollPositionState).scrollToItem(0)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun refreshBrowse(): Any? {
        // Mirrors refreshCatalog step for step, but resets the browse model's counters instead.
        val lastFilters = sixth as WritableState<Any?>
        val filters = listOf<Any?>(
            (second as WritableState<*>).value as String?,
            (third as WritableState<*>).value as String?,
            (fourth as WritableState<*>).value as String?,
            (fifth as ReadableState<*>).value as ContentSortOption?,
        )
        // Restart paging and scroll back to the top only when the filters really changed.
        if (filters != lastFilters.value as List<*>?) {
            lastFilters.value = filters
            val screenModel = owner as BrowseScreenModel
            screenModel.currentPage = 0
            screenModel.currentOffset = 0
            (first as ScrollPositionState).scrollToItem(0)
        }
        return Unit
    }
}
