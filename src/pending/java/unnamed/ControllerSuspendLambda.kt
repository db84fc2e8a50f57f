@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.functions.Function2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ControllerSuspendLambda(
    val controller: Controller,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(
    2,
    completion,
), Function2<ConfigProvider, Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    public override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> ControllerSuspendLambda(controller, next, 0)
            1 -> ControllerSuspendLambda(controller, next, 1)
            2 -> ControllerSuspendLambda(controller, next, 2)
            3 -> ControllerSuspendLambda(controller, next, 3)
            else -> ControllerSuspendLambda(controller, next, 4)
        }
    }

    public override fun invoke(
        p1: ConfigProvider,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as ControllerSuspendLambda).invokeSuspend(Unit)

    public override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutine_SUSPENDED = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (`$result` is Result.Failure) throw `$result`.exception
                label = 1

                // Variants 0 to 3 share one action; any other variant opens the controller.
                val outcome = when (variant.toInt()) {
                    0, 1, 2, 3 -> controller.close(this)
                    else -> controller.transition(ControllerState.Open, this)
                }
                if (outcome === coroutine_SUSPENDED) return coroutine_SUSPENDED
            }

            1 -> {
                if (`$result` is Result.Failure) throw `$result`.exception
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
