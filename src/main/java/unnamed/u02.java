/*
 * Kotlin's Function4 under the name the decompiled code uses.
 * Implementers write g; invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface u02 extends Function4, ContentLambda4 {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
