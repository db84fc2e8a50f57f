/*
 * Holds a ValueState and passes each new one to the listener, skipping both when rl2.g returns
 * true for old and new.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

public final class ObservableValue extends Modifier.Node
  implements FocusEventModifierNode
{
  public FocusState value;
  public e02 listener;
  
  @Override
  public final void onFocusEvent(FocusState paramValueState)
  {
    if (!(rl2.g(value, paramValueState)))
    {
      value = paramValueState;
      listener.invoke(paramValueState);
    }
  }
}
