/*
 * Thin holder under the name FlowUtils (an R8 grab-bag; its callers name members of several kinds). placeholder is
 * the icon an episode card shows while its thumbnail has not loaded (handed to ItemCardKt.logoImage); the icon's
 * own builder is not in the decompile, so material-icons-core's Icons.Filled.PlayArrow stands in, as for the
 * channel tile (mc7.s). nameInfo is the add-source form's name-field icon (a stand-in: Icons.Filled.Edit).
 * getInfoIcon and getDeviceIcon are the Settings page's duration and device-mode row icons (SettingsItemContent;
 * stand-ins).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FlowUtils {
    private FlowUtils() {
    }

    /** The episode thumbnail placeholder icon. */
    public static ImageVector placeholder() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** The name field's icon (SourceSettingsContent). */
    public static InfoItem nameInfo() {
        return new InfoItem(EditKt.getEdit(Icons.Filled.INSTANCE));
    }

    /** SettingsItemContent's duration row icon (a stand-in: Icons.Filled.Info). */
    public static InfoItem getInfoIcon() {
        return new InfoItem(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
    }

    /** SettingsItemContent's device-mode row icon (a stand-in: Icons.Filled.Phone). */
    public static InfoItem getDeviceIcon() {
        return new InfoItem(androidx.compose.material.icons.filled.PhoneKt.getPhone(Icons.Filled.INSTANCE));
    }

    /** EpisodeDetailLambda's external-player button (title, link, "EPISODE"): MediaStreamHelper.renderStreamInfo. */
    public static void a(String title, String url, String type, Object fourth, boolean flag, Object sixth, Object seventh,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MediaStreamHelper.renderStreamInfo(title, url, type, fourth, flag, sixth, seventh, composer, changed, defaults);
    }

    /** SettingsScreen's data section icon (core Icons.Filled.Build). */
    public static wf2 r() {
        return new wf2(androidx.compose.material.icons.filled.BuildKt.getBuild(Icons.Filled.INSTANCE));
    }
}
