/*
 * Thin holder under the obfuscated name cz0: M = CardDefaults.cardColors(containerColor) with the other three
 * colours at their defaults ($default bits 1..3), as the episode container's Card is given.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class cz0 {
    private cz0() {
    }

    private static final MethodHandle CARD_COLORS;

    static {
        try {
            CARD_COLORS = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardColors-ro_MJ88",
                    MethodType.methodType(CardColors.class, new Class<?>[] {long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** CardDefaults.cardColors(containerColor = color). */
    public static CardColors M(long containerColor, Composer composer, int changed) {
        try {
            return (CardColors) CARD_COLORS.invoke(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer,
                    changed & 14, 14);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
