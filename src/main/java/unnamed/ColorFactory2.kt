// Thin holder (ColorKt's Color(...) factories, as named by ColorFactory2's callers): hands on to
// androidx.compose.ui.graphics.Color(Long) / Color(Int) and returns the raw long inside the Color. addSourceScreen
// (the add-source route) and textField (SourceSettingsContent's form field) are written from their callers and
// hand on to AddSourceForm; the field's keyboard options, actions and modifier are built here.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward

object ColorFactory2 {
    /** PageContentBuilder's shared item between its last page's rows (PageContentBuilderJoins.kt): an 8-high spacer. */
    @JvmField val staticItem: nl0 = nl0(-1334602101, true, object : PageItemContent() {
        override fun draw(composer: androidx.compose.runtime.Composer) =
            Spacer.space(composer, SizeModifierFactory.height(Modifier, 8f))
    })

    /** Color(Long): a 0xAARRGGBB value. */
    @JvmStatic fun fromLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgbLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorToLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun toColor(argb: Long): Long = Color(argb).value.toLong()

    /** Color(Int): an android.graphics.Color int. */
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun fromInt(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun e(argb: Int): Long = Color(argb).value.toLong()

    /**
     * The add-source screen (AppContentLambda's Screen.AddSource branches): hands on to AddSourceForm.screen.
     * defaults bit 2 leaves out onClose, bit 3 the modifier.
     */
    @JvmStatic
    fun addSourceScreen(onBack: c02, onDone: e02, onClose: c02?, modifier: Modifier?,
                        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        AddSourceForm.screen(onBack, onDone, if (defaults and 4 != 0) null else onClose,
            if (defaults and 8 != 0) null else modifier, composer)
    }

    /**
     * SourceSettingsContent's form field: (value, onValueChange, label, hint, icon, tag, nextTag, isEditing,
     * focusedTag, onFocus, keyboardType, visualTransformation, imeAction, composer, masks). Hands on to
     * AddSourceForm.textField; the masks are R8's and not needed.
     */
    @JvmStatic
    fun textField(value: String?, onValueChange: UnaryCallback, label: String, hint: String, icon: InfoItem?, tag: String,
                  nextTag: String?, isEditing: Boolean, focusedTag: String?, onFocus: UnaryCallback, keyboardType: Int,
                  mask: PasswordMask?, imeAction: Action?, composer: androidx.compose.runtime.Composer,
                  changed: Int, changed1: Int, defaults: Int) {
        AddSourceForm.textField(value.orEmpty(), onValueChange, label, hint, icon, tag, nextTag, mask, imeAction,
            keyboardType, onFocus, composer)
    }

    /** The field's modifier: full width, tagged with the field's tag, reporting the tag when it takes the focus. */
    @JvmStatic
    fun fieldModifier(tag: String, onFocus: UnaryCallback): Modifier =
        Modifier.fillMaxWidth().testTag(tag).onFocusChanged { if (it.isFocused) onFocus.invoke(tag) }

    /** Keyboard type 5 Uri, 7 Password, else Text; Next while a field follows, else Done. */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, last: Boolean): KeyboardOptions = KeyboardOptions(
        keyboardType = when (keyboardType) { 5 -> KeyboardType.Uri; 7 -> KeyboardType.Password; else -> KeyboardType.Text },
        imeAction = if (last) ImeAction.Done else ImeAction.Next,
    )

    /** Done runs the form's action (the focus moves to its submit button); Next keeps the default focus move. */
    @JvmStatic
    fun keyboardActions(action: Action?): KeyboardActions =
        if (action == null) KeyboardActions.Default else KeyboardActions(onDone = { action.run() })

    @JvmStatic
    fun transformation(mask: VisualTransformation?): VisualTransformation = mask ?: VisualTransformation.None
    /** PlayerScreen's next-episode button icon: material's AutoMirrored ArrowForward. */
    @JvmStatic fun nextIcon(): InfoItem = InfoItem(Icons.AutoMirrored.Filled.ArrowForward)
}
