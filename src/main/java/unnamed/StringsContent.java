/*
 * Written from its caller ThemeSettingsScreen (the card editor's last button: new StringsContent(strings, 9) as a
 * surface button's content): the button's label, the default subtitle style
 * (SettingsStyleActions.RESET_SUBTITLE_STYLE: the first commit's string for it is not in StringResources), padded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringsContent implements Function2<Composer, Integer, Unit> {
    public final StringResources strings;

    public StringsContent(StringResources strings, byte tag) {
        this.strings = strings;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BasicText.text(SettingsStyleActions.RESET_SUBTITLE_STYLE, PaddingModifiers.padding(Modifier.Companion, 12.0F, 8.0F),
                    Color2.FOREGROUND, 0L, null, FontWeightValue.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    0x1FFD8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
