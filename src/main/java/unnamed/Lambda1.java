/*
 * Written from its callers (MovieDetailContent): Kotlin's Function1 under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Lambda1 extends Function1 {
}
