/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): a no-argument callback (the card's on-shown callback, the page's button clicks). The decompile imported
 * OkHttp's Callback for this name; the calls are those of a Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0 {
}
