/*
 * Written from their caller ComposeContentFunction (the title row of SettingsScreen2's dialogs: kind 0 "Notice",
 * 1 "Attention", 2 "Hint"): the three title icons, each read as X.vector(). The first commit's own icon paths are
 * not in the decompile; material-icons-core icons stand in for them (Notifications, Warning, Info).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Warning

object BadgeIcon {
    @JvmStatic fun vector(): InfoItem = InfoItem(Icons.Filled.Notifications)
}

object AlertIcon {
    @JvmStatic fun vector(): InfoItem = InfoItem(Icons.Filled.Warning)
}

object HintIcon {
    @JvmStatic fun vector(): InfoItem = InfoItem(Icons.Filled.Info)
}
