/*
 * Written from its caller (AppContentLambda's playlist row, variant 2: its text button is ql2.i(action, ...,
 * ComposeUtils.R(1933610910, new FlagLabelContent(flag, strings, 0)))): the text button's label, a Button content
 * lambda (RowScope, Composer, changed) that reads the row's flag. Only tag 0 is built. The decompile keeps neither
 * the label nor what the flag is: a guess, the flag is the state the button toggles ("Disable" while set, "Enable"
 * while not).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FlagLabelContent implements t02 {
    public final boolean flag;
    public final AppStrings strings;
    public final byte tag;

    public FlagLabelContent(boolean flag, AppStrings strings, byte tag) {
        this.flag = flag;
        this.strings = strings;
        this.tag = tag;
    }

    @Override
    public Object b(Object rowScope, Object composer, Object changed) {
        NavigationUi.text(flag ? "Disable" : "Enable", 0L, (Composer) composer);
        return Unit.INSTANCE;
    }
}
