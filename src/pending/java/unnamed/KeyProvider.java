/*
 * Supplies a key mapper; ItemKeyMapper.DEFAULT is offered as the default fallback.
 */
package unnamed;

public interface KeyProvider {
    default UnaryCallback defaultKey() {
        return ItemKeyMapper.DEFAULT;
    }

    UnaryCallback getKey();
}
