/*
 * Written from its caller (ContentScreen's series page, kind 2: the translate button's label over the strings,
 * the translating flag and the translation): the movie page's label, DescriptionContent, with the same values.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

public final class BadgeLambda implements Function3<Object, Object, Object, Object> {
    private final DescriptionContent content;
    public final byte kind;

    public BadgeLambda(StringResources strings, State translating, State translated, byte kind) {
        this.content = new DescriptionContent(strings, translating, translated);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
