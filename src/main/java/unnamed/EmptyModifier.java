/*
 * Thin holder (Modifier.Companion as named by EmptyModifier's callers): INSTANCE is the empty chain start
 * androidx.compose.ui.Modifier.Companion.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {}

    public static final Modifier INSTANCE = Modifier.Companion;
}
