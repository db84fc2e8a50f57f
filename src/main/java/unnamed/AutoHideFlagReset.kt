/*
 * A suspend block that waits 1500 ms and then sets the shared flag to false, but only when the
 * flag is true; if it is already false, it returns at once. create and invoke build a fresh copy
 * bound to the given continuation and run it with Unit. started records that the delay was
 * entered, so a resume after the delay clears the flag. If delay ends in failure, throwOnFailure
 * throws before the reset and the flag stays true.
 */
package unnamed

class AutoHideFlagReset(
    val flag: MutableState2<Any?>,
    continuation: CoroutineContinuation?,
) : SuspendLambda(2, continuation), SuspendCall2 {
    var started = false

    override fun create(value: Any?, continuation: CoroutineContinuation?): CoroutineContinuation {
        return AutoHideFlagReset(flag, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScopeRef?, continuation as CoroutineContinuation?) as AutoHideFlagReset)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val flag = this.flag
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            // The resume path after the delay clears the flag here.
            flag.value = false
        } else {
            ResultChecks.throwOnFailure(result)
            if (flag.value as Boolean) {
                this.started = true
                val outcome = CoroutineBuilders.delay(1500L, this)
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                // Reached when delay returns without suspending, giving the same reset as the
                // resume path.
                flag.value = false
            }
        }
        return Unit
    }
}
