/*
 * Written from its callers (MediaUiHelpers2.textStyleColors: container, content, disabled container and disabled
 * content colours as raw longs, a to d; the default set is built once per colour scheme): R8's name for
 * material3's ButtonColors. The first commit cached the default set on the ColorScheme itself (a field a Java
 * line cannot reach); cached/cache keep it per scheme here.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import java.util.Map;
import java.util.WeakHashMap;

public final class f55 {
    private static final Map<ColorScheme, f55> DEFAULTS = new WeakHashMap<>();

    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public f55(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static synchronized f55 cached(ColorScheme scheme) {
        return DEFAULTS.get(scheme);
    }

    public static synchronized f55 cache(ColorScheme scheme, f55 colors) {
        DEFAULTS.put(scheme, colors);
        return colors;
    }
}
