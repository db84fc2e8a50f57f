/*
 * Written from its caller (ComposeLambda's channel row: the channel logo): the image at a URL, handed on to
 * UiHelpers.asyncImage (Coil through ItemCardKt.logoImage).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

public final class RemoteImage {
    private RemoteImage() {
    }

    public static void show(String url, String description, Modifier modifier, ContentScale contentScale,
            ImageVector placeholder, float placeholderPadding, Composer composer, int changed, int defaults) {
        UiHelpers.asyncImage(url, description, modifier, contentScale, placeholder, placeholderPadding, composer,
                changed, defaults);
    }
}
