// Written from its caller (PlayerScreen's channel/episode list slides in and out at the bottom, each with a
// remembered offset lambda, NoArgAction 21): animation's slideInVertically(initialOffsetY) and
// slideOutVertically(targetOffsetY) with the default spring.
package unnamed

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

object Transitions {
    @JvmStatic fun enter(initialOffsetY: Function1<Any?, Any?>): EnterAnimation =
        EnterAnimation(slideInVertically(initialOffsetY = { initialOffsetY(it) as Int }))

    @JvmStatic fun exit(targetOffsetY: Function1<Any?, Any?>): ExitAnimation =
        ExitAnimation(slideOutVertically(targetOffsetY = { targetOffsetY(it) as Int }))
}
