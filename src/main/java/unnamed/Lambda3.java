/*
 * Written from its callers (MovieDetailContent): Kotlin's Function3 under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Lambda3 extends Function3 {
}
