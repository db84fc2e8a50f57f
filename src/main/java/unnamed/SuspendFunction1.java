/*
 * Kotlin's Function1 under the name the decompiled code uses (a ClickCallback too: SeriesBatchFunction hands its
 * SuspendFunction1 to ContentItemRenderer as the items' click callback).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SuspendFunction1 extends Function1, ClickCallback {
}
