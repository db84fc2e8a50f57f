/*
 * Thin holder under the name ComposeScreenLambda uses: Updater.set, the layout node's setter step (ComposeSetter).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class FlightProgress {
    private FlightProgress() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeSetter.set(setter, composer, value);
    }
}
