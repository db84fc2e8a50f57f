/*
 * A Renderable that also exposes its ChartOptions layer through getLayer.
 * (Compose's SemanticsModifier shape: Renderable is Modifier.Element, ChartOptions is
 * SemanticsConfiguration, as in ConfigurableModifierElement.)
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public interface PaintSource extends Modifier.Element {
   SemanticsConfiguration getLayer();
}
