/*
 * Thin bridge used by the static holders (gi6, BasicText, TextUi, n97, ColorModifier): reaches composable
 * library functions by their JVM signatures, which Kotlin without the Compose compiler plugin cannot call,
 * and material3's Text, whose JVM name "Text--4IGK_g" Java source cannot spell (so through a MethodHandle).
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposableBridge {
    private ComposableBridge() {}

    /** material3 1.3.2 TextKt.Text--4IGK_g(String, ... 17 parameters ..., Composer, int, int, int). */
    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    new Class<?>[] {String.class, Modifier.class, long.class, long.class, FontStyle.class,
                            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
                            long.class, int.class, boolean.class, int.class, int.class, Function1.class,
                            TextStyle.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Default-mask bits of the three parameters the trimmed callers never pass. */
    private static final int DROPPED_DEFAULTS = (1 << 6) | (1 << 8) | (1 << 15);

    /**
     * Text with the 14 parameters R8 kept (fontFamily, textDecoration and onTextLayout were dropped): they
     * are put back at their defaults, and the caller's $changed/$default masks, still in the 17-parameter
     * layout, are handed on with the dropped parameters' default bits set.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        try {
            TEXT.invoke(text, modifier, color, fontSize, fontStyle, fontWeight, (FontFamily) null, letterSpacing,
                    (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, defaults | DROPPED_DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** StateFlow.collectAsState() with the default context (SnapshotStateKt.collectAsState, $default bit 0). */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }
}
