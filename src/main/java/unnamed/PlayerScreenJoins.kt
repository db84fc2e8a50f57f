/*
 * Joins for the first commit's PlayerScreenContent (a second copy of the navigation host's body, built by
 * EpisodeDetailLambda mode 1) and EpisodeDetailLambda, written from their calls:
 * - HolderBoolean: the session state's two flags as PlayerScreenContent reads them off navigator.i's value
 *   (a = initialized, b = loggedIn); AccountState, the value navigator.i (playlistState) holds, extends it.
 * - PlayerInputEffect: PlayerScreenContent's remote-command effect, the same arguments as NavigationKt's
 *   NavigateToScreenAction, to which it hands on (its variant 1, ScreenCommandCollector).
 * - StateBinding: PlayerScreenContent's two remembered callbacks over one state: kind 22 hides the splash
 *   (splashVisible = false), kind 23 dismisses the PIN dialog (its target screen = null).
 * - StateComposableLambda: kind 4, the content of PlayerScreenContent's splash overlay (the splash of
 *   CreationExtrasHelper.i, with the kind 22 call that hides it).
 * - ph1: the overlay's transitions, b = fadeIn(spec) and c = fadeOut(spec) (the masks default a null spec).
 * - ng1: r, the empty list PlayerScreenContent starts the profiles list with.
 */
package unnamed

import android.app.Activity
import android.media.AudioManager
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.CoroutineScope

open class HolderBoolean(@JvmField val a: Boolean, @JvmField val b: Boolean)

class PlayerInputEffect(
    navigator: PlaybackNavigator,
    backStack: SnapshotStateList<Screen>,
    audioManager: AudioManager,
    scope: CoroutineScope,
    activity: Activity,
    isFullscreen: Boolean,
    screen: Screen,
    exitRequested: MutableState<Boolean>,
    keyEventSink: KeyEventSink,
    pinScreen: MutableState<Boolean>,
    pinText: MutableState<Boolean>,
    pinError: MutableState<Boolean>,
    continuation: Any?,
    variant: Byte,
) : SuspendFunction2 {
    private val action = NavigateToScreenAction(navigator, backStack, audioManager, scope, activity, isFullscreen, screen,
        exitRequested, keyEventSink, pinScreen, pinText, pinError, continuation, variant.toInt())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (action as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

class StateBinding(private val state: MutableState<Any?>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        state.value = if (kind.toInt() == 22) false else null
    }
}

class StateComposableLambda(private val state: MutableState<Any?>, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        CreationExtrasHelper.i(StateBinding(state, 22), null, composer as androidx.compose.runtime.Composer, 6)
        return Unit
    }
}

object ph1 {
    @JvmStatic
    fun b(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

    @JvmStatic
    fun c(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)
}

object ng1 {
    @JvmField val r: List<Any?> = emptyList()
}
