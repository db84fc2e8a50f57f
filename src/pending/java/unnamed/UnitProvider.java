/*
 * Modifier node whose emptyValue always returns the shared DefaultValue.INSTANCE.
 */
package unnamed;

public final class UnitProvider extends ModifierNode implements ValueSource {
    public ErrorCallback cache;

    @Override
    public final Object emptyValue() {
        return DefaultValue.INSTANCE;
    }
}
