/*
 * Runs one of many suspend blocks through a single class, where taskId picks the branch and scope,
 * f2 and f3 carry the values that branch captured. Most branches cast those fields back to their
 * types and then do one job: toggle a favourite, load details into view-model state, collect a
 * flow into a target, or run a block and record its outcome in a completer. Branch 7 builds a
 * network-constraint flow, registering a connectivity callback and leaving it registered until the
 * producer's channel closes. No state is shared between branches except the static fields of
 * SharedNetworkListener, which are read and written under its lock.
 */
package unnamed

import android.view.InputEvent

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonSearchDto
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Playlist
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Shared body of several suspend blocks: taskId picks the block, the other fields hold its captured values.
class SuspendTaskLambda(val taskId: Byte, val scope: Any?, val f2: Any?, val f3: Any?) : suspend (Any?) -> Any? {

    /**
     * The argument is used differently per branch: as a producer scope, a block input, an input
     * event, or ignored. Every branch except 3 and 18 returns Unit.
     */
    override suspend operator fun invoke(it: Any?): Any? {
        // Ids 0 to 22 have their own branch; every other value, negatives included, falls to the
        // constraint-tracking else branch.
        when (taskId.toInt()) {
            0 -> {
                val completer = f3 as FutureCompleter
                try {
                    // The block's return value becomes the completer's result; a failure is sorted
                    // into the cancellation or the exception path below.
                    val block = f2 as suspend (Any?) -> Any?
                    completer.set(block.invoke(it))
                } catch (e: CancellationException) {
                    // Cancellation marks the completer as cancelled instead of failed.
                    completer.attemptedSetting = true
                    // The tag and both future references are cleared only when cancelling the
                    // delegate actually succeeded, so a completer whose future already finished
                    // keeps them.
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    // Any other throwable is recorded as the completer's exception instead of
                    // escaping this invoke.
                    completer.setException(e)
                }
                return Unit
            }
            1 -> {
                val channel = f2 as Channel
                val repository = (scope as LiveViewModel).repository
                val position = f3 as Int?
                withContext(Dispatchers.IO, RepositoryCallLambda(repository, channel.id, position, null, 28))
                return Unit
            }
            2 -> {
                val viewModel = scope as LiveViewModel
                val playlist = f2 as Playlist
                val channel = f3 as Channel
                viewModel.favoritesRepository.toggleFavorite(playlist.id, channel.id, FavoriteType.LIVE)
                return Unit
            }
            3 -> {
                val activity = f2 as MainActivity
                val playlist = f3 as Playlist
                // Only the first emission of the history flow is taken, so the block finishes
                // after a single snapshot and does not keep observing.
                val history = runCatching {
                    activity.repository.getWatchHistory(playlist.id).first() as List<*>
                }
                val error = history.exceptionOrNull()
                if (error != null) {
                    Log.w("WatchNextSync", "history query failed", error)
                }
                // A failed query is logged and then yields an empty list, so callers always get a
                // list back.
                return history.getOrElse { emptyList<Any?>() }
            }
            4 -> {
                val viewModel = scope as MovieDetailViewModel
                val playlist = f2 as Playlist
                val dataId = f3 as String
                viewModel.favoritesRepository.toggleFavorite(playlist.id, dataId, FavoriteType.MOVIE)
                return Unit
            }
            5 -> {
                val viewModel = scope as MovieDetailViewModel
                val errorState = viewModel.errorState
                // Success stores the details and clears any earlier error, while failure sets only
                // the error and leaves the previous details in place.
                val result = viewModel.metadataRepository.fetchDetails(f2 as String, f3 as String)
                when (result) {
                    is DetailsSuccess -> {
                        viewModel.movieDetails.value = result.data
                        errorState.value = null
                    }
                    is DetailsFailure -> errorState.value = result.error
                }
                // Loading is switched off after either outcome of the fetch.
                viewModel.isLoading.value = false
                return Unit
            }
            6 -> {
                val session = scope as PlayerSession
                val update = SessionUpdateLambda(session, f2 as PlayerOptions, f3 as PlayerEvents, 7)
                // Each value read from the session's state flow is passed through CollectorLambda
                // into the update lambda built from the options and events.
                FlowFactory.fromBlock(SessionStateLambda(session, 0)).collect(CollectorLambda(update, 19))
                return Unit
            }
            7 -> {
                val producer = it as ProducerScope<Any?>
                val constraints = f2 as WorkConstraints
                val controller = f3 as NetworkConstraintController
                // An explicit request on the constraints takes priority; a request is built from
                // requiredNetworkType only when none is given.
                var request: NetworkRequest? = constraints.requiredNetworkRequest()
                if (request == null) {
                    val networkType = constraints.requiredNetworkType
                    // When no network is required, request stays null and the flow is closed below
                    // without emitting anything.
                    if (networkType == NetworkKind.NOT_REQUIRED) {
                        request = null
                    } else {
                        // Every built request starts from the same four capability changes; the
                        // network type then adds at most one more.
                        var builder = NetworkRequest.Builder().addCapability(12)
                            .addCapability(16).removeCapability(15).removeCapability(13)
                        // On API 30 and newer the temporarily-unmetered type gets its own
                        // capability; on older APIs it goes through the ordinal switch below.
                        if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkKind.TEMPORARILY_UNMETERED) {
                            request = builder.addCapability(25).build()
                        } else {
                            // Ordinals 2, 3 and 4 each add one capability or transport type; any
                            // other ordinal keeps the base request unchanged.
                            when (networkType.ordinal) {
                                2 -> builder = builder.addCapability(11)
                                3 -> builder = builder.addCapability(18)
                                4 -> builder = builder.addTransportType(0)
                            }
                            request = builder.build()
                        }
                    }
                }
                // Closing the channel ends the flow with no values, so constraints that need no
                // network never register a callback.
                if (request == null) {
                    producer.channel.close()
                    return Unit
                }
                // The timeout job is launched inside the producer scope, so it is cancelled when
                // the producer is, and it is handed to the state callback.
                val timeoutJob = producer.launch(block = TimeoutLambda(controller, producer, null, 13))
                val onConstraintState = StateCallbackLambda(timeoutJob, producer, 14)
                val unregister: () -> Unit
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 one default-network callback serves all subscribers, and each
                    // subscriber's request is kept in a map keyed by its callback.
                    val sharedListener = SharedNetworkListener.INSTANCE
                    val connectivityManager: ConnectivityManager = controller.connectivityManager
                    synchronized(SharedNetworkListener.lock) {
                        val requests = SharedNetworkListener.requests
                        // Only the subscriber that finds the map empty registers the shared
                        // callback, so it is never registered twice.
                        val wasEmpty = requests.isEmpty()
                        requests.put(onConstraintState, request)
                        if (wasEmpty) {
                            WorkLogger.get().debug(NetworkLogTag.TAG, "NetworkRequestConstraintController register shared callback")
                            connectivityManager.registerDefaultNetworkCallback(sharedListener)
                        } else if (SharedNetworkListener.hasCapabilities && SharedNetworkListener.isBlocked != null) {
                            // Late subscribers get the last known state right away.
                            WorkLogger.get().debug(NetworkLogTag.TAG, "NetworkRequestConstraintController send initial capabilities")
                            // A cached state is replayed only when capabilities are known and the
                            // blocked flag has been set at least once.
                            val capabilities: NetworkCapabilities? = SharedNetworkListener.capabilities
                            val blocked = SharedNetworkListener.isBlocked!!
                            // The state counts as met only if the network is not blocked and the
                            // request can be satisfied by the cached capabilities; otherwise
                            // ConstraintsNotMet(7) is sent.
                            onConstraintState.invoke(
                                if (!blocked && request.canBeSatisfiedBy(capabilities)) ConstraintsMet.INSTANCE else ConstraintsNotMet(7)
                            )
                        }
                    }
                    // The unregister lambda gets the callback key and the connectivity manager so
                    // that closing can undo this subscriber's entry.
                    unregister = SharedUnregisterLambda(onConstraintState, connectivityManager, 20)
                } else {
                    val connectivityManager: ConnectivityManager = controller.connectivityManager
                    // Below API 30 each flow registers its own callback for its exact request.
                    val callback = IndividualNetworkListener(onConstraintState)
                    // The flag records whether registration succeeded and is handed to the
                    // unregister step together with the callback.
                    val registered = BooleanHolder()
                    try {
                        WorkLogger.get().debug(NetworkLogTag.TAG, "NetworkRequestConstraintController register callback")
                        connectivityManager.registerNetworkCallback(request, callback)
                        registered.value = true
                    } catch (e: RuntimeException) {
                        // Only an exception whose class name matches TooManyRequestsException is
                        // absorbed; any other RuntimeException is rethrown and fails the flow.
                        if (!StringMatching.matches(false, e.javaClass.name, "TooManyRequestsException")) {
                            throw e
                        }
                        val logger = WorkLogger.get()
                        val tag = NetworkLogTag.TAG
                        // The failure is written through Log.d only when the logger's minimum
                        // level is at most 3.
                        if (logger.minimumLevel <= 3) {
                            Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                        }
                        // When registration is refused, the constraint is reported as not met
                        // instead of failing the flow.
                        onConstraintState.invoke(ConstraintsNotMet(7))
                    }
                    unregister = IndividualUnregisterLambda(registered, connectivityManager, callback, 8)
                }
                // awaitClose suspends until the channel is closed or cancelled and then runs the
                // unregister step, so the callback stays registered exactly as long as the flow is
                // collected.
                producer.awaitClose(UnregisterOnClose(unregister, 7))
                return Unit
            }
            8 -> {
                val context = scope as Context
                val uri = f2 as Uri
                // The path is resolved on the IO dispatcher; a null result leaves the editable
                // state unchanged.
                val path = withContext(Dispatchers.IO, UriPathLambda(context, uri, null, 4)) as String?
                if (path != null) {
                    (f3 as EditableState).value = "file:" + path
                }
                return Unit
            }
            9 -> {
                val setupViewModel = scope as SetupViewModel
                // The validating flag stays true for as long as the validateKey call is suspended.
                val isValidating = setupViewModel.isValidating
                isValidating.value = true
                val valid = setupViewModel.keyValidator.client.validateKey(f2 as String) as Boolean
                isValidating.value = false
                // The invalid flag is set to the negation of the result, and the callback is
                // called only after both flags are updated.
                setupViewModel.keyInvalid.value = !valid
                (f3 as ValidationCallback).invoke(valid)
                return Unit
            }
            10 -> {
                val profile = f2 as ProfileEntity
                // The new pin is stored against the profile's id through the setup view model's
                // profile store.
                val newPin = f3 as String
                val profileStore = (scope as SetupViewModel).profileStore
                profileStore.updatePin(profile.id, newPin)
                return Unit
            }
            11 -> {
                // observe does not return while the block is active.
                (f2 as StateObserver).observe(it, f3 as ObserverTarget)
                return Unit
            }
            12 -> {
                // Advances the text state every 180 ms while text is set.
                while (true) {
                    // The loop ends only when scope is null; otherwise it repeats until the
                    // coroutine is cancelled, which delay checks each round.
                    val txt = scope as String? ?: return Unit
                    TextAnimations.advance(f2 as TextAnimationState, f3 as EditableState, txt, null)
                    delay(180L)
                }
            }
            13 -> {
                val owner = f2 as MainTaskOwner
                val request = f3 as MainTaskRequest
                // Main.immediate runs the block at once when already on the main thread instead of
                // dispatching it again.
                withContext(Dispatchers.Main.immediate, MainThreadLambda(owner, it, request, null, 11))
                return Unit
            }
            14 -> {
                val flow = (f2 as FlowProvider).flow()
                val target = f3 as FlowValueTarget
                // Every value of the provider's flow is forwarded to the target together with this
                // invoke's argument.
                flow.collect(ForwardingCollector(target, it, 15))
                return Unit
            }
            15 -> {
                val instance = f3 as DeferredCompletion
                val block = f2 as suspend (Any?) -> Any?
                val result = runCatching { block.invoke(it) }
                // Cancellation is caught by runCatching as well, so every outcome of the block
                // reaches makeCompletingOnce.
                val error = result.exceptionOrNull()
                if (error == null) {
                    instance.makeCompletingOnce(result.getOrNull())
                } else {
                    // A failure is wrapped in CompletedWithError with false as its second argument
                    // instead of being rethrown.
                    instance.makeCompletingOnce(CompletedWithError(error, false))
                }
                return Unit
            }
            16 -> {
                val ctx = it as InputScope
                // The handler receives a lambda that wraps the input scope and the node, not the
                // raw scope.
                val node = f3 as InputNode
                (f2 as InputHandler).invoke(InputScopeLambda(ctx, node, 2))
                return Unit
            }
            17 -> {
                val node = f3 as InputNode
                // The event is stored on the node before the block runs, so the handler scope
                // already sees the current event.
                node.currentEvent = it as InputEvent
                (f2 as suspend (Any?) -> Any?).invoke(node.handlerScope)
                return Unit
            }
            18 -> {
                val query = f3 as String
                val source = f2 as PersonSearchSource
                // Any failure in the request or the mapping makes people null, so the cache is
                // left untouched and the caller receives null.
                val people = runCatching {
                    // Direct requests carry a bearer token only when no gateway is configured.
                    var authorization: String?
                    if ("https://service.example".isBlank()) {
                        authorization = "Bearer " + "".trim()
                        if ("".isBlank()) {
                            authorization = null
                        }
                    } else {
                        authorization = null
                    }
                    val api: TmdbApiService = source.tmdbApi
                    val response: TmdbPersonSearchDto = api.searchPerson(authorization, query)
                    // Entries with id 0 or below, or with a blank name, are dropped before
                    // ranking; for example 12 results with 3 invalid leave 9, and only the first 8
                    // after sorting are kept.
                    response.results
                        .filter { dto: TmdbPersonDto -> dto.id > 0 && !dto.name.isBlank() }
                        .sortedWith(RankingComparator(19))
                        .take(8)
                        .map { dto: TmdbPersonDto ->
                            val imageUrl = dto.profile_path
                                ?.takeIf { path -> !path.isBlank() }
                                ?.let { path -> "https://image.tmdb.org/t/p/w185" + path }
                                ?: ""
                            // The image URL is an empty string when the profile path is missing or
                            // blank, and the last flag is true only for an exact "Directing"
                            // department.
                            PersonItem(dto.id, dto.name, imageUrl, dto.known_for_department == "Directing")
                        }
                }.getOrNull()
                // Only a successful list is cached under the query text, replacing any earlier
                // entry for that query.
                if (people != null) {
                    source.personCache.put(query, people)
                }
                return people
            }
            19 -> {
                val model = f2 as PlaybackModel
                val target = f3 as PlaybackTarget
                // Playback values read from the model are forwarded to the target along with the
                // invoke argument.
                FlowFactory.fromBlock(PlaybackReadLambda(model, 1)).collect(ForwardingCollector(target, it, 18))
                return Unit
            }
            20 -> {
                val viewModel = scope as SeriesDetailViewModel
                val playlist = f2 as Playlist
                val dataId = f3 as String
                viewModel.favoritesRepository.toggleFavorite(playlist.id, dataId, FavoriteType.SERIES)
                return Unit
            }
            21 -> {
                val viewModel = scope as SeriesDetailViewModel
                val errorState = viewModel.errorState
                // Same flow as the movie branch: success stores the series details and clears the
                // error, failure sets only the error.
                val result = viewModel.metadataRepository.fetchDetails(f2 as String, f3 as String)
                when (result) {
                    is DetailsSuccess -> {
                        viewModel.seriesDetails.value = result.data
                        errorState.value = null
                    }
                    is DetailsFailure -> errorState.value = result.error
                }
                // Loading is cleared after either outcome.
                viewModel.isLoading.value = false
                return Unit
            }
            22 -> {
                // The node is registered with the tracker under the default key and the node's
                // token before its value is read.
                val node = f3 as ResumableNode
                (TrackerRegistry.tracker.value as Tracker).register(node, TrackerRegistry.defaultKey, node.token)
                val mutex = node.mutex
                // Holding the mutex keeps the update of lastValue and the resume together as one
                // step against other users of the node.
                mutex.lock()
                try {
                    node.lastValue = node.source.value
                    // The pending continuation is resumed at most once and then cleared, since
                    // resuming the same continuation a second time throws.
                    node.pendingContinuation?.resume(node.source.value)
                    node.pendingContinuation = null
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
            else -> {
                // Only controllers that report this work spec as constrained contribute a flow,
                // and each flow tracks the spec's constraints.
                val workSpec = f2 as WorkSpecRecord
                val tracker = scope as ConstraintsTracker
                val flows = tracker.controllers
                    .filter { controller -> (controller as ConstraintController).isConstrained(workSpec) }
                    .map { controller -> (controller as ConstraintController).track(workSpec.constraints) }
                // The flows are combined into one, and the distinct step drops an emission that
                // repeats the previous one.
                val combined = FlowOperators.distinct(CombinedFlow(flows.toList().toTypedArray(), 5))
                // Each combined state reaches the listener together with the work spec it belongs
                // to.
                combined.collect(ForwardingCollector(f3 as ConstraintListener, workSpec, 21))
                return Unit
            }
        }
    }
}
