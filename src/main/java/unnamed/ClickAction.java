/*
 * Kotlin's Function0 under the name the decompiled code uses.
 * Implementers write launchVideo; invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ClickAction extends Function0 {
    Object launchVideo();

    @Override
    default Object invoke() {
        return launchVideo();
    }
}
