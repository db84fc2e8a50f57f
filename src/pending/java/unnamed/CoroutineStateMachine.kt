/*
 * Runs one of thirteen suspending bodies, picked by caseIndex, each reading its inputs from four
 * untyped slots plus a resume flag. invoke calls create to copy the captures into a fresh instance
 * bound to the caller's continuation, then starts that copy with a Unit result. Each body keeps
 * one rule: on first entry started is false, and the body does its setup and sets started just
 * before a suspending call. When resumed it takes the started branch and reads the saved locals
 * back from primary or secondary. The bodies cover profile upload, toggle activation, animation,
 * scroll capture, event loops, flow sharing, list loading, lookup, transactions, background
 * loading and a worker run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession

import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.data.remote.account.ProfilesPushRequest

import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume

// Several suspend lambda bodies sharing one class; caseIndex selects the body.
class CoroutineStateMachine : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Values 0 through 11 each have a branch in create and invokeSuspend, and any other value runs
     * the last branch. create passes the same index on, so a copy runs the same body.
     */
    @JvmField val caseIndex: Byte
    /**
     * Holds the argument passed to create for cases 0, 2, 5, 6, 7 and 10. Several bodies also
     * overwrite it with a local they need after resuming, such as the listener in case 5 or the
     * outer continuation in case 10.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    /**
     * tertiary and quaternary are fixed at construction and only read, so every resume of a body
     * sees the same captures.
     */
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField var started: Boolean = false

    /**
     * Builds only case 1. Here started carries the caller's activation choice, not the resume
     * flag.
     */
    constructor(
        started: Boolean,
        target: ActivationTarget?,
        controller: ToggleController?,
        text: String?,
        state: MutableValue?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 1
        this.started = started
        primary = target
        secondary = controller
        tertiary = text
        quaternary = state
    }

    /**
     * Leaves primary null. create fills it with the call argument for the cases that take one.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Byte
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Fills all four slots, for cases 3, 4, 11 and the final branch, which take no call argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Byte
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Used by cases 5 and 6. The shared cell goes in tertiary and primary is set later by create.
     */
    constructor(
        cell: ObjectCell?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Byte
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        tertiary = cell
        quaternary = fourth
    }

    /**
     * Copies captures, never the live resume state. In case 5, for example, only tertiary and
     * quaternary move over and value becomes primary (the progress callback). So each run starts
     * with started false, except case 1, whose copy keeps the captured flag.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (caseIndex.toInt()) {
            0 -> CoroutineStateMachine(secondary, tertiary, quaternary, continuation, 0).also { it.primary = value }
            1 -> CoroutineStateMachine(
                started,
                primary as ActivationTarget?,
                secondary as ToggleController?,
                tertiary as String?,
                quaternary as MutableValue?,
                continuation
            )
            2 -> CoroutineStateMachine(secondary, tertiary, quaternary, continuation, 2).also { it.primary = value }
            3 -> CoroutineStateMachine(primary, secondary, tertiary, quaternary, continuation, 3)
            4 -> CoroutineStateMachine(primary, secondary, tertiary, quaternary, continuation, 4)
            5 -> CoroutineStateMachine(tertiary as ObjectCell?, quaternary, continuation, 5).also { it.primary = value }
            6 -> CoroutineStateMachine(tertiary as ObjectCell?, quaternary, continuation, 6).also { it.primary = value }
            7 -> CoroutineStateMachine(secondary, tertiary, quaternary, continuation, 7).also { it.primary = value }
            8 -> CoroutineStateMachine(secondary, tertiary, quaternary, continuation, 8)
            9 -> CoroutineStateMachine(secondary, tertiary, quaternary, continuation, 9)
            10 -> CoroutineStateMachine(secondary, tertiary, quaternary, continuation, 10).also { it.primary = value }
            11 -> CoroutineStateMachine(primary, secondary, tertiary, quaternary, continuation, 11)
            else -> CoroutineStateMachine(primary, secondary, tertiary, quaternary, continuation, 12)
        }
        // The copy is typed as Continuation<Unit> to match the override, though invokeSuspend
        // returns each body's own result.
        return created as Continuation<Unit>
    }

    /**
     * Case 1 reports Unit and case 2 reports the suspension marker whatever the first step
     * returned. Every other case passes on either its finished value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outcome = (create(p1, p2 as Continuation<*>) as CoroutineStateMachine).invokeSuspend(Result.success(Unit))
        return when (caseIndex.toInt()) {
            1 -> Unit
            2 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * getOrThrow is called on both paths, so a failed resume rethrows inside the body that made
     * the suspending call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                // Case 0 pushes profiles. When resumed it returns the pushed result straight away
                // without reading the token.
                val token = primary as String?
                if (started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val api = (secondary as CloudAccountManager).api
                val channels = tertiary as List<Any?>
                val favoriteChannels = quaternary as List<Any?>
                // Empty lists are sent as null. For example, no channels and one favourite give a
                // request of (null, [favourite]).
                val request = ProfilesPushRequest(channels.ifEmpty { null }, favoriteChannels.ifEmpty { null })
                // The token slot is cleared before suspending, and the resumed path does not need
                // it.
                primary = null
                started = true
                // Returns the API's own result when it completes without suspending, otherwise the
                // marker. The later resume returns through the started branch above.
                return api.pushProfiles(token, request, this)
            }
            1 -> {
                // Case 1 runs without suspending and applies the captured started choice to the
                // target, controller and state.
                val state = quaternary as MutableValue
                val controller = secondary as ToggleController?
                result.getOrThrow()
                if (started) {
                    ActivationTarget.activate(primary as ActivationTarget?)
                    if (controller != null) {
                        (controller as DefaultToggleController).enable()
                    }
                } else if ((state.value as Boolean) && tertiary as String? == null && controller != null) {
                    (controller as DefaultToggleController).disable()
                }
                // The state always ends up equal to the requested choice, whichever branch ran.
                state.value = started
                return Unit
            }
            // Case 2 hands all four slots to a ScopedBlock and waits for it inside runScoped.
            2 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = ScopedBlock(primary, secondary, tertiary, quaternary, null, 3)
                    started = true
                    if (CoroutineUtils.runScoped(block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The scoped block never completes normally.
                throw KotlinNothingValueException()
            }
            // Case 3 animates the value toward primary. It then gives the listener the value
            // reached.
            3 -> {
                val target = primary
                val animated = secondary as AnimatedValue
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // When the target is already the animation's target state, the body returns
                    // without animating or calling the listener.
                    if (target == animated.targetState.value) {
                        return Unit
                    }
                    // The curve is read at start time, so later changes to the curve holder do not
                    // affect a running animation.
                    val curve = (tertiary as MutableValue).value as AnimationCurve?
                    started = true
                    if (AnimatedValue.animate(animated, target, curve, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The listener is read only after the animation ends, so the latest one is called.
                // A null listener is skipped.
                val listener = (quaternary as MutableValue).value as Function1<Any?, Any?>?
                listener?.invoke(animated.currentValue())
                return Unit
            }
            // Case 4 turns the Android Rect into IntBounds, captures the image for that area, then
            // gives the consumer the result converted back to an Android Rect.
            4 -> {
                val captured: Any?
                if (started) {
                    captured = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = primary as ScrollCaptureHandler
                    val session = secondary as ScrollCaptureSession
                    val rect = tertiary as Rect
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    captured = handler.captureImage(session, bounds, this)
                    if (captured === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (quaternary as Consumer<Any?>).accept(RectConversions.toAndroidRect(captured as IntBounds))
                return Unit
            }
            // Case 5 processes update events held in the shared cell until a completed or failed
            // event is present. Each progress event goes to the callback.
            5 -> {
                val cell = tertiary as ObjectCell
                val onProgress: Function1<Any?, Any?>
                if (started) {
                    val resumedCell = secondary as ObjectCell
                    onProgress = primary as Function1<Any?, Any?>
                    // On resume, the received event replaces the cell's value before the loop
                    // checks it again.
                    resumedCell.value = result.getOrThrow() as UpdateEvent?
                } else {
                    result.getOrThrow()
                    onProgress = primary as Function1<Any?, Any?>
                }
                // Report progress events until a terminal event arrives.
                while (true) {
                    val current = cell.value
                    if (current is CompletedEvent || current is FailedEvent) {
                        break
                    }
                    val progress = current as? ProgressEvent
                    if (progress != null) {
                        onProgress.invoke(progress)
                    }
                    val channel = (quaternary as UpdateSource).updates
                    val next: UpdateEvent?
                    if (channel != null) {
                        // The callback and cell are saved in primary and secondary because the
                        // loop needs both after receive resumes.
                        primary = onProgress
                        secondary = cell
                        started = true
                        val received = channel.receive(this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        next = received as UpdateEvent?
                    } else {
                        break
                    }
                    cell.value = next
                }
                return Unit
            }
            // Case 6 handles one receive result. A success is stored in the cell and the body
            // returns without marking it done. A closed result with a cause rethrows that cause.
            6 -> {
                val cell: ObjectCell
                if (started) {
                    cell = secondary as ObjectCell
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val received = (primary as ReceiveResult).rawValue
                    cell = tertiary as ObjectCell
                    val failed = received is ReceiveFailure
                    if (!failed) {
                        cell.value = received
                    }
                    val collector = quaternary as ValueCollector
                    if (!failed) {
                        return Unit
                    }
                    val cause = (received as? ReceiveClosed)?.cause
                    if (cause != null) {
                        throw cause
                    }
                    // On a failure without a cause, any stored value is emitted, with the
                    // NULL_VALUE marker turned back into null. Example: the cell holds NULL_VALUE,
                    // so emit(null) is called and the cell then becomes DONE. An empty cell skips
                    // the emit.
                    val last = cell.value
                    if (last != null) {
                        val pending = if (last !== FlowMarkers.NULL_VALUE) last else null
                        primary = received
                        secondary = cell
                        started = true
                        if (collector.emit(pending, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                cell.value = FlowMarkers.DONE
                return Unit
            }
            // Case 7 acts on a sharing signal. Ordinal 0 collects upstream into the state, 1 does
            // nothing, and 2 offers the initial value in quaternary.
            7 -> {
                val state = tertiary as SharedValueState
                if (started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                when ((primary as SharingSignal).ordinal) {
                    0 -> {
                        val upstream = secondary as UpstreamFlow
                        started = true
                        if (upstream.collect(state, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> return Unit
                    2 -> {
                        // The NoValue marker means there is no initial value to reset to, so a
                        // reset request is refused.
                        if (quaternary === NoValue.MARKER) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.offer(quaternary)
                        return Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 8 fills target with the entries of a channel list. A missing list, a missing id
            // or a null load result each produce an empty list rather than null.
            8 -> {
                val target: MutableValue
                val loaded: Any?
                if (started) {
                    target = primary as MutableValue
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    target = quaternary as MutableValue
                    val channelList = secondary as ChannelListEntity?
                    if (channelList == null) {
                        target.value = emptyList<Any?>()
                        return Unit
                    }
                    val id = channelList.id
                    if (id == null) {
                        target.value = emptyList<Any?>()
                        return Unit
                    }
                    val repository = tertiary as ChannelListRepository
                    // The target is saved in primary because the resume path reads it from there,
                    // not from quaternary.
                    primary = target
                    started = true
                    loaded = repository.loadEntries(id, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                target.value = (loaded as List<Any?>?) ?: emptyList<Any?>()
                return Unit
            }
            // Case 9 looks up the key through the owner's source and passes whatever it finds,
            // including null, to the callback.
            9 -> {
                val callback: Function1<Any?, Any?>
                val found: Any?
                if (started) {
                    callback = primary as Function1<Any?, Any?>
                    found = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    callback = secondary as Function1<Any?, Any?>
                    val lookup = (tertiary as LookupOwner).lookup
                    val key = quaternary as String?
                    primary = callback
                    started = true
                    found = lookup.source.find(key, this)
                    if (found === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                callback.invoke(found)
                return Unit
            }
            // Case 10 runs the block in a transaction context and then resumes the outer
            // continuation stored in tertiary with the block's value.
            10 -> {
                val continuation: Continuation<Any?>
                val value: Any?
                if (started) {
                    continuation = primary as Continuation<Any?>
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The !! throws if the scope's context has no interceptor under
                    // InterceptorKey.KEY.
                    val interceptor = (primary as CoroutineScopeHandle).scopeContext()
                        .get(InterceptorKey.KEY)!! as ContextInterceptor
                    val database = secondary as TransactionalDatabase
                    val marker = TransactionMarker(interceptor)
                    val threadId = database.transactionThreadId
                    // The binding pairs the marker's identity hash with the database's transaction
                    // thread id, which ties this marker to that thread value.
                    val binding = ThreadLocalBinding(System.identityHashCode(marker), threadId)
                    // Interceptor, transaction marker and thread-local id bound together.
                    val transactionContext = ContextCombiner.plus(interceptor as ContextElementBase, marker).plus(binding)
                    continuation = tertiary as Continuation<Any?>
                    val block = quaternary as Function2<Any?, Any?, Any?>
                    primary = continuation
                    started = true
                    value = CoroutineContexts.runWithContext(transactionContext, block, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                continuation.resume(value)
                return Unit
            }
            // Case 11 runs the background load block on the IO dispatcher, passing in the context
            // and three value holders. Its result is discarded.
            11 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = BackgroundLoadBlock(
                        primary as Context,
                        secondary as MutableValue,
                        tertiary as MutableValue,
                        quaternary as MutableValue,
                        null
                    )
                    started = true
                    if (CoroutineContexts.runWithContext(IoDispatcher.INSTANCE, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // The final branch, for caseIndex 12 and above, runs the worker and unregisters
                // the listener on every exit: normal completion, a failure before suspending, or a
                // failure delivered on resume.
                val listener = quaternary as RegisteredListener
                val owner = tertiary as ListenerOwner
                val worker = secondary as BackgroundWorker
                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        owner.registry().unregister(listener)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    val session = (primary as ObjectCell).value as ProgressSession?
                    if (session != null) {
                        // When a progress session exists, its snapshot is taken from the worker's
                        // settings before the run starts.
                        session.snapshot = CoroutineUtils.snapshotOf(worker.settings)
                    }
                    try {
                        // started is set inside the try, so even a failure while setting up the
                        // run unregisters the listener.
                        started = true
                        val body = WorkerBody(worker, null)
                        val element = ContextTools.elementOf(context)
                        if (CoroutineContexts.runWithContext(
                                worker.dispatcher,
                                ScopedBlock(worker, body, element, null, 9),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        owner.registry().unregister(listener)
                        throw e
                    }
                }
                // Reached on normal completion, either straight away or after resuming.
                // Unregistering here matches the two catch blocks.
                owner.registry().unregister(listener)
                return Unit
            }
        }
    }
}
