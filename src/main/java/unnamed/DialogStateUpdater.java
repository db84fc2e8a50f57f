/*
 * Written from its caller (DetailScreenContent, the parental PIN dialog's text field): onValueChange. Keeps at
 * most four digits of the typed text (the PIN PlaybackNavigator.isRetryAllowed accepts is four characters) and
 * clears the error flag once the user types again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DialogStateUpdater implements SuspendFunction1 {
    public final MutableState textState;
    public final MutableState errorState;
    public final byte kind;

    public DialogStateUpdater(MutableState textState, MutableState errorState, byte kind) {
        this.textState = textState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        StringBuilder digits = new StringBuilder();
        for (char ch : String.valueOf(value).toCharArray()) {
            if (Character.isDigit(ch) && digits.length() < 4) {
                digits.append(ch);
            }
        }
        textState.setValue(digits.toString());
        errorState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
