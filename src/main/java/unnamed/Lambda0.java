/*
 * Kotlin's Function0 under the name the decompiled code uses (PreferenceSaver, DatabaseDaoFactory).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Lambda0 extends Function0 {
}
