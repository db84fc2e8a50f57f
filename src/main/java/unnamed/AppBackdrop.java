/*
 * Written from its caller (DetailMainContent, the page under the navigation host's scaffold, which the host hands
 * the theme colour): the app's background behind the current page, the first commit's AnimatedBackgroundKt drawing
 * the background style chosen in Settings (AppSettings.backgroundStyle) in the Material theme's
 * colours, over the whole page.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.obdadex.iptvstream.MainActivity;

public final class AppBackdrop {
    private AppBackdrop() {
    }

    public static void draw(Composer composer) {
        composer.startReplaceGroup(-1840214467);
        Object context = composer.consume(ContextKey.b);
        String style = null;
        if (context instanceof MainActivity) {
            State settingsState = SnapshotStateKt.collectAsState(((MainActivity) context).getSettingsUseCase.invoke(), null,
                    null, composer, 48, 2);
            AppSettings settings = (AppSettings) settingsState.getValue();
            style = settings != null ? settings.backgroundStyle : null;
        }
        ColorScheme scheme = (ColorScheme) composer.consume(LocalColor.CURRENT);
        AnimatedBackgroundKt.AnimatedBackground(style != null ? style : "ember", SchemeColors.primary(scheme),
                SchemeColors.secondary(scheme), SchemeColors.background(scheme), SchemeColors.isDark(scheme),
                SizeModifierFactory.fillMaxSize, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
