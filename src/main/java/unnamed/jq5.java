/*
 * Thin holder under the obfuscated name jq5: a hands on to SemanticsModifierKt.semantics(modifier,
 * mergeDescendants, properties); used by ib6, material3 Surface's content lambda.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class jq5 {
    private jq5() {
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
