/*
 * Written from its caller (SwitchLambda cases 11 and 24, BoxWithConstraints' and a lazy layout's measure blocks):
 * the SubcomposeLayout's measure scope under R8's name; u subcomposes the content under the slot id.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import java.util.List;
import kotlin.jvm.functions.Function2;

public interface r96 extends SubcomposeMeasureScope {
    default List<Measurable> u(Object content, Object slotId) {
        return subcompose(slotId, (Function2) content);
    }
}
