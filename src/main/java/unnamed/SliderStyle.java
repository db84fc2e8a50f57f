/*
 * Written from its caller (PlayerScreen's slider: SliderStyle.colors(primary, primary, transparent, composer)):
 * material3's SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor), the other colours at
 * their defaults, through a MethodHandle (its JVM name colors-q0g_0yA cannot be spelled in Java).
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SliderStyle {
    public static final SliderStyle INSTANCE = new SliderStyle();

    private static final MethodHandle COLORS;

    static {
        try {
            Class<?>[] params = new Class<?>[14];
            for (int i = 0; i < 10; i++) {
                params[i] = long.class;
            }
            params[10] = Composer.class;
            params[11] = int.class;
            params[12] = int.class;
            params[13] = int.class;
            COLORS = MethodHandles.publicLookup().findVirtual(SliderDefaults.class, "colors-q0g_0yA",
                    MethodType.methodType(SliderColors.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SliderStyle() {
    }

    public static SliderPalette colors(long thumbColor, long activeTrackColor, long inactiveTrackColor,
            Composer composer) {
        // defaults: every colour but thumb (0), active track (1) and inactive track (3)
        int defaults = 0x3FF & ~((1 << 0) | (1 << 1) | (1 << 3));
        try {
            return new SliderPalette((SliderColors) COLORS.invoke(SliderDefaults.INSTANCE, thumbColor, activeTrackColor,
                    0L, inactiveTrackColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, defaults));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
