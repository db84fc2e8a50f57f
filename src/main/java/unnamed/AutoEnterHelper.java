/* Thin holder (MainActivity, API 31+): turns on auto-enter for the PiP params builder. */
package unnamed;

import android.app.PictureInPictureParams;

public final class AutoEnterHelper {
    private AutoEnterHelper() {
    }

    public static void setAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setAutoEnterEnabled(true);
    }
}
