/*
 * Written from its callers (ScreenContentLambda and the other first-commit lambdas that implement or cast to it):
 * the three-argument callback type R8 left under this name, Kotlin's Function3 (so Compose and Kotlin code can invoke it).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Callback3 extends Function3<Object, Object, Object, Object> {
}
