/*
 * Holds a ValueState and passes each new one to the listener, skipping both when rl2.g returns
 * true for old and new.
 */
package unnamed;

public final class ObservableValue extends ModifierNode
  implements ValueListener
{
  public ValueState value;
  public e02 listener;
  
  @Override
  public final void setValue(ValueState paramValueState)
  {
    if (!(rl2.g(value, paramValueState)))
    {
      value = paramValueState;
      listener.invoke(paramValueState);
    }
  }
}
