/*
 * Adapter factory whose create always throws AssertionError; the int constructor ignores its value
 * and only delegates to the private one.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class UnsupportedFactory implements TypeAdapterFactory {

    private UnsupportedFactory() {
    }

    @Override
    public final TypeAdapter create(Gson converter, TypeToken type) {
        throw new AssertionError("Factory should not be used");
    }

    public UnsupportedFactory(int marker) {
        this();
    }
}
