/*
 * Written from its caller (MainActivity's inlined enableEdgeToEdge picks one per SDK level and
 * calls apply, then reset): androidx.activity's edge-to-edge set-up, whose implementation classes
 * are package-private. apply draws behind the system bars: bar colours from the styles (transparent
 * with contrast enforcement for auto styles from API 29, the light or dark scrim before) and
 * light/dark bar icons from the two flags; reset lets the window draw into the display cutout
 * (always from API 30, short edges from API 28).
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class EdgeToEdgeImpl {
    public final int level;

    public EdgeToEdgeImpl() {
        this(26);
    }

    protected EdgeToEdgeImpl(int level) {
        this.level = level;
    }

    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (level >= 29 && Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        } else {
            window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
            window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
        }
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    public void reset(Window window) {
        if (Build.VERSION.SDK_INT < 28 || level < 28) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = level >= 30 && Build.VERSION.SDK_INT >= 30
                ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
