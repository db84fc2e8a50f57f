/*
 * Joins for ComposeLambda (issue 21), written from its calls. Nothing in the build constructs a ComposeLambda yet (no
 * file shows its callers), so the slot types of kinds 0, 1 and the default, which it only casts and hands on, are
 * written from their names alone, with only what the written composables read:
 * - BiCallback: the (Composer, changed) callback it is (Function2); MutableStateHolder: kind 2's title, stream URL
 *   and channel id states (MutableState);
 * - kind 0 (PaddingModifiers.errorView): PlaybackAction (the cancel action), ErrorContent (kept, not read),
 *   ContextHolder (the retry action);
 * - kind 1 (PlayerWidgets.controls): ModifierHolder and PlayerConfig (kept, not read), MeasureHolder (the position
 *   in ms), ComposableBlock (whether it plays);
 * - the default (ComponentHolder.screen): ScreenModel and ThemeHolder (kept, not read), ContentBlock (the loading
 *   content, a composable (Composer, changed) block).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** A (Composer, changed) callback. */
interface BiCallback : Function2<Any?, Any?, Any?>

/** Kind 2's states. */
interface MutableStateHolder : MutableState<Any?>

/** Kind 0's cancel action. */
fun interface PlaybackAction : () -> Unit

/** Kind 0's error content (not read). */
interface ErrorContent

/** Kind 0's retry action. */
fun interface ContextHolder : () -> Unit

/** Kind 1's player state (not read). */
interface ModifierHolder

/** Kind 1's position in milliseconds. */
interface MeasureHolder : State<Long>

/** Kind 1's subtitle cues (not read). */
interface PlayerConfig

/** Kind 1's playing flag. */
interface ComposableBlock : State<Boolean>

/** The default kind's screen model (not read). */
interface ScreenModel

/** The default kind's loading content: a (Composer, changed) block. */
interface ContentBlock : Function2<Any?, Any?, Any?>

/** The default kind's custom loader (not read). */
interface ThemeHolder

/** Kind 1: the position as m:ss and whether the player plays. Plain: no file shows the controls. */
object PlayerWidgets {
    @JvmStatic fun controls(modifier: androidx.compose.ui.Modifier?, playerState: ModifierHolder?, positionMs: MeasureHolder?,
                            subtitleCues: PlayerConfig?, isPlaying: ComposableBlock?, composer: Composer, changed: Int) {
        val seconds = (positionMs?.value ?: 0L) / 1000L
        val state = if (isPlaying?.value == true) "\u25b6" else "\u23f8"
        NavigationUi.text("$state ${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}", 0L, composer)
    }
}

/** The default kind: the screen shows its loading content. Plain: no file shows the screen. */
object ComponentHolder {
    @JvmStatic fun screen(model: ScreenModel?, loadingContent: ContentBlock?, channels: Any?, streamUrl: Any?,
                          customLoader: ThemeHolder?, composer: Composer, changed: Int) {
        loadingContent?.invoke(composer, 0)
    }
}
