/*
 * Modifier node that forwards every layout position update to its callback.
 */
package unnamed;

public final class UpdateHandler extends UiModifierNode implements PositionAwareNode {
  public SuspendFunction1 callback;

  @Override
  public final void onUpdate(LayoutPosition position) {
    this.callback.invoke(position);
  }
}
