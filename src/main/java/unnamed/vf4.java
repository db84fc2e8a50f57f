/*
 * Thin holder under the obfuscated name vf4 (R8's grab-bag of lambda singletons): W is material3 Surface's
 * semantics block { isTraversalGroup = true } (SurfaceKt$Surface$1$2, package-private in the library),
 * which ib6, the Surface content lambda, hands to Modifier.semantics.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class vf4 {
    private vf4() {
    }

    /** { isTraversalGroup = true }. */
    public static final Function1<SemanticsPropertyReceiver, Unit> W = receiver -> {
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
        return Unit.INSTANCE;
    };

    /** The preferencesDataStore default produceMigrations: { emptyList() } (MediaUiHelpers2.createSession). */
    public static final Function1<android.content.Context, java.util.List> y = context -> java.util.Collections.emptyList();
}
