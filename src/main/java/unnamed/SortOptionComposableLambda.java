/*
 * Restart callback for a panel: given a composer and an integer it ignores, it calls
 * PanelComposables.panel again with the modifier, context, enabled flag, measuring processor and
 * both content blocks it captured. The stored flags get bit 0 set and pass through
 * ResourceKeys.updateChangedFlags before that call.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderState;

public final class SortOptionComposableLambda extends AbstractLambda implements BinaryFunction {
  public final Modifier composer;
  public final SliderState provider;
  public final boolean isEnabled;
  public final MutableInteractionSource sizeSpec;
  public final ComposableBlock content;
  public final ComposableBlock footer;
  public final int flags;

  public SortOptionComposableLambda(Modifier modifier, SliderState provider, boolean isEnabled, MutableInteractionSource measureSize, ComposableBlock composableLambda, ComposableBlock composableLambda2, int flags) {
    super(2);
    this.composer = modifier;
    this.provider = provider;
    this.isEnabled = isEnabled;
    this.sizeSpec = measureSize;
    this.content = composableLambda;
    this.footer = composableLambda2;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    PanelComposables.panel(this.composer, this.provider, this.isEnabled, this.sizeSpec, this.content, this.footer, composer, ResourceKeys.updateChangedFlags(flags | 1));
    return Unit.INSTANCE;
  }
}
