/*
 * Written from its callers (ScreenContentLambda and the other first-commit lambdas that implement or cast to it):
 * the one-argument callback type R8 left under this name, Kotlin's Function1 (so Compose and Kotlin code can invoke it).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object> {
}
