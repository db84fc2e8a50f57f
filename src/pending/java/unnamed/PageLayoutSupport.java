/*
 * Supplies a shared placeholder page-measure result and a composable helper that creates a
 * PageState once per composition position and restores it from saved state.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.runtime.Composer;

public abstract class PageLayoutSupport {
  /**
   * Built once in the static block, with zero sizes and offsets, no items and vertical
   * orientation.
   */
  public static final PageMeasureResult defaultState;

  static {
    EmptyMeasureResult measureResult = new EmptyMeasureResult((byte) 0);
    LayoutDensity density = LayoutDefaults.density();
    ScopeHandle scope = ScopeFactory.create(EmptyContext.INSTANCE);
    defaultState = new PageMeasureResult(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, 0, new MeasureCallback((byte) 8), new MeasureCallback((byte) 9), EmptyItems.INSTANCE, 0, 0,
        0, LayoutOrientation.Vertical, 0, 0);
  }

  public static final PageState rememberPageState(int i, int i2, Composer composer, int i3) {
    // Bit 1 of i3 replaces the page with 0 and bit 2 replaces the offset with 0, so with i3 = 3
    // both i and i2 are ignored.
    int defaultPage = (i3 & 1) != 0 ? 0 : i;
    int pageOffset = (i3 & 2) != 0 ? 0 : i2;
    Object[] inputs = new Object[0];
    StateSaver saver = PageState.SAVER;
    boolean changed = composer.changed(defaultPage) | composer.changed(pageOffset);
    Object remembered = composer.rememberedValue();
    // The factory is rebuilt only when either value changed or nothing was remembered yet;
    // rememberSaveable then uses PageState.SAVER to restore saved state.
    if (changed || remembered == Composer.Companion.getEmpty()) {
      remembered = (Thunk) () -> new PageState(defaultPage, pageOffset);
      composer.updateRememberedValue(remembered);
    }
    return (PageState) MathUtil.rememberSaveable(inputs, saver, (Thunk) remembered, composer, 0);
  }
}
