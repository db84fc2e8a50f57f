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
}
