/*
 * Written from its caller ThemeSettingsScreen (the scrolling editor's last button: new ResourcesContent(strings, 21)
 * as a Button's row content): the button's label, the default subtitle style
 * (SettingsStyleActions.RESET_SUBTITLE_STYLE: the first commit's string for it is not in StringResources).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResourcesContent implements Function3<Object, Composer, Integer, Unit> {
    public final StringResources strings;

    public ResourcesContent(StringResources strings, byte tag) {
        this.strings = strings;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            BasicText.text(SettingsStyleActions.RESET_SUBTITLE_STYLE, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 0x1FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
