/*
 * Written from its caller ChannelListLambda (mode 7): the label of the guide's optional third header button, which
 * brings the window back to now (NavigatorActionLambda mode 2); English, as StringResources holds no guide labels.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ResourceContentLambda implements Function3 {
    public ResourceContentLambda(StringResources strings, byte mode) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NavigationUi.text("Now", 0L, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
