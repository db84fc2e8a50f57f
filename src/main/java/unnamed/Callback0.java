/*
 * Written from its callers (ScreenContentLambda and the other first-commit lambdas that implement or cast to it):
 * the no-argument callback type R8 left under this name, Kotlin's Function0 (so Compose and Kotlin code can invoke it).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object> {
}
