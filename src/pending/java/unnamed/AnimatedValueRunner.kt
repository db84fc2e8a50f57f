/*
 * A suspend block that starts an AnimatedValueUpdateCoroutine with the captured duration, loaded,
 * error, fraction and sheet values, and awaits it through ScopeRunner.runInScope. create copies
 * these values into a new instance bound to a continuation, and invoke runs that copy from the
 * start with Unit. started is set before runInScope, so a later resume only rethrows a failure and
 * then finishes with Unit.
 */
package unnamed

class AnimatedValueRunner(
    val duration: Any?,
    val loaded: Any?,
    val error: AnimationHolder?,
    val fraction: AnimatedValue?,
    val sheet: Float,
    continuation: CoroutineContinuation?,
) : SuspendBlock(1, continuation), SuspendCall1 {
    var started = false

    override fun create(continuation: CoroutineContinuation?): CoroutineContinuation {
        val fraction = this.fraction
        val sheet = this.sheet
        return AnimatedValueRunner(duration, loaded, error, fraction, sheet, continuation)
    }

    override fun invoke(continuation: Any?): Any? {
        return (create(continuation as CoroutineContinuation?) as AnimatedValueRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val update = AnimatedValueUpdateCoroutine(duration, loaded, error, fraction, sheet, null)
            this.started = true
            // If runInScope finishes without suspending, Unit is returned at once. Otherwise
            // COROUTINE_SUSPENDED goes up and completion arrives through a resume.
            val outcome = ScopeRunner.runInScope(update, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
