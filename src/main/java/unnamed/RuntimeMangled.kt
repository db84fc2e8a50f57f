// Thin bridge for the Java holders of the Compose runtime plumbing: library functions whose JVM names
// Kotlin mangles (inline-class parameters such as Dp or Role), which Java source cannot spell. Each member
// hands on to the real function; Dp arrives as a plain float.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object RuntimeMangled {
    /** SizeKt.height-3ABfNKs(modifier, height). */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** ClickableKt.clickable-oSLSa3U(modifier, enabled, onClickLabel, role, interactionSource, onClick). */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?,
            interactionSource: MutableInteractionSource?, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role,
            interactionSource = interactionSource, onClick = onClick)

    /** ClickableKt.clickable-O2vRcR0(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
            enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    /** Density.toPx-0680j_4(dp). */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
}
