/*
 * Kotlin's Function4 under the name the decompiled code uses.
 * Implementers write g; invoke hands on to it. It is also the ComposeFunction4 (Function4) that
 * WatchHistoryItemContent takes its open action as (PlaybackScreenLambda hands a u02 on to it).
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface u02 extends Function4, ContentLambda4, ComposeFunction4 {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
