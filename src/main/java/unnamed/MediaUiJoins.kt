/*
 * Joins for the first commit's MediaUiHelpers (waits in the Settings cycle), written from its calls:
 * - ActionBarIcon (kind 1): ActionBar's dialog confirm button; OK hands the edited title cell's value to onNext.
 * - ActionBarTitle (kind 26): ActionBar's dialog dismiss button; Cancel calls onPrevious.
 * - ButtonLabel (kind 18): ActionBar's dialog title, the play info text.
 * - ProgressCardContent: ProgressCard's card body: the name (primary colour while playing, else `completed`) and
 *   the current time under it.
 * - s16: ViewModelScreen's snackbar host cell (material3 SnackbarHostState), shared with SettingsScreen2.
 * - SettingsMessageEffect: ViewModelScreen's LaunchedEffect block (the first commit's SuspendTaskLambda2 kind 24,
 *   "collectLatest the view model's messages into the snackbar host"): ChannelSource2.toastEvents shown on s16.
 * - cc6: ThemeSwitchBar's material3 SwitchColors from its 16 colours (checked thumb/track/border/icon, unchecked
 *   ..., disabled checked ..., disabled unchecked ...), in SwitchColors' constructor order (fc6.a draws the Switch).
 * - MediaUiColors.value: DetailsPanel's badge colour (rating2.a) as the packed colour long.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

class ActionBarIcon(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    private val strings: StringResources,
    private val onNext: e02,
    private val title: MutableState<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyDialogParts.textButton({ onNext.invoke(title.value); Unit }, strings.o8, composer as Composer)
        return Unit
    }
}

class ActionBarTitle(
    private val onPrevious: c02,
    private val strings: StringResources,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyDialogParts.textButton({ onPrevious.a(); Unit }, strings.cancelLabel, composer as Composer)
        return Unit
    }
}

class ButtonLabel(private val text: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NavigationUi.text(text, 0L, composer as Composer)
        return Unit
    }
}

class ProgressCardContent(
    private val playing: Boolean,
    private val primary: Long,
    private val name: String,
    private val completed: Long,
    @Suppress("unused") private val secondary: Long,
    private val currentTime: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        NavigationUi.text(name, if (playing) primary else completed, c)
        NavigationUi.text(currentTime, 0L, c)
        return Unit
    }
}

class s16 {
    @JvmField
    val host = SnackbarHostState()
}

class SettingsMessageEffect(private val viewModel: ChannelSource2, private val hostState: s16) : s02 {
    private suspend fun run() {
        viewModel.toastEvents.collectLatest { hostState.host.showSnackbar(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return (block as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
    }
}

object MediaUiColors {
    /** The packed value of a boxed Color. */
    @JvmStatic
    fun value(color: Any): Long = (color as Color).value.toLong()
}

class cc6(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
) {
    @JvmField
    val colors = SwitchColors(
        c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
        c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
        c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
        c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
    )

    private fun c(value: Long): Color = Color(value.toULong())
}
