/*
 * Written from its caller (NavigationKt.AppNavHost's restart lambda, SwitchLambda variant 27): recomposes the
 * navigation host with the same language tag and bound navigator, $changed with bit 0 forced (updateChangedFlags).
 * Only needed if the lead chooses the 1-line mend in NavigationKt:
 *   updateScope.updateScope(new SwitchLambda((byte) 27, changed, languageTag, boundNavigator));
 * -> updateScope.updateScope(new AppNavHostRestart(changed, languageTag, boundNavigator));
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obdadex.iptvstream.ui.navigation.NavigationKt;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import kotlin.Unit;

public final class AppNavHostRestart implements s02 {
    public final int changed;
    public final String languageTag;
    public final PlaybackNavigator navigator;

    public AppNavHostRestart(int changed, String languageTag, PlaybackNavigator navigator) {
        this.changed = changed;
        this.languageTag = languageTag;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NavigationKt.AppNavHost(languageTag, navigator, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
