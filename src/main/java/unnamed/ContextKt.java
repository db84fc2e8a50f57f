/*
 * Thin holder under the obfuscated name ContextKt (ChannelListLambda's remembered-value checks, ChannelScreens):
 * g and areEqual are Intrinsics.areEqual; androidView is ui's AndroidView(factory, modifier, update).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

public final class ContextKt {
    private ContextKt() {
    }

    /** areEqual(a, b). */
    public static boolean g(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer,
            int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, 0, 0);
    }
}
