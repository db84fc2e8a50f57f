/*
 * Thin holder under the obfuscated name CloseableKt (ChannelListLambda): i is R8's trimmed
 * LaunchedEffect(key, block) with the composer before the key; b is BorderStroke(width.dp, color), whose JVM name
 * BorderStroke-cXLIe8U Java cannot spell, reached through a MethodHandle. PlayerScreen's top bar and list toggle
 * call backIcon (material's AutoMirrored ArrowBack) and borderStroke (b under its own name).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class CloseableKt {
    private static final MethodHandle BORDER;

    static {
        try {
            BORDER = MethodHandles.publicLookup().findStatic(BorderStrokeKt.class, "BorderStroke-cXLIe8U",
                    MethodType.methodType(BorderStroke.class, float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private CloseableKt() {
    }

    /** LaunchedEffect(key, block). */
    public static void i(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** unwrapRef (CodecHelper.unwrapIfEligible): a TypePair's first (lower) type, any other type itself. */
    public static TypeMirror unwrapRef(TypeMirror type) {
        return type instanceof TypePair ? ((TypePair) type).first : type;
    }

    public static InfoItem backIcon() {
        return new InfoItem(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
    }

    public static BorderStroke borderStroke(float width, long color) {
        return b(width, color);
    }

    /** BorderStroke(width.dp, color). */
    public static BorderStroke b(float width, long color) {
        try {
            return (BorderStroke) BORDER.invoke(width, color);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
