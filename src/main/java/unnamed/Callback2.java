/*
 * Written from its callers (ScreenContentLambda and the other first-commit lambdas that implement or cast to it):
 * the two-argument callback type R8 left under this name, Kotlin's Function2 (so Compose and Kotlin code can invoke it).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2<Object, Object, Object> {
}
