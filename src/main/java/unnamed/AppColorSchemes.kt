/*
 * Written for TextBinding's root content (the app's theme composable is not in the first commit):
 * the Material colour scheme of one of the app's 18 themes (Themes: background, content and accent
 * colours, dark or light). The theme a settings value names is the first commit's
 * CodecHelper.themeFromName.
 */
@file:JvmName("AppColorSchemes")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

fun colorSchemeFor(theme: ThemeDescriptor): ColorScheme {
    val background = Color(theme.backgroundArgb.toInt())
    val content = Color(theme.contentArgb.toInt())
    val accent = Color(theme.accentArgb.toInt())
    val onAccent = if (accent.luminance() > 0.5f) Color.Black else Color.White
    return if (theme.dark) {
        darkColorScheme(primary = accent, onPrimary = onAccent, background = background, onBackground = content, surface = background, onSurface = content)
    } else {
        lightColorScheme(primary = accent, onPrimary = onAccent, background = background, onBackground = content, surface = background, onSurface = content)
    }
}
