/*
 * Written from its caller (MainActivity's inlined enableEdgeToEdge): a system-bar style given as
 * light scrim, dark scrim and dark-mode test, as androidx.activity.SystemBarStyle.auto takes them
 * (that class's constructor and scrim getters are not public); EdgeToEdgeImpl reads the scrims.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
