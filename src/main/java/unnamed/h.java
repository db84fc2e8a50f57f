/*
 * Thin holder of Gson's ConstructorConstructor failure outline under the name h (eq0, the
 * EnumSet/EnumMap object constructors): j throws the JsonIOException Gson raises for an enum
 * collection type it cannot build, "Invalid EnumSet type: " + type. r is the IllegalStateException outline of
 * the inlined viewModel() bodies.
 */
package unnamed;

import com.google.gson.JsonIOException;
import java.lang.reflect.Type;

public final class h {
    private h() {
    }

    /** r: the failure outline of the inlined viewModel() bodies (no ViewModelStoreOwner): hands on to Checks.failState. */
    public static void r(String message) {
        Checks.failState(message);
    }

    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void j(Type type, String message) {
        throw new JsonIOException(message + type.toString());
    }

    /** A failed require: IllegalArgumentException(message) (MediaUiHelpers2.parseMimeType). */
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
