/*
 * Holds one CompositionLocal whose default value comes from a DefaultValueLambda.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultSpecs {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueLambda((byte) 15));
}
