/*
 * Written from its caller (ContentScreen implements it, and its callers hand it to ComposableLambdaFactory as a
 * three-argument composable content: (Modifier or layout scope, Composer, Integer)): a Function3 whose invoke is
 * render.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3 {
    Object render(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return render(first, second, third);
    }
}
