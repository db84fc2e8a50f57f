/*
 * Written from its callers (MovieDetailContent): Kotlin's Function2 under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2 {
}
