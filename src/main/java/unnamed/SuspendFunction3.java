/*
 * Kotlin's Function3 under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface SuspendFunction3 extends Function3 {
    /** StepRunnable step 4: hands the three values on (title, url, file name). */
    default Object accept(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    /**
     * R8's name for invoke (StreamInfoRenderer writes b): an implementer writes one of the two, and the other hands
     * on to it.
     */
    default Object b(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return b(first, second, third);
    }
}
