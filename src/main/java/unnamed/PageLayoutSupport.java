/*
 * Supplies a shared placeholder page-measure result and a composable helper that creates a
 * PageState once per composition position and restores it from saved state.
 * (The first commit's copy of compose-foundation's LazyGridStateKt: PageState is LazyGridState, defaultState is its
 * EmptyLazyGridLayoutInfo and rememberPageState is rememberLazyGridState; the types point at the real ones.)
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class PageLayoutSupport {
  /**
   * Built once in the static block, with zero sizes and offsets, no items and vertical
   * orientation.
   */
  public static final LazyGridMeasureResult defaultState;

  static {
    EmptyMeasureResult measureResult = new EmptyMeasureResult((byte) 0);
    Density density = DensityKt.Density(1.0F, 1.0F);
    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
    defaultState = new LazyGridMeasureResult(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, 0, new MeasureCallback((byte) 8), new MeasureCallback((byte) 9), EmptyItems.INSTANCE, 0, 0,
        0, false, Orientation.Vertical, 0, 0);
  }

  public static final LazyGridState rememberPageState(int i, int i2, Composer composer, int i3) {
    // Bit 1 of i3 replaces the page with 0 and bit 2 replaces the offset with 0, so with i3 = 3
    // both i and i2 are ignored.
    int defaultPage = (i3 & 1) != 0 ? 0 : i;
    int pageOffset = (i3 & 2) != 0 ? 0 : i2;
    Object[] inputs = new Object[0];
    Saver saver = LazyGridState.Companion.getSaver();
    boolean changed = composer.changed(defaultPage) | composer.changed(pageOffset);
    Object remembered = composer.rememberedValue();
    // The factory is rebuilt only when either value changed or nothing was remembered yet;
    // rememberSaveable then uses PageState.SAVER to restore saved state.
    if (changed || remembered == Composer.Companion.getEmpty()) {
      remembered = (Thunk) () -> new LazyGridState(defaultPage, pageOffset);
      composer.updateRememberedValue(remembered);
    }
    return (LazyGridState) MathUtil.rememberSaveable(inputs, saver, (Thunk) remembered, composer, 0);
  }
}
