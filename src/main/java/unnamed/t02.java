/*
 * Kotlin's Function3 under the name the decompiled code uses (ComposeSectionLambda and other pending
 * content lambdas implement it with b). Implementers write b; invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface t02 extends Function3<Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }
}
