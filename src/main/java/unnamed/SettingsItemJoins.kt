/*
 * Joins for SettingsItemContent (the Settings page's rows), written from its calls:
 * - IconCatalog.getGenericIcon: the theme and accent-colour rows' icon (a stand-in: material-icons-core's
 *   Icons.Filled.Settings; the first commit's icon path is not in the decompile);
 * - PlaybackIcons.fastForward: the static cache the seek-step row fills with its Rounded.FastForward vector;
 * - NullSafe.areEqual: the null-safe equality the device-mode row tests "MOBILE" and "TV" with.
 * Members added elsewhere for the same file: AppSettings' row names (durationMs, lockCode, languageCode,
 * themeName, accentColor, seekStepSeconds, aspectRatio, quality: each reads an existing setting), FlowUtils
 * getInfoIcon/getDeviceIcon, CursorUtil.getLanguageIcon, RoomQueryHelper.getQualityIcon, VectorDefaults
 * .defaultFillType, Objects2.createPathBuilder, VectorPathBuilder's relative commands, ColorHolder
 * .aspectRatioIcon as an InfoItem, c02 as a Lambda0 (the rows cast their FlagSetter clicks to Lambda0) and
 * AppStrings as a ThemeTexts (the accent row hands its strings to AnimatedBackgroundKt.themeColor).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

object IconCatalog {
    @JvmStatic
    fun getGenericIcon(): InfoItem = InfoItem(Icons.Filled.Settings)
}

object PlaybackIcons {
    /** Built once by SettingsItemContent's seek-step row, then reused. */
    @JvmField
    var fastForward: InfoItem? = null
}

object NullSafe {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
