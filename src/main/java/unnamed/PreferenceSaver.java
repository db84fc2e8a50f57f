/*
 * Click action that stores one chosen value, either as text or as an integer parsed from it. It
 * then calls PlayerUiKt.markLoadingAndIncrement with the loading state and retry counter.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PreferenceSaver implements Lambda0 {
    public final boolean isText;
    public final String value;
    public final MutableState textState;
    public final MutableState numberState;
    public final MutableState loadingState;
    public final MutableIntState retryCounter;

    public PreferenceSaver(boolean isText, String value, MutableState textState, MutableState numberState, MutableState loadingState, MutableIntState retryCounter) {
        this.isText = isText;
        this.value = value;
        this.textState = textState;
        this.numberState = numberState;
        this.loadingState = loadingState;
        this.retryCounter = retryCounter;
    }

    @Override // unnamed.Lambda0
    public final Object invoke() {
        boolean isText = this.isText;
        String value = this.value;
        if (isText) {
            this.textState.setValue(value);
        } else {
            // The value loses an "S" prefix (a tab label such as "S4") before parsing in base 10.
            // numberState receives whatever toIntOrNull returns for that string.
            this.numberState.setValue(StringNumberConversions.toIntOrNull(StringHelpers.removePrefix("S", value), 10));
        }
        // This runs after either branch has written its state, so every invocation updates the
        // loading state and the counter.
        PlayerUiKt.markLoadingAndIncrement(this.loadingState, this.retryCounter);
        return Unit.INSTANCE;
    }
}
