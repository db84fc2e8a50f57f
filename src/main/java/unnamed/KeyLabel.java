/*
 * Written from TurkishKeyboardContent: the content of a character key's button (RowScope, composer, $changed),
 * the key's label as text (NavigationUi.text).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class KeyLabel implements Function3 {
    public final String label;
    public final byte tag;

    public KeyLabel(String label, byte tag) {
        this.label = label;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NavigationUi.text(label, 0L, (Composer) composer);
        return Unit.INSTANCE;
    }
}
