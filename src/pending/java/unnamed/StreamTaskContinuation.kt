/*
 * Runs one of five suspending jobs, picked by kind, as a two-argument coroutine lambda: invoke
 * calls create for a fresh copy bound to the completion and starts it with invokeSuspend(Unit).
 * Kinds 0 and 1 pass a FlagUpdateTask and a dispatcher for the backend's service executor to
 * runWithContext. Kinds 2 and 3 set the primary or secondary flag on the ChannelSource2 settings,
 * and kind 4 copies a text selection to the clipboard. The started field is the only mutable state
 * kept across a suspension: it is set just before the suspending call, so a later resume goes
 * straight to the failure check and a Unit result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2

/**
 * receiver must be a ChannelSource2 for kinds 0 to 3 and a TextSelectionManager otherwise; enabled
 * is the flag value for kinds 0 to 3 and, for kind 4, whether the selection is collapsed after
 * copying.
 */
class StreamTaskContinuation(
    @JvmField val receiver: Any?,
    @JvmField val enabled: Boolean,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    // Set once the body has been entered; a later call resumes it.
    @JvmField var started = false

    /**
     * Ignores value and copies receiver, enabled and kind into a new instance for completion; any
     * kind outside 0 to 3 becomes 4, so for example kind 7 runs the selection body.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val kind = this.kind
        val enabled = this.enabled
        val receiver = this.receiver
        when (kind.toInt()) {
            0 -> return StreamTaskContinuation(receiver as ChannelSource2?, enabled, completion, 0)
            1 -> return StreamTaskContinuation(receiver as ChannelSource2?, enabled, completion, 1)
            2 -> return StreamTaskContinuation(receiver as ChannelSource2?, enabled, completion, 2)
            3 -> return StreamTaskContinuation(receiver as ChannelSource2?, enabled, completion, 3)
            else -> return StreamTaskContinuation(receiver as TextSelectionManager?, enabled, completion, 4)
        }
    }

    /**
     * The scope cast here goes to create, which discards it, so no body uses the coroutine scope;
     * each call starts a new instance and leaves this one unstarted.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        when (kind.toInt()) {
            0 -> return (create(scope, continuation) as StreamTaskContinuation).invokeSuspend(unit)
            1 -> return (create(scope, continuation) as StreamTaskContinuation).invokeSuspend(unit)
            2 -> return (create(scope, continuation) as StreamTaskContinuation).invokeSuspend(unit)
            3 -> return (create(scope, continuation) as StreamTaskContinuation).invokeSuspend(unit)
            else -> return (create(scope, continuation) as StreamTaskContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val enabled = this.enabled
        val suspendMarker: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit: Any = Unit
        val receiver = this.receiver
        var selectedText: AnnotatedText? = null

        // The kind selects which of the merged coroutine bodies runs.
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed result from the suspended call is rethrown here;
                    // otherwise the body finishes with Unit.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = (receiver as ChannelSource2).settings
                    // started is set before the call, so if the call suspends, the resume lands in
                    // the branch above instead of running the job again.
                    this.started = true
                    // The task is built from enabled and 2, and kind 1 passes 8 instead; this
                    // continuation is handed over so the call can suspend and resume it later.
                    var outcome = FlowUtils.runWithContext(
                        AppGraph.dispatcherFor((settings.backend as HttpLogger).service.executor),
                        FlagUpdateTask(enabled, null, 2),
                        this
                    )
                    // Any result other than the suspend marker collapses to Unit; only the marker
                    // is returned, so the caller waits for the resume.
                    if (outcome !== suspendMarker) {
                        outcome = unit
                    }
                    if (outcome !== suspendMarker) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspendMarker) unit else outcome) === suspendMarker) {
                        return suspendMarker
                    }
                }
                return unit
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = (receiver as ChannelSource2).settings
                    this.started = true
                    // Same steps as kind 0, but the task is built with 8 instead of 2.
                    var outcome = FlowUtils.runWithContext(
                        AppGraph.dispatcherFor((settings.backend as HttpLogger).service.executor),
                        FlagUpdateTask(enabled, null, 8),
                        this
                    )
                    if (outcome !== suspendMarker) {
                        outcome = unit
                    }
                    if (outcome !== suspendMarker) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspendMarker) unit else outcome) === suspendMarker) {
                        return suspendMarker
                    }
                }
                return unit
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)

                    val settings = (receiver as ChannelSource2).settings
                    this.started = true

                    // Returns the marker when setPrimaryFlag suspends; any other result is dropped
                    // and the body ends with Unit.
                    if (settings.setPrimaryFlag(enabled, this) === suspendMarker) {
                        return suspendMarker
                    }
                }
                return unit
            }
            3 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)

                    val settings = (receiver as ChannelSource2).settings
                    this.started = true

                    // Mirrors kind 2, but sets the secondary flag.
                    if (settings.setSecondaryFlag(enabled, this) === suspendMarker) {
                        return suspendMarker
                    }
                }
                return unit
            }
            else -> {
                val manager = receiver as TextSelectionManager
                val started = this.started

                if (started) {
                    if (!started) {
                        Logger2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)

                    // Copy only a non-empty selection that is not masked as a password.
                    if (!RangeHelpers.isCollapsed(manager.currentValue().selection) &&
                        manager.visualTransformation !is PasswordTransformation
                    ) {
                        // The text is read before the selection is collapsed below; read
                        // afterwards, the selection would be empty and nothing would be copied.
                        selectedText = SelectionHelpers.selectedText(manager.currentValue())
                        if (enabled) {
                            // The new value keeps the text and puts a collapsed range at end; for
                            // example, end 7 gives the range 7..7.
                            val end = RangeHelpers.maxOffset(manager.currentValue().selection)
                            val newValue = TextSelectionManager.createValue(
                                manager.currentValue().text,
                                RangeFactory.of(end, end)
                            )
                            manager.onValueChange.invoke(newValue)
                            manager.setHandleState(SelectionHandleState.None)
                        }
                    }
                    // Nothing is copied when the selection was empty or masked, or when there is
                    // no clipboard; in those cases started stays false and the body returns Unit
                    // at once.
                    if (selectedText != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val clip = ClipHelpers.toClip(selectedText)
                            // setClip is called directly and its result is not awaited, so the
                            // body ends with Unit right after it.
                            this.started = true
                            (clipboard as PlatformClipboard).setClip(clip)
                            if (unit === suspendMarker) {
                                return suspendMarker
                            }
                        }
                    }
                }
                return unit
            }
        }
    }
}
