/*
 * Kotlin's Function0 under the name the decompiled code uses.
 * Implementers write a; invoke hands on to it. It is a NoArgFunction too (the same Function0 under another name:
 * DownloadContentLambda casts StepRunnable's click to it), and a Lambda0 (SettingsItemContent casts its FlagSetter
 * clicks to that name).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface c02 extends NoArgFunction, Lambda0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
