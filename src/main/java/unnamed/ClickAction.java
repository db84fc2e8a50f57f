/*
 * Kotlin's Function0 under the name the decompiled code uses.
 * Implementers write launchVideo; invoke hands on to it. The same objects are also cast to NoArgFunction
 * (DownloadStatusContent casts a VideoIntentLauncher so), the other name of the same type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ClickAction extends Function0, NoArgFunction {
    Object launchVideo();

    @Override
    default Object invoke() {
        return launchVideo();
    }
}
