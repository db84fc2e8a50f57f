/*
 * Joins for PageContentBuilder (waiting, the Settings cycle), the Java part (see PageContentBuilderJoins.kt):
 * - kc3.F(scope, content): R8's name for LazyListScope.item$default with key and content type left out; PageContentBuilder
 *   adds each of its page's items through it (content is an nl0, a composable lambda of (LazyItemScope, Composer, int)).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

final class kc3 {
    private kc3() {
    }

    static void F(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
