/*
 * Callback that receives an event for a ContextKey2 with an untyped value.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public interface ResultCallback2 {

   void onEvent(SemanticsPropertyKey contextKey2, Object obj);
}
