/*
 * Kotlin's Function4 under the name the decompiled code uses. Implementers write either invoke or content
 * (EpisodeCardContent); each hands on to the other, so an implementer overrides one of them.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposeFunction4 extends Function4 {
    default Object content(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }

    /** StepRunnable step 1: the form's submit (text, second text, flag, last text). */
    default Object submit(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return content(first, second, third, fourth);
    }
}
