/*
 * Thin holder under the name ContentSlot (an R8 grab-bag, as ListKt calls it, the twin of ComposeFacade for the
 * movie browser): Box(onClick, modifier, shape, colors, content, Composer, changed, defaults) is the app's clickable
 * card (ComposeFacade.clickableCard, material3's Card), mutableStateOf(value) the structural-policy state.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentSlot {
    private ContentSlot() {
    }

    public static void Box(Function0 onClick, Modifier modifier, Shape shape, CardColors colors, Function3 content,
            Composer composer, int changed, int defaults) {
        ComposeFacade.clickableCard(onClick, modifier, shape, colors, content, composer, changed, defaults);
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposeFacade.mutableStateOf(value);
    }
}
