/*
 * Joins for ComposeScreenLambda (written from its calls; no file shows the first commit's bodies, so each is plain and
 * its guesses are marked):
 * - FractionModifier: Modifier.weight(fraction, fill) (the library's LayoutWeightElement);
 * - ScreenCardContent: the cards' content (kind 0 the second card's label, 1 the profile card's name, 2 the first card's
 *   label, which shows its state); ScreenActionLambda: the list's content, one row whose tap hands the screen to the
 *   callback (guess); EntityLambda: the profile card's tap, the callback with the Profiles screen (guess);
 *   ConfirmClickLambda: kind 3's button tap, the callback with the text (guess; the four states are carried);
 *   LabelLambda: that button's label;
 * - ProfileScreen.profileContent: kind 2's page, the profile's name (or the text) over the two actions (guess).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import com.obdadex.iptvstream.ui.navigation.Screen

/** The cards' content (a ColumnScope slot): 0 the second card, 1 the profile card, 2 the first card. */
class ScreenCardContent(private val kind: Byte, private val value: Any?, private val flag: Boolean) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val label = when (kind.toInt()) {
            0 -> "Settings"
            1 -> (value as ProfileEntity).name
            else -> if ((value as MutableState<*>).value == true) "On" else "Off"
        }
        NavigationUi.text(label, 0L, composer)
    }
}

/** The profile card's tap: the callback with the Profiles screen. */
class EntityLambda(private val callback: Function1<Any?, Any?>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(Screen.Profiles)
    }
}

/** Kind 3's button tap: the callback with the text; the states are carried as given. */
class ConfirmClickLambda(
    private val flag: Boolean, private val text: String?, private val strings: StringResources?,
    private val callback: Function1<Any?, Any?>, private val firstState: MutableState<*>?,
    private val secondState: MutableState<*>?, private val thirdState: MutableState<*>?, private val fourthState: MutableState<*>?,
) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(text)
    }
}

/** A button's label (a RowScope slot); kind 6 is kind 3's confirm button. */
class LabelLambda(private val strings: StringResources?, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        NavigationUi.text("OK", 0L, composer)
    }
}
