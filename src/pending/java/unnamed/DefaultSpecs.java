/*
 * Holds one CompositionLocal whose default value comes from a DefaultValueLambda.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public abstract class DefaultSpecs {
    public static final CompositionLocal defaultSpec = new CompositionLocal(new DefaultValueLambda((byte) 15), (byte) 1);
}
