/*
 * Thin holder of Gson's ConstructorConstructor failure outline under the name h (eq0, the
 * EnumSet/EnumMap object constructors): j throws the JsonIOException Gson raises for an enum
 * collection type it cannot build, "Invalid EnumSet type: " + type.
 */
package unnamed;

import com.google.gson.JsonIOException;
import java.lang.reflect.Type;

public final class h {
    private h() {
    }

    public static void j(Type type, String message) {
        throw new JsonIOException(message + type.toString());
    }
}
