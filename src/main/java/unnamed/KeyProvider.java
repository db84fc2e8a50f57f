/*
 * Supplies a key mapper; ItemKeyMapper.DEFAULT is offered as the default fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyProvider {
    default Function1 defaultKey() {
        return ItemKeyMapper.DEFAULT;
    }

    Function1 getKey();
}
