/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the empty Modifier (Modifier.Companion).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;

    /** SettingsScreen's modifiers start from it: Modifier.Companion. */
    public static final Modifier r = Modifier.Companion;
}
