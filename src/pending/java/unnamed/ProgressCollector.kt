/*
 * A three-argument suspend lambda that, on each call, forwards every item of the captured
 * CoroutineStepRunner flow into the given collector. invoke creates a fresh instance holding the
 * collector and the incoming value, then runs it. playerType 0 and every other value follow the
 * same code. The incoming value must be a Number, because it is cast and converted to Int before
 * being discarded. dragging records that emitAll has started, so a resumption only rethrows a
 * failure and returns Unit.
 */
package unnamed

class ProgressCollector(
    continuation: CoroutineContinuation?,
    val reference: CoroutineStepRunner,
    val playerType: Byte,
) : SuspendBlock(3, continuation), SuspendCall3 {
    var dragging = false
    var collector: FlowSink? = null
    /**
     * Holds the upstream argument only until the body runs, and is cleared before emitAll.
     */
    var value: Any? = null

    override fun invoke(sink: Any?, argument: Any?, continuation: Any?): Any? {
        val playerType = this.playerType
        val unit = Unit
        val reference = this.reference
        val flowSink = sink as FlowSink?
        val cont = continuation as CoroutineContinuation?
        when (playerType.toInt()) {
            0 -> {
                val task = ProgressCollector(cont, reference, 0.toByte())
                task.collector = flowSink
                task.value = argument
                return task.invokeSuspend(unit)
            }

            else -> {
                val task = ProgressCollector(cont, reference, 1.toByte())
                task.collector = flowSink
                task.value = argument
                return task.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val playerType = this.playerType
        var outcome: Any? = Unit
        val reference = this.reference
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (playerType.toInt()) {
            0 -> {
                val dragging = this.dragging
                if (dragging) {
                    if (dragging) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = this.collector
                    (value as Number).toInt()
                    this.collector = null
                    value = null
                    // dragging is set before emitAll, so the call that resumes after a suspension
                    // goes straight to returning Unit.
                    this.dragging = true
                    // The same reference flow is emitted whatever the argument's numeric value is.
                    if (FlowEmit.emitAll(sink, reference, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                // Matches branch 0 line for line; the only difference is the playerType that
                // invoke gives new instances.
                val dragging = this.dragging
                if (dragging) {
                    if (dragging) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = this.collector
                    (value as Number).toInt()
                    this.collector = null
                    value = null
                    this.dragging = true
                    if (FlowEmit.emitAll(sink, reference, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
