/*
 * Modifier node that forwards every layout position update to its callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public final class UpdateHandler extends Modifier.Node implements GlobalPositionAwareModifierNode {
  public SuspendFunction1 callback;

  @Override
  public final void onGloballyPositioned(LayoutCoordinates position) {
    this.callback.invoke(position);
  }
}
