/*
 * Runs one of many unrelated suspending bodies, chosen by the kind byte in a single when, with the
 * three captured values cast to whatever that branch needs and param supplied by the caller. The
 * branches cover event emission, account API calls, pointer and drag callbacks, a queue of
 * bring-into-view requests, database lookups and writes, channel-backed flow production, a serial
 * task queue, a snapshot-change drain loop, a billing purchase flow, program search and playlist
 * refresh. Some branches build another CoroutineTask with a different kind and run it, so kind 15
 * wraps its block in kind 14 and kind 18 runs kind 27 on the IO dispatcher. The class keeps no
 * state of its own; all shared state lives in the captured objects.
 */
package unnamed

import androidx.compose.animation.BoundsProvider
import kotlinx.coroutines.channels.BufferedChannel
import okhttp3.Callback

import android.app.Activity
import android.text.TextUtils
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.AccountSettingsPushRequest
import com.obdadex.iptvstream.data.remote.account.RemoteAckRequest
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A suspending task whose body is chosen by [kind]; the captured values are
 * passed in [first], [second] and [third].
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, so it suits only kinds whose branch reads second and third alone; a
     * branch that casts first would receive null.
     */
    constructor(second: Any?, third: Any?, kind: Byte) : this(null, second, third, kind)

    /**
     * Fixes the kind at 25, the snapshot-change drain loop, with the channel carried in third.
     */
    constructor(channel: BufferedChannel) : this(null, null, channel, 25)

    /**
     * The meaning of param depends on the kind: a scope, a string, a pointer position or a gesture
     * object. Most branches return Unit, while kinds 1, 2, 9, 13, 18 and 27 return the value of
     * their last call.
     */
    override suspend fun invoke(param: Any?): Any? {
        return when (kind.toInt()) {
            // The completion handle is completed only after emit returns; a null handle means no
            // completion is signalled.
            0 -> {
                (first as EventSink).emit(second as SinkEvent)
                (third as CompletionHandle?)?.complete()
                Unit
            }
            1 -> {
                val api: AccountApi = (second as AccountRemote).api
                // param is passed straight through as the call's first argument, and the strings
                // in third are wrapped in the request body; the API result becomes the task's
                // result.
                api.remoteAck(param as String, RemoteAckRequest(third as ArrayList<String>))
            }
            2 -> {
                val api: AccountApi = (second as AccountRemote).api
                api.pushAccountSettings(param as String, AccountSettingsPushRequest(third as Map<String, Any?>))
            }
            // The scope in third is cancelled only if the block returns normally; if the block
            // throws, the exception propagates and the scope is left running.
            3 -> {
                (first as suspend (Any?) -> Any?).invoke(second)
                (third as CoroutineScope).cancel(ScopeCancellation())
                Unit
            }
            4 -> {
                val scope = param as CoroutineScope
                // The box is handed to the collector with mode 0, so the collector can keep the
                // latest value alongside the scope and third.
                val latest = ValueBox()
                FlowSources.observe(second as ValueProducer).collect(ValueCollector(latest, scope, third, 0))
                Unit
            }
            5 -> {
                val position = param as PointerPosition
                (second as GestureCallback).handle((third as GestureNode).scope as GestureScope, position)
                Unit
            }
            6 -> {
                val pair = param as ValuePair
                val position = pair.first as PointerPosition
                val value = pair.second
                (second as DragCallback).handle((third as GestureNode).scope as GestureScope, position, value)
                Unit
            }
            7 -> {
                val state = second as ObservedState
                val scope = param as SendScope
                // Collects values supplied by the observed state and passes them, with the send
                // scope and target, to a collector in mode 1.
                FlowSources.observe(StateSupplier(state, 5))
                    .collect(ValueCollector(scope, state, third as StateTarget, 1))
                Unit
            }
            8 -> {
                val requester = first as ViewRequester
                val node = requester.contentNode
                val boundsProvider = BoundsProvider(requester, second as LayoutAnchor, third as RectSource)
                // When there are no bounds, or the node already shows them, the branch returns
                // without suspending.
                val bounds = boundsProvider.bounds()
                if (bounds != null && !node.isVisible(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ViewRequest(boundsProvider, continuation)
                        val queue = node.requestQueue
                        val requests = queue.requests
                        val requestBounds = boundsProvider.bounds()
                        // Bounds are read again inside the suspension; if they are gone by then,
                        // the caller resumes at once and nothing is queued.
                        if (requestBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation callback receives the queue and this request, and
                            // is registered before the request is inserted.
                            continuation.invokeOnCancellation(Callback(queue, request, 13))
                            // Queue the request after the newest one containing it; newer requests
                            // that do not overlap it are cancelled.
                            var inserted = false
                            // Scans from newest to oldest. Example with queue [A, B] where the new
                            // bounds R lie inside B: R goes in at index 2, right after B. If R and
                            // B only partly overlap, B is cancelled and the scan moves on to A; if
                            // B lies fully inside R, nothing is cancelled and the scan also
                            // continues.
                            for (index in (0 until requests.size).reversed()) {
                                val otherBounds = (requests.content[index] as ViewRequest).boundsProvider.bounds()
                                if (otherBounds != null) {
                                    val intersection = requestBounds.intersect(otherBounds)
                                    if (intersection == requestBounds) {
                                        requests.add(index + 1, request)
                                        inserted = true
                                        break
                                    }
                                    if (intersection != otherBounds) {
                                        val cause = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                        )
                                        // Cancels the continuation at index and every newer one;
                                        // this loop does not remove the entries from requests.
                                        for (later in requests.size - 1 downTo index) {
                                            (requests.content[later] as ViewRequest).continuation.cancel(cause)
                                        }
                                    }
                                }
                            }
                            // When no queued request contains the new bounds, it goes to the
                            // front, the oldest position.
                            if (!inserted) {
                                requests.add(0, request)
                            }
                            // A scroll is launched only when none is running, so a request queued
                            // during a scroll is served by the scroll already in progress.
                            if (!node.isScrolling) {
                                node.launchScroll(0L)
                            }
                        }
                    }
                }
                Unit
            }
            // Reads all rows and keeps those whose key appears in either map. Results are keyed by
            // the name and number pair, and associateBy keeps the last row for a duplicate pair.
            // Cancellation is rethrown so the caller still sees it; any other exception yields an
            // empty map.
            9 -> try {
                val dao = (first as LookupRepository).dao as LookupDao
                val rows = DbCalls.perform(dao.database, true, false, QueryBlock(25)) as Iterable<*>
                val byId = second as Map<*, *>
                val byAlias = third as Map<*, *>
                rows.filter { row ->
                    val key = (row as LookupRow).key
                    byId.containsKey(key) || byAlias.containsKey(key)
                }.associateBy { row -> ValuePair((row as LookupRow).name, row.number) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyMap<Any?, Any?>()
            }
            10 -> {
                val scope = param as CoroutineScope
                val sink = second as ValueSink
                val flow = third as BufferedFlow
                val context = flow.context
                // A capacity of -3 is replaced by -2 before the channel is created; every other
                // value passes through unchanged.
                val capacity = if (flow.capacity == -3) -2 else flow.capacity
                val overflow = flow.overflow
                val block = BlockLambda(flow, null, 16)
                val channel = ChannelFactory.create(capacity, 4, overflow)
                val producer = ProducerJob(ContextMerger.combine(scope, context), channel)
                // In kotlinx.coroutines, CoroutineStart.ATOMIC means the producer cannot be
                // cancelled before it starts running, so its block always begins.
                producer.begin(CoroutineStart.ATOMIC, producer, block)
                // The producer's channel is drained into the sink, and this branch returns only
                // after that call returns.
                FlowEmitter.emitAll(sink, producer, true)
                Unit
            }
            // The finally block removes the listener and releases the owner whether the await
            // completes, throws or is cancelled.
            11 -> {
                val listener = third as WorkListener
                val owner = second as WorkOwner
                val listeners = owner.listeners
                try {
                    (first as PendingWork).await()
                } finally {
                    listeners.remove(listener)
                    OwnerUtils.release(owner)
                }
                Unit
            }
            12 -> {
                val box = second as ValueBox
                // The loaded value replaces whatever the box held before.
                box.value = (third as ValueLoader).load()
                Unit
            }
            13 -> {
                val scope = param as CoroutineScope
                val runner = second as TaskRunner
                val slot = Deferreds.create()
                // The snapshot is captured when the task is enqueued, not when the worker runs it,
                // and it travels with the task and the caller's coroutine context.
                val snapshot = runner.snapshotSource.capture()
                val task = QueuedTask(third as suspend (Any?) -> Any?, slot, snapshot, scope.coroutineContext)
                val queue = runner.queue
                val sendResult = (queue.channel as BufferedChannel).offer(task)
                // A closed queue rethrows its close cause, or throws a ChannelClosedException when
                // it was closed without one.
                if (sendResult is SendClosed) {
                    throw sendResult.cause ?: ChannelClosedException("Channel was closed normally")
                }
                if (sendResult is SendFailed) {
                    throw IllegalStateException("Check failed.")
                }
                // The first pending task starts the worker that drains the queue.
                if (((queue.counter as Counter).value as AtomicInteger).getAndIncrement() == 0) {
                    (queue.scope as CoroutineScope).launch(block = TaskLambda(queue, null, 14))
                }
                // The caller suspends until the worker fills the slot; the slot's value is the
                // task's result.
                slot.await()
            }
            14 -> {
                val inProgress = (second as DragController).inProgress
                // The flag stays true only while the block runs; finally resets it even when the
                // block throws or is cancelled.
                inProgress.value = true
                try {
                    (third as suspend (Any?) -> Any?).invoke(param as GestureSession)
                } finally {
                    inProgress.value = false
                }
                Unit
            }
            15 -> {
                val controller = first as DragController
                val mutex = controller.mutex
                val receiver = controller.receiver
                val priority = second as PriorityLevel
                // Built with the three-argument constructor, so the controller lands in second and
                // the block in third, matching what kind 14 reads. This way inProgress is set
                // around the user block while DragScopeBlock applies the priority and mutex.
                val task = CoroutineTask(controller, third, 14)
                coroutineScope(DragScopeBlock(priority, mutex, task, receiver, null))
                Unit
            }
            16 -> {
                val events = param as GestureEvents
                (second as DragBlock).invoke(Callback(events, third as DragNode, 21))
                Unit
            }
            17 -> {
                val scope = param as CoroutineScope
                val node = second as DragNode
                val onDragStopped = node.onDragStopped
                val velocity = (third as DragStopEvent).velocity
                // Example: velocity (3, -5) with reverseDirection set becomes (-3, 5); on a
                // vertical node the speed passed on is 5, on any other orientation it is -3.
                val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                val speed = if (node.orientation == Axis.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                onDragStopped.handle(scope, speed)
                Unit
            }
            18 -> {
                val repository = (first as GuideViewModel).repository
                val playlistId = (second as Playlist).id
                val query = third as String
                // Runs kind 27 on the IO dispatcher with the query as first, the repository as
                // second and the playlist id as third; kind 27 ignores its param, and its list is
                // returned here.
                withContext(Dispatchers.IO, CoroutineTask(query, repository, playlistId, 27))
            }
            19 -> {
                val favorites = (first as DetailsViewModel).favorites
                // Kinds 19 to 21 differ only in the item type cast from third and the FavoriteType
                // passed with the playlist id.
                favorites.toggleFavorite((second as Playlist).id, (third as Channel).id, FavoriteType.LIVE)
                Unit
            }
            20 -> {
                val favorites = (first as DetailsViewModel).favorites
                favorites.toggleFavorite((second as Playlist).id, (third as Movie).id, FavoriteType.MOVIE)
                Unit
            }
            21 -> {
                val favorites = (first as DetailsViewModel).favorites
                favorites.toggleFavorite((second as Playlist).id, (third as Series).id, FavoriteType.SERIES)
                Unit
            }
            22 -> {
                (second as FlowSource).deliver(param as CoroutineScope, third as ValueSink)
                Unit
            }
            23 -> {
                val scope = param as SendScope
                val host = second as LifecycleHost
                val block = TaskLambda(third as FlowProducer, scope, null, 5)
                // A destroyed host skips the block entirely; in any other phase the producer runs
                // inside ScopedBlock with the host.
                if (host.currentPhase() != LifecyclePhase.DESTROYED) {
                    coroutineScope(ScopedBlock(host, block, null, 13))
                }
                Unit
            }
            24 -> {
                (first as EventSink).emit(second as SinkSignal)
                (third as CompletionHandle?)?.complete()
                Unit
            }
            25 -> {
                val channel = third as BufferedChannel
                val receiver: ReceiveEnd = channel
                try {
                    val iterator = ChannelReader(channel)
                    // Each received element triggers one pass. The pending flag is cleared first,
                    // then the global snapshot's modified set is read under the registry lock, and
                    // the snapshot is advanced only when that set is non-empty.
                    while (iterator.hasNext() as Boolean) {
                        iterator.next() as Unit
                        SnapshotNotifier.pending.set(false)
                        val hasChanges = synchronized(SnapshotRegistry.lock) {
                            val modified = SnapshotRegistry.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotRegistry.advance()
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure cancels the channel before it is rethrown. A non-cancellation
                    // error is wrapped as the cause of a new CancellationException, so the channel
                    // always receives a CancellationException.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    receiver.cancel(cause)
                    throw e
                }
                // After a normal end of iteration, the channel is cancelled with no cause.
                receiver.cancel(null)
                Unit
            }
            26 -> {
                val productId = third as String
                val billing = first as BillingViewModel
                // Looks for the product in the current list; if it is missing, loadProducts is
                // called and the list is searched once more.
                var details = (billing.products.value as Iterable<*>)
                    .firstOrNull { (it as ProductEntry).product.id == productId }
                    ?.let { (it as ProductEntry).details }
                if (details == null) {
                    billing.loadProducts()
                    details = (billing.products.value as Iterable<*>)
                        .firstOrNull { (it as ProductEntry).product.id == productId }
                        ?.let { (it as ProductEntry).details }
                }
                if (details != null) {
                    val paramsBuilder = ProductParamsBuilder()
                    paramsBuilder.details = details
                    // The offer token is set only when offer details exist and carry a non-null
                    // token; otherwise the builder keeps its default.
                    if (details.offerDetails() != null) {
                        val offerToken = details.offerDetails()!!.offerToken
                        if (offerToken != null) {
                            paramsBuilder.offerToken = offerToken
                        }
                    }
                    val paramsList = listOf(ProductParams(paramsBuilder))
                    val products = ArrayList<ProductParams?>(paramsList)
                    val empty = products.isEmpty()
                    if (empty) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    for (params in products) {
                        if (params == null) {
                            throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                        }
                    }
                    val flowParams = FlowParams()
                    // Set to true only when the first product's JSON has a non-empty packageName.
                    flowParams.hasPackageName =
                        !empty && products[0]!!.details.json.optString("packageName").isNotEmpty()
                    val hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
                    val noExternalId = TextUtils.isEmpty(null)
                    if (hasOldPurchase && !noExternalId) {
                        throw IllegalArgumentException(
                            "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                        )
                    }
                    flowParams.updateParams = UpdateParams(11)
                    flowParams.extraParams = ArrayList()
                    flowParams.productParams = ImmutableLists.copyOf(products)
                    val result = billing.client.launchFlow(second as Activity, flowParams)
                    val responseCode = result.responseCode
                    // Every response code other than 0 or 1 marks the purchase as failed; so does
                    // a missing product.
                    if (responseCode != 0 && responseCode != 1) {
                        billing.purchaseFailed.updateState(null, true)
                    }
                } else {
                    billing.purchaseFailed.updateState(null, true)
                }
                Unit
            }
            27 -> {
                val trimmed = (first as String).trim()
                // Example: " a " trims to "a", which has length 1, so an empty list is returned
                // without touching the database.
                if (trimmed.length < 2) {
                    emptyList<Any?>()
                } else {
                    val epgDao = (second as IptvRepositoryImpl).epgDao
                    val playlistId = third as String
                    // The trimmed text is escaped for LIKE and wrapped in %, so "news" becomes
                    // "%news%", a substring match. The current time is passed into the query with
                    // the playlist id.
                    val pattern = "%${IptvRepositoryImpl.escapeLike(trimmed)}%"
                    val now = System.currentTimeMillis()
                    val rows = DbCalls.perform(
                        epgDao.database, true, false, ProgramSearchQuery(playlistId, pattern, now)
                    ) as Iterable<EpgProgramEntity>
                    rows.map { EpgMappers.toProgram(it) }
                }
            }
            28 -> {
                val playbackDao = (first as IptvRepositoryImpl).playbackDao
                val channelId = second as String
                val value = third as Int?
                DbCalls.perform(playbackDao.database, false, true, Callback(value, channelId, 14))
                Unit
            }
            else -> {
                // Every kind not matched above, including any value past 28, ends here and
                // refreshes the playlist with both optional arguments null.
                val repository = second as IptvRepositoryImpl
                val playlistId = third as String
                try {
                    repository.refreshPlaylist(playlistId, null, null)
                } catch (e: Throwable) {
                    // Failures of the refresh are ignored.
                }
                Unit
            }
        }
    }
}
