/*
 * Thin holder (Modifier.Companion and neighbours, as named by ModifierFactory's callers): every field is the
 * empty chain start androidx.compose.ui.Modifier.Companion; e hands on to background-bw27NRU (through n97)
 * and materialize to ComposedModifierKt.materializeModifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ModifierFactory {
    private ModifierFactory() {}

    public static final Modifier r = Modifier.Companion;
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = Modifier.Companion;
    public static final Modifier EMPTY = Modifier.Companion;
    public static final Modifier empty = Modifier.Companion;
    public static final Modifier BASE = Modifier.Companion;
    public static final Modifier base = Modifier.Companion;
    public static final Modifier Default = Modifier.Companion;
    public static final Modifier fill = Modifier.Companion;

    /** Modifier.background(color, shape). */
    public static Modifier e(Modifier modifier, long color, Shape shape) {
        return n97.e(modifier, color, shape);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
