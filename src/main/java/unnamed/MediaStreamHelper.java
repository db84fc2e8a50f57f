/*
 * Written from its callers (MovieDetailContent's action row: the title, the played version's link and "MOVIE"):
 * the External player button, which opens the link in an outside player through the first commit's
 * VideoIntentLauncher (VLC or MX Player when installed, else a chooser). Which of the row's two stream parts is
 * this button is a guess; the type and the unused parameters are kept as the caller passes them.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class MediaStreamHelper {
    private MediaStreamHelper() {
    }

    public static void renderStreamInfo(String title, String url, String type, Object fourth, boolean flag, Object sixth,
            Object seventh, Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        StringResources strings = ResourceResolver.current(composer);
        NavigationUi.button(() -> new VideoIntentLauncher(context, url, strings).launchVideo(), Modifier.Companion, true,
                strings.externalPlayerLabel, composer);
    }
}
