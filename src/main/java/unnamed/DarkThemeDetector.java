/*
 * Written from its caller (MainActivity's inlined enableEdgeToEdge builds two with kind 11): the
 * dark-mode test of androidx.activity.SystemBarStyle.auto, true when the resources' configuration
 * is in night mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DarkThemeDetector implements Function1<Resources, Boolean> {
    public final byte kind;

    public DarkThemeDetector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
