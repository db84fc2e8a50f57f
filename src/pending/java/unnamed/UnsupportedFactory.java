/*
 * Adapter factory whose create always throws AssertionError; the int constructor ignores its value
 * and only delegates to the private one.
 */
package unnamed;

public class UnsupportedFactory implements AdapterFactory {

    private UnsupportedFactory() {
    }

    @Override
    public final TypeAdapterResult create(JsonConverter converter, TypeKey type) {
        throw new AssertionError("Factory should not be used");
    }

    public UnsupportedFactory(int marker) {
        this();
    }
}
