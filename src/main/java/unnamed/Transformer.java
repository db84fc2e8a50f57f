/*
 * Contract for turning one nk4 node into a result object.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;

public interface Transformer {
    Object transform(CompositionLocalMap node);
}
