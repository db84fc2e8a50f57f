/*
 * Written from its caller (AppContentLambda's playlist row, variant 2: the activate button of an inactive source is
 * ql2.i(activate, ..., ComposeUtils.R(86357113, new StringsLabelContent(strings, 25)))): the button's label, a
 * Button content lambda (RowScope, Composer, changed). Only tag 25 is built: "Activate" (AppStrings holds no such
 * label; English as the written settings page shows it).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StringsLabelContent implements t02 {
    public final AppStrings strings;
    public final byte tag;

    public StringsLabelContent(AppStrings strings, byte tag) {
        this.strings = strings;
        this.tag = tag;
    }

    @Override
    public Object b(Object rowScope, Object composer, Object changed) {
        NavigationUi.text(SettingsRoutePage.ACTIVATE, 0L, (Composer) composer);
        return Unit.INSTANCE;
    }
}
